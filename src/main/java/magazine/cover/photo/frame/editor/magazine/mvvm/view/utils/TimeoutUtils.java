/*
 * Holds a caller-assigned Handler and Runnable so that a posted task can be cancelled.
 * releaseCallbacks removes the runnable when both are set, then clears both, so later calls only
 * log.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils;

import android.os.Handler;

import com.jaltanix.customadstimer.utils.LogUtils;

public class TimeoutUtils {

    public Runnable runnable;
    public Handler handler;

    public static TimeoutUtils newInstance(){
        return new TimeoutUtils();
    }

    public void releaseCallbacks(){
        LogUtils.logInfo("TimeoutUtils", "Remove CallBack");
        if(handler!=null && runnable!=null){
            handler.removeCallbacks(runnable);
        }
        handler = null;
        runnable = null;
    }

}
