// Stand-in for the launcher host (not rebuilt): a HOME activity that hosts the app's left overlay and opens it.
package magazine.cover.photo.frame.editor;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.android.systemui.plugins.shared.LauncherOverlayManager;

import java.util.Collections;

import magazine.cover.photo.frame.editor.overlay.LeftOverlayCallback;
import magazine.cover.photo.frame.editor.overlay.MultiOverlayManager;

/**
 * The home screen: an empty workspace with the left overlay (weather, recent apps, shortcuts),
 * which it opens when it comes to the front.
 */
public class LawnchairLauncher extends AppCompatActivity implements LauncherOverlayManager.LauncherOverlayCallbacks {
    public static LawnchairLauncher instance;

    /** The hint shown over the workspace; the stand-in shows none, so it stays null. */
    public PopupWindow hintView;

    public LeftOverlayCallback defaultOverlay_2;

    private MultiOverlayManager overlayManager;
    private LauncherOverlayManager.LauncherOverlay launcherOverlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(new FrameLayout(this));
        defaultOverlay_2 = new LeftOverlayCallback(this);
        overlayManager = new MultiOverlayManager(Collections.singletonList(defaultOverlay_2));
        overlayManager.onActivityCreated(this, savedInstanceState);
    }

    public void setLauncherOverlay(LauncherOverlayManager.LauncherOverlay overlay) {
        launcherOverlay = overlay;
        overlay.setOverlayCallbacks(this);
    }

    /** Shows the workspace hint; the stand-in has no workspace to point at. */
    public void setHint() {
    }

    /** A launcher fades its workspace as the overlay opens; the stand-in's workspace is empty. */
    @Override
    public void onOverlayScrollChanged(float progress) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        overlayManager.onActivityStarted(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        overlayManager.onActivityResumed(this);
        overlayManager.openOverlay();
    }

    @Override
    protected void onPause() {
        overlayManager.onActivityPaused(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        overlayManager.onActivityStopped(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        overlayManager.onActivityDestroyed(this);
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
