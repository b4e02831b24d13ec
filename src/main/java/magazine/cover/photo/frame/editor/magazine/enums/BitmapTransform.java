/*
 * Names one rotate and two flips; each call returns a new array in declared order.
 */
package magazine.cover.photo.frame.editor.magazine.enums;

public enum BitmapTransform {
    ROTATE, FLIP_V, FLIP_H;

    public static BitmapTransform[] getAllTransforms() {
        return new BitmapTransform[]{ROTATE, FLIP_V, FLIP_H};
    }
}
