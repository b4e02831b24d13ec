/*
 * Single action hook, handle, taking no arguments and returning nothing.
 */
package magazine.cover.photo.frame.editor.magazine.myinterface;

public interface IHandler {
    public void handle();
}
