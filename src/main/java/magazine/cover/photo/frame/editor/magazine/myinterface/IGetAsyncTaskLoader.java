/*
 * Single setter through which an implementer receives an AsyncTaskLoader instance.
 */
package magazine.cover.photo.frame.editor.magazine.myinterface;

public interface IGetAsyncTaskLoader {
    public void setTaskLoader(AsyncTaskLoader taskLoader);

}
