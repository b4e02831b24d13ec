/*
 * Builds the twelve scrapbook layouts for a w by h canvas, in the fixed order that
 * Collage.createWithLayout addresses by index. Every polygon is a four-corner rectangle whose
 * corners are fractions of the width and height, so each arrangement scales to any canvas; on a
 * 900 by 600 canvas, 0.5 * width is 450 and 0.6666667 * height is about 400. Some layouts tile the
 * canvas exactly, while others overlap or lay a centre rectangle over a grid. Corner order varies
 * from polygon to polygon: polygons start at different corners and run in either direction.
 */
package magazine.cover.photo.frame.editor.magazine.pointlist;

import android.graphics.PointF;

import java.util.ArrayList;

public class CollageScrapBook extends Collage {
    public CollageScrapBook(int w, int h) {
        // Converted to float once so that every product below uses float arithmetic.
        float height = h;
        float width = w;
        this.layouts = new ArrayList();
        // Layout 0 is a single rectangle over the whole canvas, chosen for one photo.
        ArrayList polygons0 = new ArrayList();
        // Corners run (0,0), (0,h), (w,h), (w,0), the same order Collage1 uses for its full
        // rectangle.
        polygons0.add(new PointF[]{new PointF(0.0f * width, 0.0f * height), new PointF(0.0f * width, 1.0f * height), new PointF(width * 1.0f, height * 1.0f), new PointF(width * 1.0f, 0.0f * height)});
        this.layouts.add(new CollageLayout(polygons0));
        // Layout 1 is two side-by-side halves split at x = 0.5 * width, chosen for two photos when
        // the canvas is not taller than it is wide.
        ArrayList polygons1 = new ArrayList();
        polygons1.add(new PointF[]{new PointF(0.0f * width, 1.0f * height), new PointF(0.5f * width, 1.0f * height), new PointF(width * 0.5f, 0.0f * height), new PointF(0.0f * width, 0.0f * height)});
        polygons1.add(new PointF[]{new PointF(width * 0.5f, 0.0f * height), new PointF(width * 1.0f, 0.0f * height), new PointF(width * 1.0f, 1.0f * height), new PointF(width * 0.5f, height * 1.0f)});
        this.layouts.add(new CollageLayout(polygons1));
        // Layout 2 is two stacked halves split at y = 0.5 * height; for two photos on a 1080 by
        // 1920 canvas, height exceeds width, so this layout is taken.
        ArrayList polygons2 = new ArrayList();
        polygons2.add(new PointF[]{new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.5f * height), new PointF(1.0f * width, 0.5f * height), new PointF(1.0f * width, 1.0f * height)});
        polygons2.add(new PointF[]{new PointF(0.0f * width, 0.5f * height), new PointF(0.0f * width, 0.0f * height), new PointF(width * 1.0f, height * 0.0f), new PointF(1.0f * width, 0.5f * height)});
        this.layouts.add(new CollageLayout(polygons2));
        // Layout 3 has one rectangle spanning x 0.2 to 0.8 and y 0 to 0.6, plus two half-width
        // rectangles spanning y 0.4 to 1. The band from 0.4 to 0.6 is covered twice, so for a
        // height of 1000 the first rectangle and the lower pair share 200 units.
        ArrayList polygons3 = new ArrayList();
        polygons3.add(new PointF[]{new PointF(0.2f * width, 0.6f * height), new PointF(0.8f * width, 0.6f * height), new PointF(0.8f * width, 0.0f * height), new PointF(0.2f * width, 0.0f * height)});
        polygons3.add(new PointF[]{new PointF(0.0f * width, 1.0f * height), new PointF(width * 0.5f, 1.0f * height), new PointF(width * 0.5f, 0.4f * height), new PointF(0.0f * width, height * 0.4f)});
        polygons3.add(new PointF[]{new PointF(width * 0.5f, 1.0f * height), new PointF(width * 1.0f, 1.0f * height), new PointF(width * 1.0f, height * 0.4f), new PointF(width * 0.5f, height * 0.4f)});
        this.layouts.add(new CollageLayout(polygons3));
        // Layout 4 is four quarters meeting at (0.5 * width, 0.5 * height), chosen for four
        // photos.
        ArrayList polygons4 = new ArrayList();
        polygons4.add(new PointF[]{new PointF(0.0f * width, 0.5f * height), new PointF(width * 0.5f, 0.5f * height), new PointF(width * 0.5f, 0.0f * height), new PointF(0.0f * width, 0.0f * height)});
        polygons4.add(new PointF[]{new PointF(0.0f * width, 1.0f * height), new PointF(width * 0.5f, 1.0f * height), new PointF(width * 0.5f, height * 0.5f), new PointF(0.0f * width, height * 0.5f)});
        polygons4.add(new PointF[]{new PointF(width * 0.5f, 0.5f * height), new PointF(width * 1.0f, 0.5f * height), new PointF(width * 1.0f, 0.0f * height), new PointF(width * 0.5f, height * 0.0f)});
        polygons4.add(new PointF[]{new PointF(width * 0.5f, 1.0f * height), new PointF(width * 0.5f, 0.5f * height), new PointF(width * 1.0f, 0.5f * height), new PointF(width * 1.0f, 1.0f * height)});
        this.layouts.add(new CollageLayout(polygons4));
        // Layout 5 is the same four quarters plus a fifth rectangle from 0.25 to 0.75 on both
        // axes, which overlaps every quarter; it is chosen for five photos.
        ArrayList polygons5 = new ArrayList();
        polygons5.add(new PointF[]{new PointF(0.0f * width, 0.5f * height), new PointF(width * 0.5f, 0.5f * height), new PointF(width * 0.5f, 0.0f * height), new PointF(0.0f * width, 0.0f * height)});
        polygons5.add(new PointF[]{new PointF(0.0f * width, 1.0f * height), new PointF(width * 0.5f, 1.0f * height), new PointF(width * 0.5f, 0.5f * height), new PointF(0.0f * width, height * 0.5f)});
        polygons5.add(new PointF[]{new PointF(width * 0.5f, 0.5f * height), new PointF(width * 1.0f, 0.5f * height), new PointF(width * 1.0f, 0.0f * height), new PointF(width * 0.5f, height * 0.0f)});
        polygons5.add(new PointF[]{new PointF(width * 0.5f, 1.0f * height), new PointF(width * 0.5f, 0.5f * height), new PointF(width * 1.0f, 0.5f * height), new PointF(width * 1.0f, 1.0f * height)});
        // On an 800 by 800 canvas this rectangle spans 200 to 600 on both axes.
        polygons5.add(new PointF[]{new PointF(0.25f * width, 0.25f * height), new PointF(0.25f * width, 0.75f * height), new PointF(width * 0.75f, height * 0.75f), new PointF(width * 0.75f, 0.25f * height)});
        // Kept in a local so the selection can be set before the layout is added; index 4 is
        // accepted because this layout has five polygons.
        CollageLayout collageLayout = new CollageLayout(polygons5);
        // the centre polygon is drawn on top of the four quarters
        collageLayout.setSelected(4);
        this.layouts.add(collageLayout);
        // Layout 6 is two columns split at 0.5 * width and three rows split at one third and two
        // thirds of the height. For a height of 900, the row edges fall at about 300 and 600. It
        // is chosen for six photos when the canvas is taller than it is wide.
        ArrayList polygons6 = new ArrayList();
        polygons6.add(new PointF[]{new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.6666667f * height), new PointF(0.5f * width, 0.6666667f * height), new PointF(width * 0.5f, 1.0f * height)});
        polygons6.add(new PointF[]{new PointF(width * 0.5f, 1.0f * height), new PointF(width * 1.0f, 1.0f * height), new PointF(width * 1.0f, 0.6666667f * height), new PointF(width * 0.5f, height * 0.6666667f)});
        polygons6.add(new PointF[]{new PointF(0.0f * width, 0.6666667f * height), new PointF(0.0f * width, 0.3333333f * height), new PointF(0.5f * width, 0.3333333f * height), new PointF(width * 0.5f, height * 0.6666667f)});
        polygons6.add(new PointF[]{new PointF(width * 0.5f, 0.3333333f * height), new PointF(width * 1.0f, 0.3333333f * height), new PointF(width * 1.0f, 0.6666667f * height), new PointF(width * 0.5f, height * 0.6666667f)});
        polygons6.add(new PointF[]{new PointF(0.0f * width, 0.3333333f * height), new PointF(0.0f * width, 0.0f * height), new PointF(0.5f * width, 0.0f * height), new PointF(width * 0.5f, height * 0.3333333f)});
        // This cell's corners start on the right edge and run back toward the middle column,
        // unlike the other cells in this layout.
        polygons6.add(new PointF[]{new PointF(width * 1.0f, 0.3333333f * height), new PointF(1.0f * width, 0.0f * height), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.3333333f)});
        this.layouts.add(new CollageLayout(polygons6));
        // Layout 7 is three columns split at one third and two thirds of the width and two rows
        // split at 0.5 * height; it is taken for six photos when height does not exceed width.
        ArrayList polygons7 = new ArrayList();
        polygons7.add(new PointF[]{new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.5f * height), new PointF(0.3333333f * width, 0.5f * height), new PointF(0.3333333f * width, 1.0f * height)});
        polygons7.add(new PointF[]{new PointF(0.0f * width, 0.5f * height), new PointF(0.0f * width, 0.0f * height), new PointF(width * 0.3333333f, height * 0.0f), new PointF(0.3333333f * width, 0.5f * height)});
        polygons7.add(new PointF[]{new PointF(0.3333333f * width, 0.0f * height), new PointF(0.6666667f * width, 0.0f * height), new PointF(width * 0.6666667f, 0.5f * height), new PointF(0.3333333f * width, height * 0.5f)});
        polygons7.add(new PointF[]{new PointF(0.3333333f * width, 1.0f * height), new PointF(0.6666667f * width, 1.0f * height), new PointF(width * 0.6666667f, 0.5f * height), new PointF(0.3333333f * width, height * 0.5f)});
        polygons7.add(new PointF[]{new PointF(0.6666667f * width, 0.0f * height), new PointF(width * 1.0f, 0.0f * height), new PointF(1.0f * width, 0.5f * height), new PointF(width * 0.6666667f, height * 0.5f)});
        polygons7.add(new PointF[]{new PointF(width * 1.0f, 0.5f * height), new PointF(1.0f * width, 1.0f * height), new PointF(0.6666667f * width, 1.0f * height), new PointF(width * 0.6666667f, height * 0.5f)});
        this.layouts.add(new CollageLayout(polygons7));
        // Layout 8 is layout 6's six cells with layout 5's centre rectangle laid over them, seven
        // polygons in all, taken for seven photos when the canvas is taller than it is wide.
        ArrayList polygons8 = new ArrayList();
        polygons8.add(new PointF[]{new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.6666667f * height), new PointF(0.5f * width, 0.6666667f * height), new PointF(width * 0.5f, 1.0f * height)});
        polygons8.add(new PointF[]{new PointF(width * 0.5f, 1.0f * height), new PointF(width * 1.0f, 1.0f * height), new PointF(width * 1.0f, 0.6666667f * height), new PointF(width * 0.5f, height * 0.6666667f)});
        polygons8.add(new PointF[]{new PointF(0.0f * width, 0.6666667f * height), new PointF(0.0f * width, 0.3333333f * height), new PointF(0.5f * width, 0.3333333f * height), new PointF(width * 0.5f, height * 0.6666667f)});
        polygons8.add(new PointF[]{new PointF(width * 0.5f, 0.3333333f * height), new PointF(width * 1.0f, 0.3333333f * height), new PointF(width * 1.0f, 0.6666667f * height), new PointF(width * 0.5f, height * 0.6666667f)});
        polygons8.add(new PointF[]{new PointF(0.0f * width, 0.3333333f * height), new PointF(0.0f * width, 0.0f * height), new PointF(0.5f * width, 0.0f * height), new PointF(width * 0.5f, height * 0.3333333f)});
        polygons8.add(new PointF[]{new PointF(width * 1.0f, 0.3333333f * height), new PointF(1.0f * width, 0.0f * height), new PointF(width * 0.5f, height * 0.0f), new PointF(width * 0.5f, height * 0.3333333f)});
        polygons8.add(new PointF[]{new PointF(0.25f * width, 0.25f * height), new PointF(0.25f * width, 0.75f * height), new PointF(width * 0.75f, height * 0.75f), new PointF(width * 0.75f, 0.25f * height)});
        this.layouts.add(new CollageLayout(polygons8));
        // Layout 9 is layout 7's six cells plus the same centre rectangle, for seven photos when
        // height does not exceed width. Unlike layout 5, neither this layout nor layout 8 sets a
        // selected polygon, so getSelected returns -1 for both.
        ArrayList polygons9 = new ArrayList();
        polygons9.add(new PointF[]{new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.5f * height), new PointF(0.3333333f * width, 0.5f * height), new PointF(0.3333333f * width, 1.0f * height)});
        polygons9.add(new PointF[]{new PointF(0.0f * width, 0.5f * height), new PointF(0.0f * width, 0.0f * height), new PointF(width * 0.3333333f, height * 0.0f), new PointF(0.3333333f * width, 0.5f * height)});
        polygons9.add(new PointF[]{new PointF(0.3333333f * width, 0.0f * height), new PointF(0.6666667f * width, 0.0f * height), new PointF(width * 0.6666667f, 0.5f * height), new PointF(0.3333333f * width, height * 0.5f)});
        polygons9.add(new PointF[]{new PointF(0.3333333f * width, 1.0f * height), new PointF(0.6666667f * width, 1.0f * height), new PointF(width * 0.6666667f, 0.5f * height), new PointF(0.3333333f * width, height * 0.5f)});
        polygons9.add(new PointF[]{new PointF(0.6666667f * width, 0.0f * height), new PointF(width * 1.0f, 0.0f * height), new PointF(1.0f * width, 0.5f * height), new PointF(width * 0.6666667f, height * 0.5f)});
        polygons9.add(new PointF[]{new PointF(width * 1.0f, 0.5f * height), new PointF(1.0f * width, 1.0f * height), new PointF(0.6666667f * width, 1.0f * height), new PointF(width * 0.6666667f, height * 0.5f)});
        polygons9.add(new PointF[]{new PointF(0.25f * width, 0.25f * height), new PointF(0.25f * width, 0.75f * height), new PointF(width * 0.75f, height * 0.75f), new PointF(width * 0.75f, 0.25f * height)});
        this.layouts.add(new CollageLayout(polygons9));
        // Layout 10 is eight overlapping rectangles: four 0.4 by 0.4 corner squares and four
        // edge-centred rectangles reaching 0.45 in from their edges. The one spanning x 0.3 to 0.7
        // at y = 0 overlaps the corner square at the origin between x 0.3 and 0.4. It is chosen
        // for eight photos.
        ArrayList polygons10 = new ArrayList();
        polygons10.add(new PointF[]{new PointF(0.0f * width, 0.4f * height), new PointF(0.0f * width, 0.0f * height), new PointF(0.4f * width, 0.0f * height), new PointF(width * 0.4f, 0.4f * height)});
        polygons10.add(new PointF[]{new PointF(0.3f * width, 0.45f * height), new PointF(0.7f * width, 0.45f * height), new PointF(0.7f * width, 0.0f * height), new PointF(0.3f * width, 0.0f * height)});
        polygons10.add(new PointF[]{new PointF(0.6f * width, 0.0f * height), new PointF(width * 1.0f, 0.0f * height), new PointF(1.0f * width, 0.4f * height), new PointF(width * 0.6f, height * 0.4f)});
        polygons10.add(new PointF[]{new PointF(0.0f * width, 0.7f * height), new PointF(0.0f * width, 0.3f * height), new PointF(0.45f * width, 0.3f * height), new PointF(width * 0.45f, 0.7f * height)});
        polygons10.add(new PointF[]{new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.6f * height), new PointF(0.4f * width, 0.6f * height), new PointF(width * 0.4f, 1.0f * height)});
        polygons10.add(new PointF[]{new PointF(0.3f * width, 0.55f * height), new PointF(0.7f * width, 0.55f * height), new PointF(0.7f * width, 1.0f * height), new PointF(0.3f * width, height * 1.0f)});
        polygons10.add(new PointF[]{new PointF(0.6f * width, 0.6f * height), new PointF(width * 1.0f, 0.6f * height), new PointF(1.0f * width, 1.0f * height), new PointF(width * 0.6f, height * 1.0f)});
        polygons10.add(new PointF[]{new PointF(0.55f * width, 0.7f * height), new PointF(0.55f * width, 0.3f * height), new PointF(width * 1.0f, 0.3f * height), new PointF(width * 1.0f, 0.7f * height)});
        this.layouts.add(new CollageLayout(polygons10));
        // Layout 11 is a three-by-three grid with edges at one third and two thirds of each side,
        // chosen for nine photos. Cells are listed as the y = 0 row from x = 0 outward, the
        // middle-left cell, the far row from x = 0 outward, the middle-right cell, and finally the
        // centre cell.
        ArrayList polygons11 = new ArrayList();
        polygons11.add(new PointF[]{new PointF(0.0f * width, 0.3333333f * height), new PointF(0.0f * width, 0.0f * height), new PointF(0.3333333f * width, 0.0f * height), new PointF(width * 0.3333333f, height * 0.3333333f)});
        polygons11.add(new PointF[]{new PointF(width * 0.3333333f, 0.3333333f * height), new PointF(width * 0.6666667f, 0.3333333f * height), new PointF(width * 0.6666667f, 0.0f * height), new PointF(0.3333333f * width, 0.0f * height)});
        polygons11.add(new PointF[]{new PointF(width * 0.6666667f, 0.0f * height), new PointF(width * 1.0f, 0.0f * height), new PointF(1.0f * width, 0.3333333f * height), new PointF(width * 0.6666667f, height * 0.3333333f)});
        polygons11.add(new PointF[]{new PointF(0.0f * width, 0.6666667f * height), new PointF(0.0f * width, 0.3333333f * height), new PointF(0.3333333f * width, 0.3333333f * height), new PointF(0.3333333f * width, height * 0.6666667f)});
        polygons11.add(new PointF[]{new PointF(0.0f * width, 1.0f * height), new PointF(0.0f * width, 0.6666667f * height), new PointF(0.3333333f * width, 0.6666667f * height), new PointF(0.3333333f * width, height * 1.0f)});
        polygons11.add(new PointF[]{new PointF(width * 0.3333333f, 0.6666667f * height), new PointF(width * 0.6666667f, 0.6666667f * height), new PointF(0.6666667f * width, 1.0f * height), new PointF(0.3333333f * width, height * 1.0f)});
        polygons11.add(new PointF[]{new PointF(width * 0.6666667f, 0.6666667f * height), new PointF(width * 1.0f, 0.6666667f * height), new PointF(width * 1.0f, 1.0f * height), new PointF(width * 0.6666667f, height * 1.0f)});
        polygons11.add(new PointF[]{new PointF(width * 0.6666667f, 0.6666667f * height), new PointF(width * 0.6666667f, 0.3333333f * height), new PointF(width * 1.0f, 0.3333333f * height), new PointF(width * 1.0f, 0.6666667f * height)});
        polygons11.add(new PointF[]{new PointF(width * 0.6666667f, 0.6666667f * height), new PointF(0.6666667f * width, 0.3333333f * height), new PointF(width * 0.3333333f, height * 0.3333333f), new PointF(width * 0.3333333f, height * 0.6666667f)});
        this.layouts.add(new CollageLayout(polygons11));
    }
}
