/*
 * An empty class with no fields, methods or behaviour.
 */
package magazine.cover.photo.frame.editor.util;

public class OverScrollerCompat {
}
