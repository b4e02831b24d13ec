/*
 * Binds the overlay adapter to a two-column grid inside a bare FragmentActivity and lays the grid
 * out at a fixed size so both positions get view holders. It then checks that each row's image is
 * visible and that only position 0 starts out selected.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.launcher3.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The overlay strip: every overlay's picture shows, and only the selected one is highlighted. */
@RunWith(RobolectricTestRunner.class)
public class PMRecyclerOverLayAdapterTest {
  @Test
  public void everyRowShowsItsImageAndOnlyTheSelectedOneIsHighlighted() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    PMRecyclerOverLayAdapter adapter = new PMRecyclerOverLayAdapter();
    // The context and the image ids are given through setters, and both are set before setAdapter
    // binds any rows.
    adapter.setContext(activity);
    // Two entries give two rows. The same drawable is used twice, since only visibility and
    // selection are checked.
    adapter.setImageResIds(new int[] {R.drawable.no_image, R.drawable.no_image});
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new GridLayoutManager(activity, 2));
    list.setAdapter(adapter);
    // Without an explicit measure and layout the RecyclerView creates no view holders, and both
    // lookups below would return null.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 200);
    PMRecyclerOverLayAdapter.ViewHolder first = (PMRecyclerOverLayAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
    PMRecyclerOverLayAdapter.ViewHolder second = (PMRecyclerOverLayAdapter.ViewHolder) list.findViewHolderForAdapterPosition(1);
    assertEquals(View.VISIBLE, first.getBinding().itemImage.getVisibility());
    assertEquals(View.VISIBLE, second.getBinding().itemImage.getVisibility());
    // With no selection made, position 0 is the highlighted row.
    assertTrue(first.getBinding().lay.isSelected());
    assertFalse(second.getBinding().lay.isSelected());
  }
}
