/*
 * Declares an empty abstract class with no fields or methods.
 */
package magazine.cover.photo.frame.editor.magazine.canvastext;

public abstract class ListenerMarker {
}
