/*
 * Declares an empty marker interface with no members.
 */
package magazine.cover.photo.frame.editor.magazine.common_lib

interface  OnItemSelected{
}
