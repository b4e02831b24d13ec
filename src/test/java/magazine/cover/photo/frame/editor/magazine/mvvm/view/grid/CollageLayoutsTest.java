/*
 * Checks the collage layouts for 2 to 9 photos geometrically. Each layout gets 900 by 600 bounds;
 * the test computes every cell's polygon area and requires one cell per photo, each cell above
 * 1000 square units and all cells summing to the canvas area. It then re-parses the layout's code
 * and compares the cell rectangles. A second test checks border insets on a two-cell straight
 * layout.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.grid;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.graphics.RectF;
import java.util.List;
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.CollageUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The layouts the collage offers for 2 to 9 photos cut the canvas into that many cells, with no gap or overlap. */
@RunWith(RobolectricTestRunner.class)
public class CollageLayoutsTest {

  /**
   * Shoelace formula: it sums the cross products of consecutive corners, and the modulo wraps the
   * last corner back to the first. Taking abs/2 makes the result independent of winding. Example:
   * corners (0,0),(2,0),(2,2),(0,2) give terms 0+4+4+0 = 8, so the area is 4.
   */
  private static float area(PointF[] c) {
    float sum = 0f;
    for (int i = 0; i < c.length; i++) {
      PointF a = c[i], b = c[(i + 1) % c.length];
      sum += a.x * b.y - b.x * a.y;
    }
    return Math.abs(sum) / 2f;
  }

  @Test
  public void everyLayoutHasOneCellPerPhotoAndCoversTheCanvas() {
    RectF bounds = new RectF(0f, 0f, 900f, 600f);
    for (int photos = 2; photos <= 9; photos++) {
      List<?> layouts = CollageUtils.getAllLayouts(photos);
      assertFalse("layouts for " + photos, layouts.isEmpty());
      for (Object o : layouts) {
        CustomLayout layout = (CustomLayout) o;
        layout.setOuterBounds(bounds);
        String code = layout.getLayoutCode();
        assertEquals(code, photos, layout.getAreaCount());
        float total = 0f;
        for (CustomArea cell : layout.getAreas()) {
          float a = area(cell.corners());
          // This rules out zero-size or sliver cells, which could otherwise still add up to the
          // right total.
          assertTrue(code + " empty cell", a > 1000f);
          total += a;
        }
        // A tolerance of 1 square unit absorbs float rounding across up to nine cells summed
        // against 540000.
        assertEquals(code, 900f * 600f, total, 1f);
        // The code the layout gives builds the same cells again.
        CustomLayout again = LayoutParser.parse(code);
        again.setOuterBounds(bounds);
        for (int i = 0; i < photos; i++) {
          assertEquals(code, layout.getArea(i).getAreaRect(), again.getArea(i).getAreaRect());
        }
      }
    }
  }

  @Test
  public void borderInsetsOuterEdgesFullyAndSharedEdgesByHalf() {
    CustomLayout layout = LayoutParser.parse("straight:2:1"); // one vertical cut at the middle
    RectF bounds = new RectF(0f, 0f, 200f, 100f);
    layout.setOuterBounds(bounds);
    // With 10 for outer edges and 5 for the shared edge, the left cell 0..100 by 0..100 becomes x
    // 10..95 and y 10..90, and the right cell 100..200 becomes x 105..190. Only the x=100 edge is
    // shared; every other edge lies on the bounds.
    PointF[] left = layout.getArea(0).insetCorners(bounds, 10f, 5f);
    assertArrayEquals(new float[] {10, 10, 95, 10, 95, 90, 10, 90}, flat(left), 0.01f);
    PointF[] right = layout.getArea(1).insetCorners(bounds, 10f, 5f);
    assertArrayEquals(new float[] {105, 10, 190, 10, 190, 90, 105, 90}, flat(right), 0.01f);
  }

  /**
   * Flattens the corners into x,y pairs in corner order, so assertArrayEquals checks both the
   * order and the values.
   */
  private static float[] flat(PointF[] c) {
    float[] out = new float[c.length * 2];
    for (int i = 0; i < c.length; i++) {
      out[2 * i] = c[i].x;
      out[2 * i + 1] = c[i].y;
    }
    return out;
  }
}
