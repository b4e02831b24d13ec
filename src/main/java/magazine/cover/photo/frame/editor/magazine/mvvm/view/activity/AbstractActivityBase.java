/*
 * Declares an empty abstract class with no fields, constructors or methods.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

public abstract class AbstractActivityBase {
}
