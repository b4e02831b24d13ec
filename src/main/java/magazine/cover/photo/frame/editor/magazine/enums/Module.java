/*
 * Names thirteen editor tools with NONE first; getAllModules returns a new array in declared
 * order, so an index equals ordinal().
 */
package magazine.cover.photo.frame.editor.magazine.enums;

public enum Module {
    NONE, ROTATE, V_FLIP, H_FLIP, TEXT, FILTER, CROP, RATIO, GRADIENT, LAYER, PADDING, REPLACE, COLLAGE;

    public static Module[] getAllModules() {
        return new Module[]{NONE, ROTATE, V_FLIP, H_FLIP, TEXT, FILTER, CROP, RATIO, GRADIENT, LAYER, PADDING, REPLACE, COLLAGE};
    }
}
