package magazine.cover.photo.frame.editor;

import android.app.Application;

import com.jaltanix.aftercall.AfterCall;
import com.jaltanix.customadstimer.AppDataUtils;
import com.jaltanix.customadstimer.utils.LogUtils;

import java.util.ArrayList;

import magazine.cover.photo.frame.editor.magazine.after_call.AfterCallCustomView;
import magazine.util.SharePrefUtils;
import magazine.util.ToastUtils;

/**
 * The application class that the manifest and the code name (LawnchairApp.getInstance()). It does
 * the start-up work the older MainApplication did for its screens, for the app's live code.
 */
public class LawnchairApp extends Application {
    private static LawnchairApp instance;

    public static LawnchairApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LogUtils.setEnabled(false);
        new SharePrefUtils(this);
        ToastUtils.init(this);
        // The ad library keeps its values (the app_data config, the language, the ad flags) in
        // "<package>_preferences", the app's default preferences file, where the consent SDK also
        // writes the IABTCF_ values that it reads. TopOn (adSdkType 1) with no app-open ids and no
        // custom ads.
        AppDataUtils.initAdsSdk(this, getPackageName(), "", 0, 1, false, false, 0, new ArrayList<>(), "production");
        // The after-call screen shows the app's banner view; first start also subscribes to the
        // "notification" push topic.
        AfterCall.init(this, new AfterCallCustomView(this));
    }
}
