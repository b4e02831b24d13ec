/*
 * Builds one selectable filter item by inflating a layout that holds a thumbnail, a name label and
 * a selection marker, and stores a GPUImage filter with its level and list position.
 * applyFilterType creates the filter and then loads a thumbnail from an asset path built from the
 * current label, so setName must run before it. A click on the root item goes through the lock
 * check. Only NONE items mark themselves selected and report name, filter, level and position to
 * the listener.
 */
package magazine.cover.photo.frame.editor.magazine.ui.components.effect;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.launcher3.R;

import java.util.Locale;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.FilterEffectsActivity;
import magazine.cover.photo.frame.editor.magazine.myinterface.IOnResourceReady;
import magazine.util.ExtraUtils;
import com.jaltanix.customadstimer.utils.LogUtils;

public class LayoutEffects extends LinearLayout {
    public RelativeLayout rootItem;
    public GPUImageFilter filter;
    public int filterLevel;
    public ImageView filterImageView;
    public TextView name;
    public View selectedView;
    /**
     * Cast from the constructor's context, so the item must be created with a
     * FilterEffectsActivity context or the cast throws.
     */
    public final FilterEffectsActivity activity;
    public OnClickFilter filterClickListener;
    /**
     * Stays -1 until setPosition assigns the item's index.
     */
    public int position = -1;
    public UnLock lockType = UnLock.NONE;

    public LayoutEffects(Context context) {
        super(context);
        activity = (FilterEffectsActivity) context;
        // The activity field is assigned before this call; initViews looks every view up inside
        // this item.
        initViews();
    }

    public int getFilterLevel() {
        return filterLevel;
    }

    public GPUImageFilter getFilter() {
        return filter;
    }

    public int getPosition() {
        return position;
    }

    public void setLockType(UnLock lockType) {
        this.lockType = lockType;
    }

    public void setFilterClickListener(OnClickFilter listener) {
        filterClickListener = listener;
        // The click listener is attached only here, so an item whose filter listener is never set
        // ignores taps.
        rootItem.setOnClickListener(new FilterClickListener());
    }

    public String getName() {
        return name.getText().toString();
    }

    public void initViews() {
        // Passing this as the root attaches the inflated layout to the item, which the lookups
        // below depend on.
        inflate(getContext(), R.layout.pf_item_effect_filter, this);
        filterImageView = findViewById(R.id.gpu_image_filter);
        rootItem = findViewById(R.id.relative_root_item_effects);
        name = findViewById(R.id.text_item_effects);
        selectedView = findViewById(R.id.viewEffectSelected);
    }

    public void applyFilterType(GPUImageFilterTools.FilterType filterType, int filterLevel) {
        // Replaces any earlier filter; the thumbnail reload below reads the label, not the filter
        // type.
        filter = GPUImageFilterTools.createFilterForType(getContext(), filterType);
        this.filterLevel = filterLevel;
        loadThumbnail();
    }

    public void setName(String name) {
        this.name.setText(name);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelectedVisible(boolean visible) {
        selectedView.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public final void loadThumbnail() {
        // Only spaces are removed and case is kept, e.g. label "Old Film" becomes "OldFilm".
        String imgName = getName().replace(" ", "");
        String url = String.format(Locale.ENGLISH, "file:///android_asset/effects/%s.jpg", imgName);
        LogUtils.logInfo("EFFECTS", "URL THUMB: " + url);
        ExtraUtils.loadImageDefault(getContext(), filterImageView, url, new ThumbnailLoadCallback());
    }

    public final void invokeFilterClick(OnClickFilter onClickFilter) {
        if (onClickFilter != null) {
            // The marker is shown before the callback runs, and nothing in this class hides it
            // again except setSelectedVisible(false).
            setSelectedVisible(true);
            onClickFilter.onFilterClick(
                    getName(), getFilter(), getFilterLevel(), getPosition());
        }
    }

    public final void applyLockState(UnLock lockType, OnClickFilter onClickFilter) {
        // Locked items (ads or rate) are not applied on click
        switch (lockType) {
            // ADS and RATE items fall through with no effect, so neither the marker nor the
            // listener is touched.
            case ADS:
                break;
            case RATE:
                break;
            default:
                invokeFilterClick(onClickFilter);
                break;
        }
    }

    public class FilterClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Extra guard for the case where the listener field was cleared after the click
            // handler was attached.
            if (filterClickListener != null)
                applyLockState(lockType, filterClickListener);
        }
    }

    public interface OnClickFilter {

        void onFilterClick(String name, GPUImageFilter filter, int filterLevel, int position);
    }

    public enum UnLock {
        ADS,
        RATE,
        NONE;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static UnLock[] getAll() {
            return new UnLock[]{ADS, RATE, NONE};
        }
    }

    public class ThumbnailLoadCallback implements IOnResourceReady {

        @Override
        public void onResourceReady() {
            // nothing to do once the thumbnail is loaded
        }
    }
}
