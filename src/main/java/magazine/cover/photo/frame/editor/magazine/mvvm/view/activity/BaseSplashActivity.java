package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity;

/**
 * Base of the splash screens (LoadingActivity and the launcher hint); like the other screens they
 * show the chosen language.
 */
public abstract class BaseSplashActivity extends BaseActivity {
}
