package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the premium screens, which keep the device language: no saved language is applied.
 */
public abstract class BaseNoLanActivity extends AppCompatActivity {
}
