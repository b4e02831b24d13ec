package magazine.cover.photo.frame.editor.magazine.create;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PMPosterActivity;

/**
 * Blurs a poster background on a worker thread and shows the result in the blur layer. Unlike
 * PMPosterActivity.BlurOperationTwoAsync it leaves the text and sticker layer alone.
 */
public class PMBlurOperationAsync extends AsyncTask<String, Void, Bitmap> {
    public Activity activity;
    public Bitmap bitmap;
    public ImageView imageView;

    public PMBlurOperationAsync(Activity activity, Bitmap bitmap, ImageView imageView) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.imageView = imageView;
    }

    @Override
    public Bitmap doInBackground(String... params) {
        return PMPosterActivity.callCreatePosterBitmap((PMPosterActivity) activity, activity, bitmap);
    }

    @Override
    public void onPostExecute(Bitmap result) {
        // A null result (no OpenGL ES 2, or the filter failed) keeps the blur image shown before.
        if (result != null) {
            imageView.setImageBitmap(result);
        }
    }
}
