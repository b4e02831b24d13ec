package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.jaltanix.customadstimer.LanguageManager;

/**
 * Base of the app's screens: each one shows its texts in the language the user chose on the
 * language screen (saved through AppDataUtils.setAppLanguage).
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applied to the base context before the activity reads any resource from it.
        LanguageManager.applySavedLanguage(newBase);
        super.attachBaseContext(newBase);
    }
}
