package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.sticker;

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

/**
 * Grid of store stickers; each item is a relative path such as "animals/3.webp".
 */
public class StickerAllItemAdapter extends RecyclerView.Adapter<StickerAllItemAdapter.ViewHolder> {
    public interface OnStickerClickEvent {
        void onStickerClick(String stickerPath, boolean isFromStore, ProgressBar progressBar, TextView progressText);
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
            percentText = view.findViewById(R.id.txtStickerDownloadPercentage);
        }
    }

    public Context context;
    public ArrayList items;
    public String mode;
    public OnStickerClickEvent clickEvent;
    public long lastClickTime = 0;

    public StickerAllItemAdapter(Context context, ArrayList items, String mode, OnStickerClickEvent clickEvent) {
        this.context = context;
        this.items = items;
        this.mode = mode;
        this.clickEvent = clickEvent;
    }

    @Override
    public StickerAllItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StickerAllItemAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.store_item_layout_sticker_chooser, parent, false));
    }

    @Override
    public void onBindViewHolder(final StickerAllItemAdapter.ViewHolder viewHolder, int position) {
        String path = (String) items.get(position);
        String[] parts = path.split("/");
        String fileName = parts[parts.length - 2] + "_" + parts[parts.length - 1];
        // A copy in either collection folder counts as already added.
        if (new File(AppConst.stickerCollectionCache + "/" + fileName).exists() || new File(AppConst.stickerCollectionAlt + "/" + fileName).exists()) {
            viewHolder.addIcon.setImageResource(R.drawable.store_ic_check);
        } else {
            viewHolder.addIcon.setImageResource(R.drawable.store_ic_add);
        }

        viewHolder.shimmer.setVisibility(View.VISIBLE);
        Glide.with(context.getApplicationContext()).load(MagazineConstant.domainValue + "/sticker-store/" + path).thumbnail(0.05f)
                .transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        viewHolder.shimmer.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        viewHolder.shimmer.setVisibility(View.GONE);
                        return false;
                    }
                }).override(210, 210).into(viewHolder.image);

        // A pro pack shows the badge instead of the add icon unless ads are off for this user.
        boolean pro = !AdUtils.isAdsEnabled() && !"0".equals(mode);
        viewHolder.proBadge.setVisibility(pro ? View.VISIBLE : View.GONE);
        viewHolder.addIcon.setVisibility(pro ? View.GONE : View.VISIBLE);
        viewHolder.itemView.setOnClickListener(view -> onClick(path, false, viewHolder));
        viewHolder.addIcon.setOnClickListener(view -> onClick(path, true, viewHolder));
    }

    /** Ignores taps within two seconds of the previous one. */
    private void onClick(String path, boolean isFromStore, ViewHolder viewHolder) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        clickEvent.onStickerClick(path, isFromStore, viewHolder.progress, viewHolder.percentText);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
