package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PmActivityPosterBinding;
import com.android.launcher3.databinding.PmAddtextDialogBinding;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.io.File;
import java.util.ArrayList;
import magazine.cover.photo.frame.editor.magazine.Model.PMComponent;
import magazine.cover.photo.frame.editor.magazine.Model.PMTextInfo;
import magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker.ImagePicker;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.GetSnapListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFrame;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMGetColorListener;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetImageSticker;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOnSetbackground;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.PMOpenGallery;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.PermissionUtils;
import magazine.cover.photo.frame.editor.magazine.ui.broadcast.receiver.UpdatePremiumListener;
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper;
import magazine.cover.photo.frame.editor.magazine.view.PMAutofitTextRel;
import magazine.cover.photo.frame.editor.magazine.view.PMResizableStickerView;
import magazine.util.DetailsDialog;
import magazine.util.DialogUtils;
import magazine.util.UtilLib;

public class PMPosterActivity extends BaseActivity
        implements PMResizableStickerView.TouchEventListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener,
        PMGetColorListener, PMOnSetImageSticker, PMOnSetbackground, GetSnapListener,
        OnListFrame, PMAutofitTextRel.TouchEventListener, PMOpenGallery,
        UpdatePremiumListener {

    public static PMPosterActivity instance;
    public PmActivityPosterBinding binding;
    /**
     * Index of the next font in the download chain run by FontDownloader.
     */
    public int fontDownloadIndex = 0;
    /**
     * Index of the next item in the chain run by AllFontDownloader.
     */
    public int allFontDownloadIndex = 0;
    public Activity hostActivity;
    public ViewGroup rootView;
    public Animation animationThree;
    public Uri cameraImageUri;
    public ProgressDialog progressDialog;
    public Bitmap posterBitmap;
    public int currentTemplateId;
    public int shadowDy = 0;
    public int blurRadius = 0;

    public ArrayList recentColors = new ArrayList<>();

    /**
     * Delay in milliseconds used by scheduleDelayedRefresh.
     */
    public int fadeDuration = 500;

    public int editMode = 1;

    public void showAddTextDialog(final PMTextInfo pmTextInfo, final PMAutofitTextRel relativeLayout) {
        rootView = (ViewGroup) findViewById(R.id.activity_create_picture);
        // The screen behind stays disabled while the dialog is open. Because the dialog cannot be
        // cancelled, only its two buttons close it.
        setViewEnabledRecursive(rootView, false);
        final Dialog dialog = new Dialog(this, R.style.ThemeWithCornersAnimation);
        final PmAddtextDialogBinding addTextDialogLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pm_addtext_dialog, null, false);

        DialogUtils.applyImmersiveFlags(dialog);
        dialog.setContentView(addTextDialogLayoutBinding.getRoot());
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The transparent background
            // lets the layout's own corners show.
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimationTransition;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        addTextDialogLayoutBinding.autoFitEditText.setText(pmTextInfo.getTEXT());
        UtilLib.addPressAnimation(hostActivity, addTextDialogLayoutBinding.btnAddTextSDialog);
        UtilLib.addPressAnimation(hostActivity, addTextDialogLayoutBinding.btnCancelDialog);
        addTextDialogLayoutBinding.btnCancelDialog.setOnClickListener(view -> onAddTextConfirmed(addTextDialogLayoutBinding, dialog, view));
        addTextDialogLayoutBinding.btnAddTextSDialog.setOnClickListener(view -> onEditTextConfirmed(addTextDialogLayoutBinding, pmTextInfo, relativeLayout, dialog, view));
        try {
            // Showing a dialog on a finishing activity can throw, so it is skipped, and any other
            // failure is caught.
            if (!isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            LogUtils.logInfo("", "");
        }
    }

    public final void onPosterClick(View view) {
        // Taps are ignored while the poster is still loading.
        if (binding.pbLoadPoster.getVisibility() == View.VISIBLE) {
            return;
        }
        // Recent frames are cleared before the click throttle, so even a throttled tap clears
        // them.
        DataHelper.getInstance().setRecentFrames(null);
        if (!UtilLib.isClickAllowed()) {
            return;
        }
        if (PermissionUtils.hasStoragePermission(PMPosterActivity.this)) {
            openGallery();
        } else {
            DetailsDialog.showPermissionDialog(PMPosterActivity.this);
        }
    }

    public void openCamera() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", String.valueOf(System.currentTimeMillis()));
        contentValues.put("description", "From your Camera");
        // A MediaStore row is created first so the camera writes its full-size picture to
        // cameraImageUri. The result arrives with request code 3.
        cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.putExtra("output", cameraImageUri);
        // Runs through the static instance, which must be set before this is called.
        instance.startActivityForResult(intent, 3);
    }

    public void selectTextTab(int i) {
        binding.tvTextBgPattern.setBackground(null);
        binding.tvTextBgColor.setBackground(null);
        binding.tvTextBgOpacity.setBackground(null);
        binding.tvTextBgPattern.setTextColor(getResources().getColor(R.color.colorDimGray));
        binding.tvTextBgColor.setTextColor(getResources().getColor(R.color.colorDimGray));
        binding.tvTextBgOpacity.setTextColor(getResources().getColor(R.color.colorDimGray));
        binding.llTextBgPattern.setVisibility(View.GONE);
        binding.llTextBgColor.setVisibility(View.GONE);
        binding.llTextBgOpacity.setVisibility(View.GONE);
        // 1 selects pattern, 2 selects color, and any other value falls through to opacity.
        if (i == 1) {
            binding.tvTextBgPattern.setTextColor(getResources().getColor(R.color.white));
            binding.tvTextBgPattern.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.llTextBgPattern.setVisibility(View.VISIBLE);
        } else if (i == 2) {
            binding.tvTextBgColor.setTextColor(getResources().getColor(R.color.white));
            binding.tvTextBgColor.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.llTextBgColor.setVisibility(View.VISIBLE);
        } else {
            binding.tvTextBgOpacity.setTextColor(getResources().getColor(R.color.white));
            binding.tvTextBgOpacity.setBackground(ContextCompat.getDrawable(this, R.drawable.edit_icon_blue_bg));
            binding.llTextBgOpacity.setVisibility(View.VISIBLE);
        }
    }

    public void scheduleDelayedRefresh() {
        // Waits fadeDuration (500 ms by default) so the layout is recentred after the panel fade
        // has finished.
        new Handler().postDelayed(this::centerShadowLayout, fadeDuration);
    }

    public final void onDecreaseYClick(View view) {
        moveSelected("decY");
    }

    public void openImagePicker(int i) {
        // Single-image picker: setMaxSize(1) allows one selection, and the result returns under
        // request code i.
        ImagePicker.with(this)
                .setToolbarColor("#ffffff").setStatusBarColor("#ffffff").setToolbarTextColor("#323232")
                .setToolbarIconColor("#323232").setProgressBarColor("#2D7FFB").setBackgroundColor("#ffffff")
                .setCameraOnly(false).setMultipleMode(false).setFolderMode(true).setShowCamera(false).setFolderTitle("Albums")
                .setImageTitle(getString(R.string.image_picker_title_image))
                .setDoneTitle(getString(R.string.gallery_heading))
                .setLimitMessage(getString(R.string.gallery_img_limit)).setMaxSize(1).setRootDirectoryName(MagazineConstant.appName)
                .setSelectedImages(this.recentColors).setAlwaysShowDoneButton(true).setRequestCode(i).setKeepScreenOn(true).start();
    }

    /**
     * 8 is GONE and 0 is VISIBLE. Every panel is hidden first, so at most one is shown. A value
     * outside 1 to 10 leaves all of them hidden.
     */
    public void showControlPanel(int i) {
        binding.controlsShow.setVisibility(8);
        binding.fontsThemeShow.setVisibility(8);
        binding.fontsEffect.setVisibility(8);
        binding.fontsSize.setVisibility(8);
        binding.fontsShow.setVisibility(8);
        binding.fontStrokeShow.setVisibility(8);
        binding.fontsSpacing.setVisibility(8);
        binding.colorShow.setVisibility(8);
        binding.sadowShow.setVisibility(8);
        binding.bgShow.setVisibility(8);
        if (i == 1) {
            binding.controlsShow.setVisibility(0);
            highlightControl(1);
        } else if (i == 2) {
            binding.fontsThemeShow.setVisibility(0);
            highlightControl(2);
        } else if (i == 3) {
            binding.fontsEffect.setVisibility(0);
            highlightControl(3);
        } else if (i == 4) {
            binding.fontsSize.setVisibility(0);
            highlightControl(4);
        } else if (i == 5) {
            binding.fontsShow.setVisibility(0);
            highlightControl(5);
        } else if (i == 6) {
            // Panels 6 to 10 play the entry animation only when they were hidden, so tapping the
            // same tab again does not replay it.
            if (binding.fontStrokeShow.getVisibility() == 8) {
                binding.fontStrokeShow.startAnimation(animationThree);
                binding.fontStrokeShow.setVisibility(0);
            }
            highlightControl(6);
        } else if (i == 7) {
            if (binding.fontsSpacing.getVisibility() == 8) {
                binding.fontsSpacing.startAnimation(animationThree);
                binding.fontsSpacing.setVisibility(0);
            }
            highlightControl(7);
        } else if (i == 8) {
            if (binding.colorShow.getVisibility() == 8) {
                binding.colorShow.startAnimation(animationThree);
                binding.colorShow.setVisibility(0);
            }
            highlightControl(8);
        } else if (i == 9) {
            if (binding.sadowShow.getVisibility() == 8) {
                binding.sadowShow.startAnimation(animationThree);
                binding.sadowShow.setVisibility(0);
            }
            highlightControl(9);
        } else if (i == 10) {
            if (binding.bgShow.getVisibility() == 8) {
                binding.bgShow.startAnimation(animationThree);
                binding.bgShow.setVisibility(0);
            }
            highlightControl(10);
        }
    }

    public class IncrXClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            moveSelected("incrX");
        }
    }

    public class DecXClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            moveSelected("decX");
        }
    }

    public class MyGesture extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent motionEvent) {
            // A double tap opens the background panel. The super result is passed through
            // unchanged.
            showBackgroundPanel();
            return super.onDoubleTap(motionEvent);
        }

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // Returning true here is what lets GestureDetector go on to report single and double
            // taps for this gesture.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            // Close whichever bottom panel is open
            if (binding.layBackground.getVisibility() == View.VISIBLE) {
                binding.layBackground.startAnimation(getSlideOutAnimation(PMPosterActivity.this));
                binding.layBackground.setVisibility(View.GONE);
                centerShadowLayout();
            } else if (binding.layEffects.getVisibility() == View.VISIBLE) {
                binding.layEffects.startAnimation(getSlideOutAnimation(PMPosterActivity.this));
                binding.layEffects.setVisibility(View.GONE);
                centerShadowLayout();
            } else if (binding.relThumbnail.getVisibility() == View.VISIBLE) {
                binding.relThumbnail.startAnimation(getSlideOutAnimation(PMPosterActivity.this));
                binding.relThumbnail.setVisibility(View.GONE);
                centerShadowLayout();
            }
            // The guideline and the text panel are hidden on every single tap, whether or not a
            // panel was open.
            binding.guideline.setVisibility(View.GONE);

            hideTextPanel();

            return super.onSingleTapUp(motionEvent);
        }
    }

    /**
     * Turns a drawable resource name (params[0]) into a sticker file at the component's STKR_PATH,
     * then adds a sticker view for it on the UI thread. The component must be a PMComponent, or
     * the cast fails.
     */
    public class SaveStickersAsync extends AsyncTask<String, String, Boolean> {
        public Object component;
        public String stickerPath;

        public SaveStickersAsync(Object component) {
            this.component = component;
        }

        @Override
        public Boolean doInBackground(String... strings) {
            String resourceName = strings[0];
            stickerPath = ((PMComponent) component).getSTKR_PATH();
            try {
                // An unknown name gives identifier 0. That ends in false, either through the null
                // bitmap check or through the catch below.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), getResources().getIdentifier(resourceName, "drawable", getPackageName()));
                if (bitmap != null) {
                    return MagazineConstant.saveBitmapToFile(hostActivity, bitmap, stickerPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onPostExecute(Boolean saved) {
            super.onPostExecute(saved);
            // Counts every finished save, whether it succeeded or not. A failed save adds no view.
            blurRadius++;
            if (saved.booleanValue()) {
                PMResizableStickerView scaleStickerView = new PMResizableStickerView(hostActivity);
                binding.txtStkrRel.addView(scaleStickerView);
                scaleStickerView.setComponentInfo((PMComponent) component);
                scaleStickerView.setId(View.generateViewId());
                scaleStickerView.setBorderVisibility(false);
                scaleStickerView.inEdit = false;
            }
        }
    }

    /**
     * Downloads fonts one after another. Each callback starts the next index, so only one font
     * download is in flight at a time.
     */
    public class FontDownloader implements DownloadListener {
        public Activity activity;
        public int fontCount;

        public FontDownloader(Context context, int fontCount) {
            this.activity = (Activity) context;
            this.fontCount = fontCount;
        }

        @Override
        public void onError(ANError error) {
            // A failed font is skipped rather than retried, so one bad file does not stop the
            // chain.
            fontDownloadIndex++;
            int i = fontDownloadIndex;
            downloadNextFont(i);
        }

        @Override
        public void onDownloadComplete() {
            // All fonts done: clean up and continue with the stickers
            if (fontDownloadIndex == fontCount) {
                File file = new File(AppConst.stickerMediaDir);
                if (file.exists()) {
                    file.delete();
                }
                downloadNextSticker(0);
                return;
            }
            fontDownloadIndex++;
            downloadNextFont(fontDownloadIndex);
        }
    }

    /**
     * progress and total are fixed when the listener is created. Each download gets its own
     * listener carrying its position in the batch.
     */
    public class AllFontDownloader implements DownloadListener {
        public Activity activity;
        public int progress;
        public int total;

        public AllFontDownloader(Context context, int progress, int total) {
            this.activity = (Activity) context;
            this.progress = progress;
            this.total = total;
        }

        @Override
        public void onError(ANError error) {
            ProgressDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.setProgress(progress);
            }
            allFontDownloadIndex++;
            downloadNextAllFont(allFontDownloadIndex);
        }

        @Override
        public void onDownloadComplete() {
            // The last item closes the progress dialog and ends the chain without requesting
            // another download.
            if (progress == total) {
                ProgressDialog dialog = progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            ProgressDialog dialog = progressDialog;
            if (dialog != null) {
                dialog.setProgress(progress);
            }
            allFontDownloadIndex++;
            downloadNextAllFont(allFontDownloadIndex);
        }
    }

    public class ImageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            binding.layBackground.setVisibility(View.GONE);
            centerShadowLayout();
            // editMode is reset to 1 before the incoming intent is handled, so the handler starts
            // from that mode.
            editMode = 1;
            handleIntent(intent);
        }
    }

    public class BlurOperationTwoAsync extends AsyncTask<String, Void, Bitmap> {
        public Activity activity;
        public Bitmap bitmap;
        public ImageView imageView;

        public BlurOperationTwoAsync(Activity activity, Bitmap bitmap, ImageView imageView) {
            this.activity = activity;
            this.bitmap = bitmap;
            this.imageView = imageView;
        }

        @Override
        public Bitmap doInBackground(String... params) {

            return runBitmapConversion(PMPosterActivity.this, activity, this.bitmap);
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                this.imageView.setImageBitmap(bitmap);
            }
            binding.txtStkrRel.removeAllViews();
            // The sticker layer is cleared and rebuilt for currentTemplateId even when conversion
            // returned null and the old image stays.
            new LordStickersAsync(null).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(currentTemplateId));
        }
    }

    /**
     * shadowDy is the shared sticker index for this chain. It moves forward on both success and
     * error.
     */
    public class StickerDownloader implements DownloadListener {
        public Activity activity;
        public String fileName;
        public int lastIndex;

        public StickerDownloader(Context context, String fileName, int lastIndex) {
            this.activity = (Activity) context;
            this.fileName = fileName;
            this.lastIndex = lastIndex;
        }

        @Override
        public void onError(ANError error) {
            shadowDy++;
            downloadNextSticker(shadowDy);
        }

        @Override
        public void onDownloadComplete() {
            // Stickers are drawn only after the download at lastIndex completes.
            if (shadowDy == this.lastIndex) {
                renderStickers();
                return;
            }
            shadowDy++;
            downloadNextSticker(shadowDy);
        }
    }
}
