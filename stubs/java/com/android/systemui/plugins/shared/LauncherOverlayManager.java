// Stand-in for the launcher host's overlay plugin interface (not rebuilt): the members the overlay code uses.
package com.android.systemui.plugins.shared;

import android.app.Activity;
import android.os.Bundle;

/**
 * Receives the launcher activity's lifecycle and opens or hides an overlay beside the workspace.
 */
public interface LauncherOverlayManager {

    default void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    default void onActivityStarted(Activity activity) { }

    default void onActivityResumed(Activity activity) { }

    default void onActivityPaused(Activity activity) { }

    default void onActivityStopped(Activity activity) { }

    default void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    default void onActivityDestroyed(Activity activity) { }

    default void onAttachedToWindow() { }

    default void onDetachedFromWindow() { }

    default void onDeviceProvideChanged() { }

    default void openOverlay() { }

    default void hideOverlay(boolean animate) { }

    default void hideOverlay(int duration) { }

    /** The overlay the launcher scrolls in from the left edge. */
    interface LauncherOverlay {
        void onScrollInteractionBegin();

        void onScrollChange(float progress, boolean rtl);

        void onScrollInteractionEnd();

        void setOverlayCallbacks(LauncherOverlayCallbacks callbacks);

        default void onFlingVelocity(float velocity) { }
    }

    /** The launcher's side: told how far the overlay is open (0 closed, 1 open). */
    interface LauncherOverlayCallbacks {
        void onOverlayScrollChanged(float progress);
    }
}
