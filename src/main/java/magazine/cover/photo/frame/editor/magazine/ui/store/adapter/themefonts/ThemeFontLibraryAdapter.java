/*
 * Shows font library categories mixed with native ad slots in one list, choosing the row kind by
 * the element's type at each position. ThemeFontLibraryModel entries become image-and-name cards
 * whose taps report the category id, name and pro flag. Any other element becomes an ad container
 * filled through AdUtils. The raw items list holds both kinds, so every category access casts
 * after the type check.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.themefonts;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.ThemeFontLibraryModel;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;

public class ThemeFontLibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List items;
    public Activity activity;
    public OnFontClickEvent clickEvent;
    public RecyclerView recyclerView;

    public interface OnFontClickEvent {
        void onLibraryItemClick(int id, String catName, String isPro);
    }

    public ThemeFontLibraryAdapter(Activity activity, List items, OnFontClickEvent clickEvent, RecyclerView recyclerView) {
        this.activity = activity;
        this.items = items;
        this.clickEvent = clickEvent;
        this.recyclerView = recyclerView;

    }

    /**
     * The size check ignores positions past the end of the list. Any exception from the cast or
     * the listener is caught, so a bad tap does nothing beyond a log call.
     */
    private void onItemClick(int position, View view) {
        try {
            if (position < items.size()) {
                clickEvent.onLibraryItemClick(((ThemeFontLibraryModel) items.get(position)).getId(), ((ThemeFontLibraryModel) items.get(position)).getName(), ((ThemeFontLibraryModel) items.get(position)).getIsPro());
            }
        } catch (Exception ex) {
            LogUtils.logDebug("", "");
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates a category card; any other type, which is 1 from getItemViewType,
        // inflates the ad container.
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.store_item_layout_new_category, parent, false));
        } else {
            return new AdViewHolder(LayoutInflater.from(activity).inflate(R.layout.ad_container_store, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any element that is not a ThemeFontLibraryModel, including null, is treated as an ad
        // slot.
        if (items.get(position) instanceof ThemeFontLibraryModel) {
            return 0;
        } else
            return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // The URL is MagazineConstant.domainValue, a slash, then the model's image path.
            // thumbnail(0.05f) shows a 5% size copy while the full image loads.
            Glide.with(activity.getApplicationContext())
                    .load(MagazineConstant.domainValue + "/" + ((ThemeFontLibraryModel) items.get(position)).getImage())
                    .thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(viewHolder.imageView);

            viewHolder.nameText.setText(((ThemeFontLibraryModel) items.get(position)).getName());

            viewHolder.itemView.setOnClickListener(view -> onItemClick(position, view));

        } else {
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            // Ad rows hand AdUtils the whole items list and this position, together with the ad
            // container, its shimmer and the two ad layout ids.
            AdUtils.loadNativeAdWithList(activity, adViewHolder.adContainer, adViewHolder.shimmerLayout, SetAdData.nativeStore, R.layout.layout_google_185, R.layout.layout_top_on_185, items, position, null);
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView nameText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.itemImgCategory);
            nameText = itemView.findViewById(R.id.itemTextCategoryName);
        }
    }

    /**
     * Holds the LinearLayout that receives the ad view and its shimmer layout, both of which are
     * passed to AdUtils.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout adContainer;
        public ShimmerFrameLayout shimmerLayout;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.linear_ad);
            shimmerLayout = itemView.findViewById(R.id.shimmer);
        }
    }
}
