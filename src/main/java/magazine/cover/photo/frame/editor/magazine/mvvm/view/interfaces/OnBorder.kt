/*
 * Declares an empty interface with no members for implementers to override.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

interface OnBorder {
}
