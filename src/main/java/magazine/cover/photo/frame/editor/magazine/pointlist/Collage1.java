/*
 * Builds the one-photo masked layouts: one CollageLayout per mask drawable, each a single
 * full-canvas rectangle whose polygon 0 is paired with that mask.
 */
package magazine.cover.photo.frame.editor.magazine.pointlist;

import android.graphics.PointF;

import com.android.launcher3.R;

import java.util.ArrayList;

public class Collage1 extends Collage {
    /**
     * Eleven drawables, so eleven layouts, added in this order.
     */
    public static final int[] masks = {R.drawable.mask_butterfly, R.drawable.mask_cloud, R.drawable.mask_clover, R.drawable.mask_leaf, R.drawable.mask_left_foot, R.drawable.mask_diamond, R.drawable.mask_hexagon, R.drawable.mask_heart, R.drawable.mask_paw, R.drawable.mask_circle, R.drawable.mask_twitter};

    public Collage1(int width, int height) {
        this.layouts = new ArrayList();
        PointF[] corners = new PointF[4];
        corners[0] = new PointF(0.0f, 0.0f);
        corners[1] = new PointF(0.0f, height);
        corners[2] = new PointF(width, height);
        corners[3] = new PointF(width, 0.0f);
        for (int mask : masks) {
            ArrayList polygons = new ArrayList();
            // clone copies only the array, so every layout shares the same four PointF objects,
            // and moving one corner moves it in all eleven.
            polygons.add(corners.clone());
            CollageLayout collageLayout = new CollageLayout(polygons);
            collageLayout.maskPairs.add(new MaskPair(0, mask));
            this.layouts.add(collageLayout);
        }
    }
}
