/*
 * Single notification callback, onResourceReady, taking no arguments and returning nothing.
 */
package magazine.cover.photo.frame.editor.magazine.myinterface;

public interface IOnResourceReady {
    void onResourceReady();
}
