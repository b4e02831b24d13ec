/*
 * Drives the frame picker panel of the photo editor: a horizontal list of numbered frames from one
 * remote folder, plus cancel and apply buttons. The adapter loads each item's thumbnail from a
 * remote URL. It marks items whose full image is not yet in app storage. On a tap it either hands
 * the stored file path to the activity or downloads the file first, one download at a time. Stored
 * frames live at files/<folder>/.image_N.png, where N is the 1-based position, and both binding
 * and downloading build that same path. Apply and cancel pass different values to the activity's
 * restoreBitmap and then hide the panel; the back key closes the panel while it is visible.
 */
package magazine.cover.photo.frame.editor.magazine.ui.components;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.android.launcher3.databinding.PfActivityPhotoEditorBinding;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.util.Locale;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoEditorActivity;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces.OnListFrame;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.cover.photo.frame.editor.magazine.myinterface.OnCustomClickListener;
import magazine.cover.photo.frame.editor.magazine.network.ConnectivityReceiver;
import magazine.util.SharePrefUtils;
import magazine.util.UtilLib;

/**
 * Handles the panel's buttons and visibility. The list itself belongs to the nested adapter, which
 * the constructor installs.
 */
public class ListFrame implements OnCustomClickListener {
    public final PhotoEditorActivity activity;
    public PfActivityPhotoEditorBinding binding;


    public static class ListFrameAdapter extends RecyclerView.Adapter<ListFrameAdapter.MyViewHolder> {
        public final OnListFrame listener;
        public final PhotoEditorActivity activity;
        public String folder;
        public String numberStickerList;
        /**
         * One flag for the whole adapter. While any row is downloading, a tap on another missing
         * frame only shows the wait toast. It is reset on both success and error.
         */
        public boolean downloading = false;
        public ListFrameAdapter(PhotoEditorActivity activity, OnListFrame listener, String folder, String numberStickerList) {
            this.activity = activity;
            this.listener = listener;
            this.folder = folder;
            this.numberStickerList = numberStickerList;
        }

        @Override
        public int getItemCount() {
            // The item count arrives as a decimal string. Null or empty gives an empty list, and a
            // non-numeric value makes Integer.parseInt throw NumberFormatException.
            if (numberStickerList != null && !numberStickerList.isEmpty()) {
                return Integer.parseInt(numberStickerList);
            } else {
                return 0;
            }
        }

        /**
         * If the file is stored, the listener gets its path at once. If it is missing and the
         * device is offline, nothing happens. If it is missing and the device is online, the frame
         * downloads to the same path onBindViewHolder computed and is then selected.
         */
        public final void onItemClick(File file, String dirPath, int position, MyViewHolder holder, String downloadUrl, View myView) {
            if (file.exists()) {                   //if frame exists in local storage
                listener.onFrameSelected(dirPath, position);
            } else {                                //if frame not exists in local storage
                if (ConnectivityReceiver.isConnected()) {
                    if (!downloading) {
                        downloading = true;
                        holder.downloadFrame.setVisibility(View.VISIBLE);
                        // Names are 1-based, so position 0 downloads as .image_1.png. That matches
                        // the path onBindViewHolder checks, so the next bind of this row hides the
                        // download badge.
                        int fileNumber = position + 1;
                        String filePath = String.format(Locale.ENGLISH, activity.getFilesDir().getAbsolutePath() + "/" + folder + "/");
                        File wallpaperDirectory = new File(filePath);
                        // have the object build the directory structure, if needed.
                        if (!wallpaperDirectory.exists()) {
                            // mkdir creates only the final level, the folder directly under the
                            // app files directory; its boolean result is not checked.
                            wallpaperDirectory.mkdir();
                        }
                        String sfileName = ".image_" + fileNumber + ".png";

                        holder.downloadProgress.setVisibility(View.VISIBLE);
                        // Progress values are ignored; the row only toggles its spinner on start
                        // and end.
                        AndroidNetworking.download(downloadUrl,
                                        wallpaperDirectory.getPath(), sfileName)
                                .build()
                                .setDownloadProgressListener((bytesDownloaded, totalBytes) -> {
                                    // do anything with progress
                                })
                                .startDownload(new DownloadListener() {
                                    @Override
                                    public void onDownloadComplete() {
                                        // The flag is cleared before the listener is called, so
                                        // another row can start a download as soon as this one
                                        // finishes.
                                        downloading = false;
                                        holder.downloadProgress.setVisibility(View.GONE);
                                        holder.downloadFrame.setVisibility(View.GONE);
                                        // filePath + sfileName equals the out path built in
                                        // onBindViewHolder for this position, so later taps on
                                        // this row take the local-file branch.
                                        listener.onFrameSelected(filePath + sfileName, position);
                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        // allow another download attempt after a failure
                                        downloading = false;
                                        // The download badge is left visible, so the row still
                                        // shows as not stored, and tapping it again starts a new
                                        // attempt.
                                        holder.downloadProgress.setVisibility(View.GONE);
                                    }
                                });
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.please_wait_while_one_complete), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            // url is the full-size frame and url1 its thumbnail. Both constant formats receive the
            // folder and the 1-based index. out is where the full frame is stored locally.
            String url = String.format(Locale.ENGLISH,
                    MagazineConstant.domainValue + MagazineConstant.framePathFormat,
                    folder,
                    position + 1);

            String url1 = String.format(Locale.ENGLISH,
                    MagazineConstant.domainValue + MagazineConstant.frameThumbPathFormat,
                    folder,
                    position + 1);

            String out = String.format(Locale.ENGLISH,
                    activity.getFilesDir().getAbsolutePath() + "/" + folder + "/.image_%d.png",
                    position + 1);

            RelativeLayout downloadFrame = holder.downloadFrame;

            // Badge visibility is recomputed on every bind because holders are recycled across
            // positions.
            File file = new File(out);
            if (file.exists()) {
                downloadFrame.setVisibility(View.GONE);
            } else {
                downloadFrame.setVisibility(View.VISIBLE);
            }

            // The lambda captures this bind's file, path and holder. A recycled holder is given a
            // new listener on its next bind, so it never acts for its old position.
            holder.itemView.setOnClickListener(v -> onItemClick(file, out, position, holder, url, v));

            //Download and load thumbnails
            String ratio = SharePrefUtils.getStringOrDefault(MagazineConstant.ratioKey, "3:4");
            // A missing preference yields "3:4". Only a stored empty string falls back to "4:3".
            if (!ratio.isEmpty()) {
                applyRatioLayout(ratio, holder, activity);
            } else {
                applyRatioLayout("4:3", holder, activity);
            }

            // Thumbnails use full disk caching, so rebinding a row reuses the cached image. Both
            // callbacks only hide the spinner and return false, leaving Glide to set the image or
            // the error drawable itself.
            Glide.with(activity).load(url1).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.progress.setVisibility(View.GONE);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progress.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.thumbnail);
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // inflate the item Layout
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pf_item_list_frame, parent, false);
            return new MyViewHolder(itemView); // pass the view to View Holder
        }

        /**
         * Looks up the row's views once. header is resized per ratio, downloadFrame and
         * downloadProgress show whether the frame is stored or downloading, and progress covers
         * the thumbnail load.
         */
        public static class MyViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public ProgressBar progress;
            public RelativeLayout header;
            public RelativeLayout downloadFrame;
            public ProgressBar downloadProgress;

            public MyViewHolder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.image_thumb_frame);
                progress = itemView.findViewById(R.id.progress);
                header = itemView.findViewById(R.id.header);
                downloadFrame = itemView.findViewById(R.id.img_download_frame);
                downloadProgress = itemView.findViewById(R.id.frame_progress);
            }
        }
    }

    /**
     * Setting any click listener makes the panel background clickable, so the view consumes the
     * tap and it does not reach views behind it. The body is intentionally empty.
     */
    public static class EmptyClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
        }
    }

    /**
     * The activity serves as both the host and the adapter's OnListFrame listener. numberList is
     * the item count as text and is parsed in getItemCount.
     */
    public ListFrame(PhotoEditorActivity activity, String folder, String numberList, PfActivityPhotoEditorBinding binding) {
        this.binding = binding;
        this.activity = activity;
        setupListeners();
        // Frame List
        binding.toolFrame.horizontalRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.toolFrame.horizontalRecyclerView.setAdapter(new ListFrameAdapter(
                activity,
                activity,
                folder,
                numberList));
    }

    /**
     * Sets the row header to a fixed 100dp width and a height that gives the ratio as
     * width:height. For example, "16:9" gives 100 × 9 / 16 ≈ 56dp and "9:16" gives ≈178dp; any
     * other string gets 80dp. Each case builds fresh RelativeLayout.LayoutParams, so any rules or
     * margins set on header in XML are replaced.
     */
    public static void applyRatioLayout(String ratio, ListFrameAdapter.MyViewHolder holder, Activity activity) {
        switch (ratio) {
            case "3:4":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(UtilLib.dpToPxFromContext(activity,100), UtilLib.dpToPxFromContext(activity,133)));
                break;
            case "1:1":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(UtilLib.dpToPxFromContext(activity,100), UtilLib.dpToPxFromContext(activity,100)));
                break;
            case "16:7":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(UtilLib.dpToPxFromContext(activity,100), UtilLib.dpToPxFromContext(activity,43)));
                break;
            case "16:9":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(UtilLib.dpToPxFromContext(activity,100), UtilLib.dpToPxFromContext(activity,56)));
                break;
            case "9:16":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(UtilLib.dpToPxFromContext(activity,100), UtilLib.dpToPxFromContext(activity,178)));
                break;
            case "4:3":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(UtilLib.dpToPxFromContext(activity,100), UtilLib.dpToPxFromContext(activity,75)));
                break;
            case "3:1":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(UtilLib.dpToPxFromContext(activity,100), UtilLib.dpToPxFromContext(activity,33)));
                break;
            case "2:1":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(UtilLib.dpToPxFromContext(activity,100), UtilLib.dpToPxFromContext(activity,50)));
                break;
            case "2:3":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(UtilLib.dpToPxFromContext(activity,100), UtilLib.dpToPxFromContext(activity,150)));
                break;
            case "3:2":
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(UtilLib.dpToPxFromContext(activity,100), UtilLib.dpToPxFromContext(activity,66)));
                break;
            default:
                holder.header.setLayoutParams(new RelativeLayout.LayoutParams(UtilLib.dpToPxFromContext(activity,100), UtilLib.dpToPxFromContext(activity,80)));
        }
    }

    private void setupListeners() {
        // block empty area of list excluding list view items
        binding.toolFrame.layoutBottomListFrame.setOnClickListener(new EmptyClickListener());

        // Both buttons route to onCustomClick, which tells them apart by view id.
        UtilLib.getInstance().bindScaleClick(binding.toolFrame.frameCancel, this);
        UtilLib.getInstance().bindScaleClick(binding.toolFrame.frameApply, this);
    }

    @Override
    public void onCustomClick(View v, MotionEvent event) {
        // Apply and cancel differ only in the value passed to restoreBitmap; both then close the
        // panel the same way.
        if (v.getId() == R.id.frameApply) {
            activity.restoreBitmap(2);
            closeFrame();
        } else if (v.getId() == R.id.frameCancel) {
            activity.restoreBitmap(1);
            closeFrame();
        }
    }

    public final void closeFrame() {
        // Hiding is skipped when the panel is already hidden. The top tool bar is asked to show
        // regardless.
        setPanelVisibilityAnimated(View.GONE);
        activity.getToolsTop().requestVisibility(View.VISIBLE);
    }

    public final void setPanelVisibility(int visibility) {
        binding.toolFrame.layoutListFrame.setVisibility(visibility);

        // Only showing is animated; hiding takes effect without a fade.
        if (visibility == View.VISIBLE)
            binding.toolFrame.layoutListFrame.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.fade_in));
    }

    public boolean handleBackPress() {
        // Returning false tells the caller the panel did not handle the back press.
        if (binding.toolFrame.layoutListFrame.getVisibility() != View.VISIBLE)
            return false;

        closeFrame();
        return true;
    }

    public void setPanelVisibilityAnimated(int visibility) {
        // Compares with the current visibility first, so calls that would not change the state do
        // nothing. Otherwise the change is passed to post2 instead of applied here.
        if (binding.toolFrame.layoutListFrame.getVisibility() != visibility) {
            UtilLib.getInstance().post2(() -> setPanelVisibility(visibility));
        }
    }
}
