/*
 * A horizontally scrolling row of icons kept in step with a ViewPager. setImageUrls rebuilds the
 * row and loads each icon with Glide from the content server's domain plus its path. Tapping icon
 * i moves the pager to page i. setViewPager listens for page changes, and select then shows the
 * current icon at full opacity and the rest at half.
 */
package magazine.libsticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;

import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.MagazineConstant;

/**
 * Stands in for the sticker screen's tab strip: one icon per pack (the pack's icon path on the
 * content server); tapping an icon turns the pager to that pack and the pager's page marks its icon.
 */
public class TabIconIndicatorLibSticker extends HorizontalScrollView {
    private final LinearLayout strip;
    private int iconSize;
    private ViewPager viewPager;

    public TabIconIndicatorLibSticker(Context context, AttributeSet attrs) {
        super(context, attrs);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public void setIconSize(int size) {
        iconSize = size;
    }

    public void setImageUrls(String[] urls) {
        strip.removeAllViews();
        for (int i = 0; i < urls.length; i++) {
            ImageView icon = new ImageView(getContext());
            // Padding is an eighth of iconSize, e.g. 8px for 64. iconSize is read here, so
            // setIconSize must be called first or the icons are 0 by 0.
            icon.setPadding(iconSize / 8, iconSize / 8, iconSize / 8, iconSize / 8);
            final int page = i;
            icon.setOnClickListener(v -> {
                // The pager is looked up at tap time, so icons made before setViewPager still work
                // once it is set.
                if (viewPager != null) viewPager.setCurrentItem(page);
            });
            strip.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            Glide.with(getContext()).load(MagazineConstant.domainValue + "/" + urls[i]).into(icon);
        }
        select(0);
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Marks the pager's current page at once instead of waiting for a page change.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            // A position outside the row leaves every icon unselected at half opacity.
            strip.getChildAt(i).setSelected(i == position);
            strip.getChildAt(i).setAlpha(i == position ? 1f : 0.5f);
        }
    }
}
