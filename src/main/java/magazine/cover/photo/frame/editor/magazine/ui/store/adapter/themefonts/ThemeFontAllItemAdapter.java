/*
 * Shows the theme font files of one category as preview cards and turns taps into font actions for
 * a listener. Each bind checks the sticker temp folder for a file named after the font to pick a
 * check or add icon. It loads the preview from the configured domain with Glide behind a shimmer,
 * then sets the pro badge and add icon visibility. The add icon and the whole card call the same
 * listener method, differing only in the isImage flag. Both are blocked with a toast while the
 * stored DownloadCompleted preference is true.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.themefonts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontFileModel;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;
import magazine.util.SharePrefUtils;

public class ThemeFontAllItemAdapter extends RecyclerView.Adapter<ThemeFontAllItemAdapter.ViewHolder> {

    public List items;
    public Context context;
    public OnFontClickEvent clickEvent;
    /**
     * Compared with "0" during binding when ads are disabled, so it must not be null in that case.
     */
    public String proFlag;

    public ThemeFontAllItemAdapter(Context context, List items, String proFlag, OnFontClickEvent clickEvent) {
        this.context = context;
        this.items = items;
        this.clickEvent = clickEvent;
        this.proFlag = proFlag;
    }

    public interface OnFontClickEvent {
        /**
         * isPro is the model's string flag; isImage is true from the add icon and false from a
         * card tap. The row's own progress bar and percentage text are passed along with the model
         * fields.
         */
        void onFontAction(String fontImage, String font, String maskingImage, String name, String isPro, boolean isImage, ProgressBar progressBar, TextView txtProgress, String borderColor, String shadowColor);
    }

    @NonNull
    @Override
    public ThemeFontAllItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemeFontAllItemAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.store_item_layout_theme_font_chooser, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Reached from the add icon and passes isImage as true. The preference is read on every tap,
     * so a change to it takes effect without rebinding.
     */
    public final void onPreviewClick(int position, ViewHolder holder, View view) {
        if (!SharePrefUtils.getBoolean("DownloadCompleted", false)) {
            clickEvent.onFontAction(
                    ((ThemeFontFileModel) items.get(position)).getImage(), ((ThemeFontFileModel) items.get(position)).getFont(),
                    ((ThemeFontFileModel) items.get(position)).getMaskingImage(), ((ThemeFontFileModel) items.get(position)).getName(),
                    ((ThemeFontFileModel) items.get(position)).getIsPro(), true,
                    holder.progressBar, holder.downloadPercentage, ((ThemeFontFileModel) items.get(position)).getBorderColor(), ((ThemeFontFileModel) items.get(position)).getShadowColor()
            );
        } else {
            Toast.makeText(context, context.getString(R.string.please_wait_while_one_complete), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Identical to onPreviewClick except that isImage is false, so the two argument lists must
     * change together when the model changes.
     */
    public final void onItemClick(int position, ViewHolder holder, View view) {
        if (!SharePrefUtils.getBoolean("DownloadCompleted", false)) {
            clickEvent.onFontAction(
                    ((ThemeFontFileModel) items.get(position)).getImage(), ((ThemeFontFileModel) items.get(position)).getFont(),
                    ((ThemeFontFileModel) items.get(position)).getMaskingImage(), ((ThemeFontFileModel) items.get(position)).getName(),
                    ((ThemeFontFileModel) items.get(position)).getIsPro(), false,
                    holder.progressBar, holder.downloadPercentage, ((ThemeFontFileModel) items.get(position)).getBorderColor(), ((ThemeFontFileModel) items.get(position)).getShadowColor()
            );
        } else {
            Toast.makeText(context, context.getString(R.string.please_wait_while_one_complete), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image path must contain a dot, and the piece after the first dot becomes the
        // extension. For example, "font/abc.png" gives "png", so a font named "Bold" checks for
        // stickerTemp/Bold.png.
        String[] extensionSplit = ((ThemeFontFileModel) items.get(position)).getImage().split("\\.");
        File file = new File(AppConst.stickerTemp + "/" + ((ThemeFontFileModel) items.get(position)).getName() + "." + extensionSplit[1]);
        // An existing file shows the check icon. The else branch resets the icon because holders
        // are recycled and could still show another row's check.
        if (file.exists()) {
            holder.addIcon.setImageResource(R.drawable.store_ic_check);
        } else {
            holder.addIcon.setImageResource(R.drawable.store_ic_add);
        }

        // The shimmer and a transparent background are set before every load so a recycled card
        // does not keep the previous item's look.
        holder.shimmerLayout.setVisibility(View.VISIBLE);
        holder.posterImage.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        // thumbnail(0.05f) shows a copy at 5% of full size while the full image loads.
        // override(210, 210) requests the image at 210 by 210 pixels.
        Glide.with(context.getApplicationContext())
                .load(MagazineConstant.domainValue + "/" + ((ThemeFontFileModel) items.get(position)).getImage())
                .thumbnail(0.05f)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    // Both callbacks return false, so Glide still applies the error or loaded
                    // drawable to the target. Either outcome hides the shimmer and sets a white
                    // smoke background.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        holder.shimmerLayout.setVisibility(View.GONE);
                        holder.posterImage.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteSmoke));
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        holder.shimmerLayout.setVisibility(View.GONE);
                        holder.posterImage.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteSmoke));
                        return false;
                    }
                })
                .override(210, 210)
                .into(holder.posterImage);

        holder.fontNameText.setText(((ThemeFontFileModel) items.get(position)).getName());

        // With ads enabled, neither the badge nor the add icon is touched here. With ads disabled,
        // the badge is hidden only when proFlag is "0", and the add icon is always made visible.
        if (!AdUtils.isAdsEnabled()) {
            if (proFlag.equals("0")) {
                holder.proBadge.setVisibility(View.GONE);
            }
            holder.addIcon.setVisibility(View.VISIBLE);
        }

        // Both listeners capture the position and holder from this bind.
        holder.addIcon.setOnClickListener(view -> onPreviewClick(position, holder, view));
        holder.itemView.setOnClickListener(view -> onItemClick(position, holder, view));

    }

    /**
     * progressBar and downloadPercentage are not changed by the adapter itself; they are only
     * handed to the listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView posterImage;
        public TextView fontNameText;
        public AppCompatImageView addIcon;
        public ProgressBar progressBar;
        public TextView downloadPercentage;
        public AppCompatImageView proBadge;
        public ShimmerFrameLayout shimmerLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            posterImage = itemView.findViewById(R.id.itemImgFontFile);
            fontNameText = itemView.findViewById(R.id.itemThemeTextFontName);
            addIcon = itemView.findViewById(R.id.itemImgAddInCollection);
            progressBar = itemView.findViewById(R.id.pbDownloading);
            proBadge = itemView.findViewById(R.id.txtIsPro);
            downloadPercentage = itemView.findViewById(R.id.txtFontDownloadPercentage);
            shimmerLayout = itemView.findViewById(R.id.sflPoster);
        }
    }
}
