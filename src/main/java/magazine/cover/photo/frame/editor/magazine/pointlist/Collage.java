/*
 * Chooses the layouts for a collage. A scrapbook request keeps one CollageScrapBook layout chosen
 * by photo count, and a non-scrapbook request for one photo gets the Collage1 mask layouts.
 */
package magazine.cover.photo.frame.editor.magazine.pointlist;

import java.util.ArrayList;
import java.util.List;

public class Collage {
    /**
     * Static, so every caller sees the scale from the latest matching createWithLayout call; a
     * photo count with no row leaves it unchanged.
     */
    public static float scale = 1.0f;
    public List layouts;

    public static Collage create(int photoCount, int width, int height, boolean scrapBook) {
        // A non-scrapbook request for any count other than one returns null.
        return scrapBook ? createWithLayout(photoCount, width, height) : photoCount == 1 ? new Collage1(width, height) : null;
    }

    public static Collage createWithLayout(int photoCount, int width, int height) {
        Collage collage = new Collage();
        collage.layouts = new ArrayList();
        // Builds every scrapbook layout for these dimensions but keeps only the one its table row
        // names.
        CollageScrapBook collageScrapBook = new CollageScrapBook(width, height);
        int index = 0;
        // each row: photo count, index of the scrapbook layout, scale
        Object[][] table = {new Object[]{1, 0, Float.valueOf(0.7f)}, new Object[]{2, Integer.valueOf(height > width ? 2 : 1), Float.valueOf(1.0f)}, new Object[]{3, 3, Float.valueOf(0.95f)}, new Object[]{4, 4, Float.valueOf(1.0f)}, new Object[]{5, 5, Float.valueOf(0.95f)}, new Object[]{6, Integer.valueOf(height <= width ? 7 : 6), Float.valueOf(1.0f)}, new Object[]{7, Integer.valueOf(height > width ? 8 : 9), Float.valueOf(1.0f)}, new Object[]{8, 10, Float.valueOf(1.0f)}, new Object[]{9, 11, Float.valueOf(1.0f)}, new Object[]{10, 12, Float.valueOf(1.0f)}};
        // Linear scan over the ten rows. For example, six photos on a canvas 1080 wide and 1920
        // high match the sixth row, pick index 6 because height exceeds width, and set scale to
        // 1.0. A count that matches no row leaves layouts empty.
        while (true) {
            if (index >= 10) {
                break;
            }
            Object[] row = table[index];
            if (photoCount == ((Integer) row[0]).intValue()) {
                collage.layouts.add(collageScrapBook.layouts.get(((Integer) row[1]).intValue()));
                scale = ((Float) row[2]).floatValue();
                break;
            }
            index++;
        }
        return collage;
    }
}
