/*
 * Shows a list of downloadable fonts. Each row has a remote preview image, the font name, and an
 * add or check icon depending on whether a file with that name already exists in one of two local
 * folders. Every tap ends in OnFontClickEvent.onFontChosen with the font's fields and a flag for
 * whether the add button was the source. It also passes the row's progress bar and percent text,
 * so the caller can show download progress in that row. When ads are off, mode decides whether a
 * row shows the add button or the pro badge. When ads are on, every row shows the add button.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.fonts;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.FontFileModel;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.AppConst;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;

public class FontAllItemAdapter extends RecyclerView.Adapter<FontAllItemAdapter.ViewHolder> {
    /**
     * Every element is cast to FontFileModel.
     */
    public List fontFiles;
    public Context context;
    public OnFontClickEvent clickEvent;
    /**
     * Compared with "0" only when ads are off. Any other value shows the pro badge in place of the
     * add button.
     */
    public String mode;

    public FontAllItemAdapter(Context context, List fontFiles, String mode, OnFontClickEvent clickEvent) {
        this.context = context;
        this.fontFiles = fontFiles;
        this.clickEvent = clickEvent;
        this.mode = mode;

    }

    @Override
    public FontAllItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.store_item_layout_font_chooser, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String[] tempFileName = ((FontFileModel) this.fontFiles.get(position)).getFont().split("\\.");
        // Takes the second "."-separated piece of getFont as the extension. For "lobster.otf" that
        // is "otf", for "a.b.ttf" it is "b", and a font string with no dot throws
        // ArrayIndexOutOfBoundsException.
        String fileExt = tempFileName[1];
        // The local copy is named after getName, not getFont. For example, name "Lobster" with
        // font "lobster.otf" is looked up as stickerBase + "/Lobster.otf" and stickerSubfolder +
        // "/Lobster.otf".
        File baseFile = new File(AppConst.stickerBase + "/" + ((FontFileModel) this.fontFiles.get(position)).getName() + "." + fileExt);
        File subfolderFile = new File(AppConst.stickerSubfolder + "/" + ((FontFileModel) this.fontFiles.get(position)).getName() + "." + fileExt);
        // The check icon marks a font as already present if it is in either folder.
        if (baseFile.exists() || subfolderFile.exists()) {
            holder.addButton.setImageResource(R.drawable.store_ic_check);
        } else {
            holder.addButton.setImageResource(R.drawable.store_ic_add);
        }

        // The shimmer stays visible until one of the two listener callbacks hides it. The
        // background is cleared here and set to white smoke once loading succeeds or fails.
        holder.loadingView.setVisibility(View.VISIBLE);
        holder.thumbnail.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        // Loads domainValue + "/" + image, with a 5% size thumbnail shown first and a cross-fade.
        // Both callbacks return false, so Glide still handles the image or error for the target
        // itself. override asks for a 210 by 210 pixel result.
        Glide.with(this.context.getApplicationContext()).load(MagazineConstant.domainValue + "/" + ((FontFileModel) this.fontFiles.get(position)).getImage()).thumbnail(0.05F).transition(DrawableTransitionOptions.withCrossFade()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                holder.loadingView.setVisibility(View.GONE);
                holder.thumbnail.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteSmoke));
                return false;

            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                holder.loadingView.setVisibility(View.GONE);
                holder.thumbnail.setBackgroundColor(context.getResources().getColor(R.color.colorWhiteSmoke));
                return false;
            }
        }).override(210, 210).into(holder.thumbnail);
        holder.nameText.setText(((FontFileModel) this.fontFiles.get(position)).getName());
        if (!AdUtils.isAdsEnabled()) {
            if (mode.equals("0")) {
                holder.addButton.setVisibility(View.VISIBLE);
                holder.proBadge.setVisibility(View.GONE);

            } else {
                holder.addButton.setVisibility(View.GONE);
                holder.proBadge.setVisibility(View.VISIBLE);

            }

            // These lambdas capture the position at bind time and are replaced on each rebind.
            holder.itemView.setOnClickListener((v) -> {
                onItemSelected(position,holder,v);
            });
            holder.addButton.setOnClickListener((v) -> {
                onDownloadClicked(position,holder,v);
            });
        } else {
            // With ads enabled, mode is ignored and both taps go through the "pro" handlers.
            holder.addButton.setVisibility(View.VISIBLE);
            holder.proBadge.setVisibility(View.GONE);
            holder.addButton.setOnClickListener((v) -> {
                onProAddClicked(position,holder,v);
            });
            holder.itemView.setOnClickListener((v) -> {
                onProItemClicked(position,holder,v);
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.fontFiles.size();
    }

    /**
     * A row tap, reported with fromAddButton false.
     */
    public final void onItemSelected(int position, ViewHolder holder, View view) {
            this.clickEvent.onFontChosen(((FontFileModel)this.fontFiles.get(position)).getFont(), ((FontFileModel)this.fontFiles.get(position)).getName(), ((FontFileModel)this.fontFiles.get(position)).getIsPro(), false, holder.progressBar, holder.percentText);

    }

    /**
     * An add button tap, reported with fromAddButton true.
     */
    public final void onDownloadClicked(int position, ViewHolder holder, View view) {
            this.clickEvent.onFontChosen(((FontFileModel)this.fontFiles.get(position)).getFont(), ((FontFileModel)this.fontFiles.get(position)).getName(), ((FontFileModel)this.fontFiles.get(position)).getIsPro(), true, holder.progressBar, holder.percentText);

    }

    /**
     * Sends the same arguments as onDownloadClicked. It is used on the ads-enabled path.
     */
    public final void onProAddClicked(int position, ViewHolder holder, View view) {
            this.clickEvent.onFontChosen(((FontFileModel)this.fontFiles.get(position)).getFont(), ((FontFileModel)this.fontFiles.get(position)).getName(), ((FontFileModel)this.fontFiles.get(position)).getIsPro(), true, holder.progressBar, holder.percentText);

    }

    /**
     * Sends the same arguments as onItemSelected. It is used on the ads-enabled path.
     */
    public final void onProItemClicked(int position, ViewHolder holder, View view) {
            this.clickEvent.onFontChosen(((FontFileModel)this.fontFiles.get(position)).getFont(), ((FontFileModel)this.fontFiles.get(position)).getName(), ((FontFileModel)this.fontFiles.get(position)).getIsPro(), false, holder.progressBar, holder.percentText);

    }

    public interface OnFontClickEvent {
        /**
         * progressBar and percentText are the tapped row's own views, for the caller to update
         * while it works.
         */
        void onFontChosen(String font, String name, String isPro, boolean fromAddButton, ProgressBar progressBar, TextView percentText);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView nameText;
        public AppCompatImageView addButton;
        public AppCompatImageView proBadge;
        public ShimmerFrameLayout loadingView;
        public ProgressBar progressBar;
        public TextView percentText;

        public ViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.itemImgFontFile);
            this.nameText = view.findViewById(R.id.itemTextFontName);
            this.loadingView = view.findViewById(R.id.sflPoster);
            this.addButton = view.findViewById(R.id.itemImgAddInCollection);
            this.progressBar = view.findViewById(R.id.pbDownloading);
            this.proBadge = view.findViewById(R.id.txtIsPro);
            this.percentText = view.findViewById(R.id.txtFontDownloadPercentage);
        }

    }
}
