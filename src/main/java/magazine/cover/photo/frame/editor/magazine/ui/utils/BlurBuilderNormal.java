/*
 * Holds one public, mutable blur level that starts at -1 until a caller assigns it.
 */
package magazine.cover.photo.frame.editor.magazine.ui.utils;

public class BlurBuilderNormal {

    public int blurLevel = -1;

}
