/*
 * Calls each callback's onStart on the background thread and always reports true. It then calls
 * each onComplete on the main thread, or each onCancel if the task was cancelled.
 */
package magazine.cover.photo.frame.editor.magazine.myinterface;

import android.os.AsyncTask;

public class AsyncTaskLoader extends AsyncTask<AsyncCallBack, Integer, Boolean> {
    public AsyncCallBack[] callBacks;

    @Override
    public Boolean doInBackground(AsyncCallBack... asyncCallBacks) {
        if(asyncCallBacks!=null){
            // The array is stored only here. If the task is cancelled before doInBackground runs,
            // callBacks stays null and no onCancel is called.
            this.callBacks = asyncCallBacks;
            for(AsyncCallBack asyncCallBack:  asyncCallBacks){
                asyncCallBack.onStart();
            }

        }
        return true;
    }

    @Override
    public void onPostExecute(Boolean aBoolean) {
        if(callBacks!=null){
            for(AsyncCallBack callBack : callBacks){
                callBack.onComplete();
            }
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        if(callBacks!=null){
            for(AsyncCallBack asyncCallBack:  callBacks){
                asyncCallBack.onCancel();
            }

        }
    }
}
