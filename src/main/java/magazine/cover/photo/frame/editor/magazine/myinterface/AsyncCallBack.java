/*
 * Base callback with empty start, complete and cancel hooks. It holds an arbitrary target object,
 * and AsyncTaskLoader drives its hooks.
 */
package magazine.cover.photo.frame.editor.magazine.myinterface;

public class AsyncCallBack implements IAsyncLoaderCallBack{
    public Object target;
    public AsyncCallBack(Object target) {
        this.target = target;
    }

    public void onCancel() {
    }

    public void onComplete() {
    }

    public void onStart() {
    }

}
