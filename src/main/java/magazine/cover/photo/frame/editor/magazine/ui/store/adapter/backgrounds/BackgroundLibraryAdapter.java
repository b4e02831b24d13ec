/*
 * Lists background categories mixed with native ad slots in one list. getItemViewType inspects
 * each element: a LibraryModel becomes a category row with an image and a name, and any other
 * element becomes an ad row filled by AdUtils. Tapping a category sends its folder, name, parsed
 * count and pro flag to OnItemClickEvent. Any failure during that tap is caught and dropped.
 */
package magazine.cover.photo.frame.editor.magazine.ui.store.adapter.backgrounds;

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

public class BackgroundLibraryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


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
        void onLibrarySelected(String path, String name, int count, String isPro);
    }

    public Activity activity;
    /**
     * Raw mixed list. The element's class, not its position, decides the row type, so ad slots sit
     * wherever the list's builder placed them.
     */
    public List items;
    public RecyclerView recyclerView;
    public OnItemClickEvent clickEvent;

    public BackgroundLibraryAdapter(Activity activity,List items, OnItemClickEvent clickEvent, RecyclerView recyclerView) {
        this.activity = activity;
        this.items = items;
        this.clickEvent = clickEvent;
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 matches the value getItemViewType returns for a LibraryModel. Every other type
        // inflates the ad container.
        if (viewType == 0) {
            return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.store_item_layout_new_category, parent, false));
        } else {
            return new AdViewHolder(LayoutInflater.from(activity).inflate(R.layout.ad_container_store, parent, false));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Example: the list [category, ad, category] gives view types 0, 1, 0.
        if (items.get(position) instanceof LibraryModel) {

            return 0;
        } else {
            return 1;
        }
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int position) {

        if (getItemViewType(position) == 0) {
            ViewHolder itemHolder = (ViewHolder)viewHolder;
            // The image URL is domainValue + "/" + getImage(), so getImage() holds a path relative
            // to the domain.
            Glide.with(activity.getApplicationContext()).load(MagazineConstant.domainValue + "/" + ((LibraryModel)items.get(position)).getImage()).thumbnail(0.05f)

                    .transition(DrawableTransitionOptions.withCrossFade())

                    .into(itemHolder.image);
            itemHolder.title.setText(((LibraryModel)items.get(position)).getName());
            // The lambda captures the position from bind time. onItemClick checks it against the
            // current size before using it.
            itemHolder.itemView.setOnClickListener(view -> onItemClick(position, view));
        } else {
            AdViewHolder adHolder = (AdViewHolder)viewHolder;

            // Hands AdUtils the ad container, the shimmer, the two item layouts, the whole list
            // and this position, with null as the last argument.
            AdUtils.loadNativeAdWithList(activity, adHolder.adContainer,adHolder.shimmerLayout, SetAdData.nativeStore,
                    R.layout.layout_top_on_185 ,R.layout.layout_google_185, items, position, null);
        }

    }

    private void onItemClick(int position, View view) {
        try {
            // Skips a captured position that now lies past the end of a list that shrank without a
            // rebind.
            if (position < items.size()) {
                // The LibraryModel cast and Integer.parseInt on the count can both throw. Either
                // one lands in the catch below, so a bad item makes the tap do nothing.
                clickEvent.onLibrarySelected(((LibraryModel)items.get(position)).getFolder(), ((LibraryModel)items.get(position)).getName(), Integer.parseInt(((LibraryModel)items.get(position)).getCount()), ((LibraryModel)items.get(position)).getIsPro());
            }
        } catch (Exception e) {
            // Logs two empty strings, and the exception itself is discarded.
            LogUtils.logDebug("","");
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Static because it needs no adapter state. It holds the layout the native ad goes into and
     * the shimmer passed to AdUtils.
     */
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
