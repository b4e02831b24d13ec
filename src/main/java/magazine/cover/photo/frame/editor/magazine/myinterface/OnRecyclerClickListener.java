/*
 * Empty interface with no methods, usable only as a type marker.
 */
package magazine.cover.photo.frame.editor.magazine.myinterface;

public interface OnRecyclerClickListener {
}
