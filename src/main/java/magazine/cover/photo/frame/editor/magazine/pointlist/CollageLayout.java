/*
 * Holds one collage arrangement: the photo polygons, the masks applied to polygons by index, an
 * optional selected polygon and optional point groups by index.
 */
package magazine.cover.photo.frame.editor.magazine.pointlist;

import java.util.ArrayList;
import java.util.List;

public class CollageLayout {
    public List maskPairs;
    public List polygons;
    public int selected;
    public int[][] pointGroups = null;

    public CollageLayout(List polygons) {
        this.maskPairs = new ArrayList();
        // -1 means no polygon is selected.
        this.selected = -1;
        this.polygons = polygons;
    }

    public int getSelected() {
        return this.selected;
    }

    public int[] getPoints(int index) {
        // Returns null when no groups are set or the index is outside them.
        if (this.pointGroups != null && index < this.pointGroups.length && index >= 0) {
            return this.pointGroups[index];
        }
        return null;
    }

    public void setSelected(int index) {
        // An out-of-range index is ignored and the previous selection stays.
        if (index >= 0 && index < this.polygons.size()) {
            this.selected = index;
        }
    }
}
