/*
 * A horizontal ViewPager picker that shows several image or colour swatches at once. Items
 * implement PickerItem, and CarouselViewAdapter inflates one page per item, showing either the
 * item's drawable or its parsed colour. setAdapter keeps every page alive by setting the offscreen
 * limit to the item count. onMeasure sizes the pager to its tallest page and sets a negative page
 * margin from item_width, so each page advances only that many dp across the full-width pages.
 */
package magazine.cover.photo.frame.editor.magazine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.launcher3.R;

import java.util.List;

import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils;

public class CustomCarouselPicker extends ViewPager {
    /**
     * Attribute set passed to obtainStyledAttributes; item_width is read back at index 0.
     */
    public static final int[] itemWidthAttrs = new int[]{R.attr.item_width};
    /**
     * Page stride in dp; 15 when the attribute is absent.
     */
    public int itemWidth;
    public Context context;

    public interface PickerItem {

        boolean isDrawable();

        Bitmap getBitmap();

        String getColor();

        Drawable getDrawable();
    }

    /**
     * color must be a string Color.parseColor accepts. It is unset until assigned, and while it is
     * null the adapter shows no colour for this item.
     */
    public static class ColorItem implements PickerItem {
        public String color;

        @Override
        public boolean isDrawable() {
            return false;
        }

        @Override
        public Bitmap getBitmap() {
            return null;
        }

        @Override
        public String getColor() {
            return color;
        }

        @Override
        public Drawable getDrawable() {
            return null;
        }

    }

    public static class DrawableItem implements PickerItem {
        public final Bitmap bitmap;
        public final Drawable drawable;

        public DrawableItem(Drawable drawable) {
            this.drawable = drawable;
            // Only a BitmapDrawable is accepted here; any other Drawable type throws
            // ClassCastException.
            this.bitmap = ((BitmapDrawable) drawable).getBitmap();
        }

        @Override
        public boolean isDrawable() {
            return true;
        }

        @Override
        public Bitmap getBitmap() {
            return bitmap;
        }

        @Override
        public String getColor() {
            return null;
        }

        @Override
        public Drawable getDrawable() {
            return drawable;
        }

    }

    public static class CarouselViewAdapter extends PagerAdapter {

        public int selected = 0;
        public Context context;
        public List items;
        public int layoutId;

        public CarouselViewAdapter(Context context, List items, int layoutId) {
            this.context = context;
            this.layoutId = layoutId;
            this.items = items;

            // A layoutId of 0 means none was given, so the default carousel item layout is used.
            if (layoutId == 0) {
                this.layoutId = R.layout.item_carousel;
            }

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated with a null parent, so layout_ attributes on the layout's root are not
            // applied before the view is added to the container.
            View itemView = LayoutInflater.from(context).inflate(layoutId, null);
            // The layout must contain views with ids cursol and color, or the calls below throw
            // NullPointerException.
            ImageView image = itemView.findViewById(R.id.cursol);
            View color = itemView.findViewById(R.id.color);
            PickerItem item = ((PickerItem) items.get(position));
            image.setVisibility(View.VISIBLE);

            if (item.isDrawable()) {
                image.setVisibility(View.VISIBLE);
                color.setVisibility(View.GONE);
                image.setImageDrawable(item.getDrawable());
            } else {
                // Handle color items
                if (item.getColor() != null) {
                    image.setVisibility(View.GONE);
                    color.setVisibility(View.VISIBLE);
                    color.setBackgroundColor(Color.parseColor(item.getColor()));
                }
            }

            // Tags the page with its adapter position so code holding the view can find its item.
            itemView.setTag(position);
            container.addView(itemView);
            return itemView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key, so an identity check is
            // enough.
            return view == object;
        }
    }

    public CustomCarouselPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    @Override
    public void setAdapter(PagerAdapter pagerAdapter) {
        super.setAdapter(pagerAdapter);
        // Keeps every page attached, so overlapping neighbours stay drawn; the limit reflects the
        // count when the adapter is set. A null adapter throws NullPointerException here.
        setOffscreenPageLimit(pagerAdapter.getCount());
    }

    public final void initAttributes(AttributeSet attrs) {
        // Lets pages draw outside their own bounds, which the negative page margin needs for
        // neighbouring items to show.
        setClipChildren(false);
        setFadingEdgeLength(0);
        TypedArray styledAttributes = context.obtainStyledAttributes(attrs, itemWidthAttrs, 0, 0);
        this.itemWidth = styledAttributes.getInt(0, 15);
        styledAttributes.recycle();
    }

    /**
     * Measures every child with unbounded height and fixes the pager exactly at the tallest. With
     * no children the height is 0.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxChildHeight = 0;
        for (int childIndex = 0; childIndex < getChildCount(); childIndex++) {
            View child = getChildAt(childIndex);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            maxChildHeight = child.getMeasuredHeight() > maxChildHeight ? child.getMeasuredHeight() : maxChildHeight;
        }
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY));
        // Runs after super so the measured width is known. Example: a width of 1080 with
        // item_width 15 at density 3 gives 45 px, a margin of -1035, and pages that start 45 px
        // apart.
        setPageMargin((-getMeasuredWidth()) + PMImageUtils.dpToPx(context, this.itemWidth));
    }
}
