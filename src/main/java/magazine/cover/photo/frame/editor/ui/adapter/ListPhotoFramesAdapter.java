/*
 * Shows frame previews for one category in a RecyclerView. The row count is given as text, and
 * each row's preview URL and local file path are built from the category folder and the 1-based
 * row number. onBindViewHolder sizes each card from the shared aspect ratio, loads the preview
 * with Glide over a random background color, and checks whether the frame file exists in app
 * storage. Rows whose file exists forward whole-row taps to the OnFrameClickListener with the
 * 0-based position. Other rows show a download overlay whose taps reach the same listener through
 * the ViewHolder.
 */
package magazine.cover.photo.frame.editor.ui.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.Locale;
import java.util.Random;

import magazine.cover.photo.frame.editor.AppConstants;
import magazine.cover.photo.frame.editor.FontPaths;
import magazine.cover.photo.frame.editor.R;
import magazine.cover.photo.frame.editor.i.FrameItem;
import magazine.cover.photo.frame.editor.ui.activity.PhotoFrameActivity;
import magazine.cover.photo.frame.editor.ui.j.OnFrameClickListener;
import magazine.util.BitmapScaler;

public class ListPhotoFramesAdapter extends RecyclerView.Adapter<ListPhotoFramesAdapter.ViewHolder> {

    OnFrameClickListener clickListener;
    PhotoFrameActivity activity;
    /**
     * 1-based number of the row bound most recently; both the URL and the file-path formatting in
     * onBindViewHolder use it.
     */
    int position;
    String frameFolder = "";
    String itemCountText = "";
    /**
     * Stays null until a bind runs with a non-empty frameFolder; after that it holds the last URL
     * built.
     */
    String imageUrl = null;

    /**
     * categoryId becomes the folder name used in URLs and file paths. itemCount is kept as text
     * and parsed in getItemCount.
     */
    public ListPhotoFramesAdapter(
            PhotoFrameActivity activity,
            String categoryId,
            String itemCount,
            OnFrameClickListener clickListener) {

        this.clickListener = clickListener;
        this.activity = activity;

        this.frameFolder = categoryId;
        this.itemCountText = itemCount;
    }

    private void onItemClick(int i, View view) {

        clickListener.onFrameClick(view, i);
    }

    public String getFrameFolder() {
        return frameFolder;
    }

    /**
     * Only the download overlay uses this holder as its click listener; whole-row clicks are set
     * on each bind in onBindViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView
        ImageView imgPhotoFrame;

        @BindView
        RelativeLayout img_download_frame;

        @BindView
        CardView header;

        @BindView
        ProgressBar progressbar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            img_download_frame.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            clickListener.onFrameClick(v, k());

        }

    }

    /**
     * Returns a new FrameItem without using position.
     */
    public FrameItem createItemInfo(int position) {
        FrameItem photoFrameItem = new FrameItem();
        return photoFrameItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pf_item_sticker_photo, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Gives the card full width and a height in dp chosen by the ratio text. For example, "9:16"
     * gives 290 dp, "3:1" gives 65 dp, and any ratio not listed gives 110 dp.
     */
    void applyHeaderRatio(String ratio, ViewHolder holder) {

        switch (ratio) {
            case "4:3":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BitmapScaler.dpToPx(activity, 120)));
                break;
            case "3:4":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BitmapScaler.dpToPx(activity, 230)));
                break;
            case "1:1":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BitmapScaler.dpToPx(activity, 180)));
                break;
            case "9:16":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BitmapScaler.dpToPx(activity, 290)));
                break;
            case "16:9":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BitmapScaler.dpToPx(activity, 100)));
                break;
            case "16:7":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BitmapScaler.dpToPx(activity, 80)));
                break;
            case "2:3":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BitmapScaler.dpToPx(activity, 210)));
                break;
            case "3:2":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BitmapScaler.dpToPx(activity, 120)));
                break;
            case "3:1":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BitmapScaler.dpToPx(activity, 65)));
                break;
            case "2:1":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BitmapScaler.dpToPx(activity, 100)));
                break;
            default:
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BitmapScaler.dpToPx(activity, 110)));
                break;

        }

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Adapter position 0 formats as frame 1 in both the preview URL and the local file name.
        this.position = position + 1;

        if (frameFolder != null && !frameFolder.equals("")) {

            String.format(Locale.getDefault(),
                    AppConstants.FRAME_FORMAT_BASE + AppConstants.FRAME_FORMAT, frameFolder, this.position);

            // Locale.US keeps the number in ASCII digits whatever the device locale, because the
            // text goes into a URL.
            imageUrl = String.format(Locale.US,
                    AppConstants.FRAME_FORMAT_BASE + AppConstants.PREVIEW_FORMAT, frameFolder, this.position);

        }

        holder.progressbar.setVisibility(View.VISIBLE);

        // Falls back to "4:3" (120 dp) when FontPaths.aspectRatio is null or empty.
        String ratio = FontPaths.aspectRatio != null && !FontPaths.aspectRatio.equals("") ? FontPaths.aspectRatio : "4:3";

        applyHeaderRatio(ratio, holder);

        // A random color from R.array.randomColors shows behind the image. It is picked again on
        // every bind, so a recycled row can change color.
        int[] serviceColorArray = activity.getResources().getIntArray(R.array.randomColors);
        int serviceColor = serviceColorArray[new Random().nextInt(serviceColorArray.length)];
        holder.imgPhotoFrame.setBackgroundColor(serviceColor);


        // A thumbnail at 5% of full size is requested first. Both listener methods hide the
        // spinner and return false, so Glide still applies the result to the ImageView itself.
        Glide.with(activity).load(imageUrl).thumbnail(0.05f).transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        holder.progressbar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.progressbar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.imgPhotoFrame);

        // Local copy of the frame; only downloaded frames open on click
        String imagePath = String.format(Locale.getDefault(),
                activity.getFilesDir().getAbsolutePath() + "/" + frameFolder + "/.image_%d.png", this.position);

        if (new File(imagePath).exists()) {
            holder.img_download_frame.setVisibility(View.GONE);
            // The lambda passes the 0-based bind position, while the file name used the 1-based
            // this.position.
            holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        } else {
            holder.img_download_frame.setVisibility(View.VISIBLE);
            // Clearing the listener keeps a recycled holder from retaining the row click of a
            // downloaded frame.
            holder.itemView.setOnClickListener(null);
        }


    }

    @Override
    public int getItemCount() {

        // Parses itemCountText on every call. Null or empty gives 0, and text that is not a whole
        // number makes Integer.valueOf throw NumberFormatException.
        if (itemCountText == null || itemCountText.equals(""))
            return 0;
        else return Integer.valueOf(itemCountText);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports the same id, 0.
        return 0L;
    }

}
