/*
 * Shows a grid of store backgrounds. Each item is a relative path string that is turned both into
 * a remote image URL and into a local file name. Binding loads a 210×210 preview with Glide behind
 * a shimmer, shows a check when the file already sits in either collection folder, and chooses
 * between the pro badge and the add icon. Taps on the row or on the add icon reach
 * OnBackgroundClickEvent with the path, which control was tapped, and the row's progress bar and
 * percentage text. All taps share one two-second debounce.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.backgrounds;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.File;
import java.util.ArrayList;

import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;

public class BackgroundAllItemAdapter extends RecyclerView.Adapter<BackgroundAllItemAdapter.ViewHolder> {
    /**
     * fromAddIcon is true when the add icon was tapped and false for a tap on the rest of the row.
     * The progress bar and text passed are the views of that same row.
     */
    public interface OnBackgroundClickEvent {
        void onBackgroundSelected(String backgroundName, boolean fromAddIcon, ProgressBar progressBar, TextView textView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public AppCompatImageView addIcon;
        public AppCompatImageView proBadge;
        public ShimmerFrameLayout shimmer;
        public ProgressBar progress;
        public TextView percentText;

        public ViewHolder(View view) {
            super(view);
            proBadge = view.findViewById(R.id.ivPro);
            image = view.findViewById(R.id.itemImgSticker);
            addIcon = view.findViewById(R.id.itemImgAddInCollection);
            shimmer = view.findViewById(R.id.sflPoster);
            progress = view.findViewById(R.id.pbDownloading);
            percentText = view.findViewById(R.id.txtBackgroundDownloadPercentage);
        }
    }

    public Context context;
    /**
     * Raw list of path strings. Each path needs at least two "/"-separated segments, such as
     * "nature/5.jpg".
     */
    public ArrayList items;
    /**
     * Read only when ads are disabled: "0" hides the pro badge and any other value shows it. It
     * must not be null in that case, because equals is called on it.
     */
    public String mode;
    public OnBackgroundClickEvent clickEvent;

    public BackgroundAllItemAdapter(Context context, ArrayList items, String mode, OnBackgroundClickEvent onBackgroundClickEvent) {
        this.context = context;
        this.items = items;
        this.clickEvent = onBackgroundClickEvent;
        this.mode = mode;

    }

    /**
     * Shared by every row and by both click targets, so a tap anywhere within 2000 ms of the last
     * accepted tap is dropped.
     */
    public long lastClickTime = 0;
    @Override
    public BackgroundAllItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BackgroundAllItemAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.store_item_layout_background_chooser, parent, false));
    }



    @Override
    public void onBindViewHolder(final BackgroundAllItemAdapter.ViewHolder viewHolder, int position) {

        // Joins the last two path segments with "_", so "nature/5.jpg" becomes "nature_5.jpg" and
        // same-named files in different folders get distinct names. A path without "/" makes the
        // index length-2 equal -1, which throws.
        String fileName = ((String) items.get(position)).split("/")[((String) items.get(position)).split("/").length - 2] + "_" + ((String) items.get(position)).split("/")[((String) items.get(position)).split("/").length - 1];

        // Created on every bind if it is missing, before the existence checks below.
        File localDir = new File(AppConst.backgroundCollectionLocal);
        if (!localDir.exists()) {
            localDir.mkdirs();
        }
        File downloadedImageFile = new File(AppConst.backgroundCollectionLocal + "/" + fileName);
        File remoteDownloadedImageFile = new File(AppConst.backgroundCollectionRemote + "/" + fileName);
        // A file in either the local or the remote collection folder counts as already added, so
        // the check icon replaces the plus.
        if (downloadedImageFile.exists() || remoteDownloadedImageFile.exists()) {
            viewHolder.addIcon.setImageResource(R.drawable.store_ic_check);
        } else {
            viewHolder.addIcon.setImageResource(R.drawable.store_ic_add);
        }

        // Example: the item "nature/5.jpg" yields domainValue + "/graphic-store/nature/5.jpg".
        String url = MagazineConstant.domainValue + "/graphic-store" + "/" + (String) items.get(position);

        // The shimmer covers the image until Glide reports success or failure. Both listener
        // methods hide it and set the same white-smoke background.
        viewHolder.shimmer.setVisibility(View.VISIBLE);
        viewHolder.image.setBackgroundColor(context.getResources().getColor(R.color.transparent));

        // A thumbnail at 5% of the target size shows first and cross-fades into the full image.
        // The decode size is fixed at 210×210 pixels.
        Glide.with(context.getApplicationContext()).load(url).thumbnail(0.05f).
                transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        viewHolder.shimmer.setVisibility(View.GONE);
                        viewHolder.image.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteSmoke));
                        // Returning false lets Glide go on with its default handling of the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        viewHolder.shimmer.setVisibility(View.GONE);
                        viewHolder.image.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteSmoke));
                        return false;
                    }
                }).override(210, 210).into(viewHolder.image);

        // With ads enabled every item is treated as free: no pro badge and the add icon shown,
        // whatever mode says.
        if (AdUtils.isAdsEnabled()) {
            viewHolder.proBadge.setVisibility(View.GONE);
            viewHolder.addIcon.setVisibility(View.VISIBLE);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // ignore clicks within two seconds of the previous one
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();

                    // position is the index from bind time. items is read at that index when the
                    // tap happens.
                    clickEvent.onBackgroundSelected((String) items.get(position), false, viewHolder.progress, viewHolder.percentText);
                }
            });
            viewHolder.addIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();

                    // The only difference from the row listener is fromAddIcon = true.
                    clickEvent.onBackgroundSelected((String) items.get(position), true, viewHolder.progress, viewHolder.percentText);
                }
            });
        } else {

            // With ads disabled, mode "0" gives the same badge, icon and listeners as the
            // ads-enabled branch.
            if (this.mode.equals("0")) {
                viewHolder.proBadge.setVisibility(View.GONE);
                viewHolder.addIcon.setVisibility(View.VISIBLE);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                            return;
                        }
                        lastClickTime = SystemClock.elapsedRealtime();

                        clickEvent.onBackgroundSelected((String) items.get(position), false, viewHolder.progress, viewHolder.percentText);
                    }
                });
                viewHolder.addIcon.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                            return;
                        }
                        lastClickTime = SystemClock.elapsedRealtime();

                        clickEvent.onBackgroundSelected((String) items.get(position), true, viewHolder.progress, viewHolder.percentText);
                    }
                });

            } else {

                // Any other mode shows the pro badge and hides the add icon. The icon still gets a
                // listener, but a GONE view receives no touches, so only row taps (fromAddIcon
                // false) reach the callback.
                viewHolder.proBadge.setVisibility(View.VISIBLE);
                viewHolder.addIcon.setVisibility(View.GONE);
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                            return;
                        }
                        lastClickTime = SystemClock.elapsedRealtime();

                        clickEvent.onBackgroundSelected((String) items.get(position), false, viewHolder.progress, viewHolder.percentText);
                    }
                });
                viewHolder.addIcon.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {

                        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                            return;
                        }
                        lastClickTime = SystemClock.elapsedRealtime();

                        clickEvent.onBackgroundSelected((String) items.get(position), true, viewHolder.progress, viewHolder.percentText);
                    }
                });
            }

        }
    }



    @Override
    public int getItemCount() {
        return items.size();
    }
}
