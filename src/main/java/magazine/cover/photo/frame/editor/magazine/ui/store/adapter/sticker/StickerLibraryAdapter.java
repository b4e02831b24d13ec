package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.sticker;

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
import com.jaltanix.customadstimer.utils.LogUtils;

import java.util.List;

import magazine.cover.photo.frame.editor.magazine.Model.LibraryModel;
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils;
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;

/**
 * Mixed list: LibraryModel entries are sticker category tiles, and any other object marks an ad slot.
 */
public class StickerLibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.itemImgCategory);
            title = view.findViewById(R.id.itemTextCategoryName);
        }
    }

    public interface OnItemClickEvent {
        void onCategoryClick(String categoryId, String categoryName, int position, String packageName);
    }

    public Activity activity;
    public List items;
    public RecyclerView recyclerView;
    public OnItemClickEvent clickEvent;

    public StickerLibraryAdapter(Activity activity, List items, OnItemClickEvent clickEvent, RecyclerView recyclerView) {
        this.activity = activity;
        this.items = items;
        this.clickEvent = clickEvent;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.store_item_layout_new_category, parent, false));
        } else {
            return new AdViewHolder(LayoutInflater.from(activity).inflate(R.layout.ad_container_store, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof LibraryModel ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {
        if (getItemViewType(position) == 0) {
            ViewHolder holder = (ViewHolder) viewHolder;
            LibraryModel model = (LibraryModel) items.get(position);
            Glide.with(activity.getApplicationContext()).load(MagazineConstant.domainValue + "/" + model.getImage()).thumbnail(0.05f)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(holder.image);
            holder.title.setText(model.getName());
            holder.itemView.setOnClickListener(view -> onItemClick(position));
        } else {
            AdViewHolder holder = (AdViewHolder) viewHolder;
            AdUtils.loadNativeAdWithList(activity, holder.adContainer, holder.shimmerLayout, SetAdData.nativeStore,
                    R.layout.layout_top_on_185, R.layout.layout_google_185, items, position, null);
        }
    }

    private void onItemClick(int position) {
        try {
            if (position < items.size()) {
                LibraryModel model = (LibraryModel) items.get(position);
                clickEvent.onCategoryClick(model.getFolder(), model.getName(), Integer.parseInt(model.getCount()), model.getIsPro());
            }
        } catch (Exception e) {
            LogUtils.logDebug("", "");
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {
        public ShimmerFrameLayout shimmerLayout;
        public LinearLayout adContainer;

        public AdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.linear_ad);
            shimmerLayout = itemView.findViewById(R.id.shimmer);
        }
    }
}
