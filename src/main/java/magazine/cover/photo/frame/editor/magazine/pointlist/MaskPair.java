/*
 * Pairs a polygon index in a layout with a mask drawable resource id.
 */
package magazine.cover.photo.frame.editor.magazine.pointlist;

public class MaskPair {
    public int index;
    public int resId;

    public MaskPair(int index, int resId) {
        this.index = index;
        this.resId = resId;
    }
}
