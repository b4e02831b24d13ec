/*
 * Shows font categories and native ad slots in one list. getItemViewType decides the kind of each
 * element from its runtime type. Creation and binding then use that kind to choose the layout and
 * the holder. Category rows load a remote image and the category name, and a tap reports its id,
 * name and pro flag through OnFontClickEvent. Ad rows pass the whole list and the position to
 * AdUtils.loadNativeAdWithList.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.fonts;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontLibraryModel;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;

/**
 * Mixed list: ThemeFontLibraryModel entries are font categories, and any other object is an ad slot.
 */
public class FontLibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public List items;
    public OnFontClickEvent clickEvent;
    public RecyclerView recyclerView;

    public FontLibraryAdapter(Activity activity, List items, OnFontClickEvent clickEvent, RecyclerView recyclerView) {
        this.activity = activity;
        this.items = items;
        this.clickEvent = clickEvent;
        this.recyclerView = recyclerView;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the ad container layout.
        if (viewType != 0) {
            return new FontLibraryAdapter.AdViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.ad_container_store, parent, false));
        }
        View view = LayoutInflater.from(this.activity).inflate(R.layout.store_item_layout_new_category, parent, false);
        return new FontLibraryAdapter.ViewHolder(view);
    }


    /**
     * Uses the position captured when the row was bound, so the element there must be a
     * ThemeFontLibraryModel.
     */
    private void onCategoryClicked(int position, View view) {
            this.clickEvent.onCategorySelected(((ThemeFontLibraryModel)this.items.get(position)).getId(), ((ThemeFontLibraryModel)this.items.get(position)).getName(), ((ThemeFontLibraryModel)this.items.get(position)).getIsPro());

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    // 0 for a font category, 1 for an ad slot
    @Override
    public int getItemViewType(int position) {
        String type;
        // instanceof is false for null, so a null element is treated as an ad slot.
        if (this.items.get(position) instanceof ThemeFontLibraryModel) {
            type = "item";
        } else {
            type = "ad";
        }

        return !type.equals("item") ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Checks the view type again, so the cast matches the holder that onCreateViewHolder made
        // for this type.
        if (this.getItemViewType(position) == 0) {
            FontLibraryAdapter.ViewHolder holder = (FontLibraryAdapter.ViewHolder)viewHolder;
            // The image URL is domainValue + "/" + the category image, with a 5% size thumbnail
            // shown first and a cross-fade.
            Glide.with(this.activity.getApplicationContext()).load(MagazineConstant.domainValue + "/" + ((ThemeFontLibraryModel)this.items.get(position)).getImage()).thumbnail(0.05F).transition(DrawableTransitionOptions.withCrossFade()).into(holder.thumbnail);
            holder.categoryName.setText(((ThemeFontLibraryModel)this.items.get(position)).getName());
            holder.itemView.setOnClickListener((v) -> {
                this.onCategoryClicked(position, v);
            });
        } else {
            AdViewHolder holder = (AdViewHolder) viewHolder;
            // The ad loader gets the full item list and this position, plus the two layouts used
            // to render the ad.
            AdUtils.loadNativeAdWithList(activity, holder.adContainer, holder.adShimmer, SetAdData.nativeStore, R.layout.layout_top_on_185, R.layout.layout_google_185, items, position, null);
        }

    }

    public interface OnFontClickEvent {
        void onCategorySelected(int id, String name, String isPro);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView categoryName;

        public ViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = itemView.findViewById(R.id.itemImgCategory);
            this.categoryName = itemView.findViewById(R.id.itemTextCategoryName);
        }
    }

    /**
     * Holds the container an ad is placed into and the shimmer shown while it loads.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;
        public ShimmerFrameLayout adShimmer;

        public AdViewHolder(View itemView) {
            super(itemView);
            this.adContainer = itemView.findViewById(R.id.linear_ad);
            this.adShimmer = itemView.findViewById(R.id.shimmer);
        }
    }
}
