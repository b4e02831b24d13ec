package magazine.cover.photo.frame.editor;

import android.app.Application;

/**
 * The application class that the manifest and the code name (LawnchairApp.getInstance()).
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
    }
}
