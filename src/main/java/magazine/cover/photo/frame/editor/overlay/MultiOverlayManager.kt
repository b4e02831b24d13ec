/*
 * Fans each overlay manager call out to a list of managers in list order. Every method is a plain
 * pass-through, so an empty list makes every call a no-op. If one manager throws, the managers
 * after it are not called.
 */
package magazine.cover.photo.frame.editor.overlay

import android.app.Activity
import android.os.Bundle

import com.android.systemui.plugins.shared.LauncherOverlayManager

/**
 * The list is held as given, and its order decides which manager sees each call first.
 */
class MultiOverlayManager(
    private val managers: List<LauncherOverlayManager>
) : LauncherOverlayManager {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        managers.forEach { it.onActivityCreated(activity, savedInstanceState) }
    }

    override fun onActivityStarted(activity: Activity) {
        managers.forEach { it.onActivityStarted(activity) }
    }

    override fun onActivityResumed(activity: Activity) {
        managers.forEach { it.onActivityResumed(activity) }
    }

    override fun onActivityPaused(activity: Activity) {
        managers.forEach { it.onActivityPaused(activity) }
    }

    override fun onActivityStopped(activity: Activity) {
        managers.forEach { it.onActivityStopped(activity) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        managers.forEach { it.onActivitySaveInstanceState(activity, outState) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        managers.forEach { it.onActivityDestroyed(activity) }
    }

    override fun onAttachedToWindow() {
        managers.forEach { it.onAttachedToWindow() }
    }

    override fun onDetachedFromWindow() {
        managers.forEach { it.onDetachedFromWindow() }
    }

    override fun onDeviceProvideChanged() {
        managers.forEach { it.onDeviceProvideChanged() }
    }

    override fun openOverlay() {
        managers.forEach { it.openOverlay() }
    }

    /**
     * Both hideOverlay overloads are forwarded unchanged, so each manager interprets the value
     * itself.
     */
    override fun hideOverlay(animate: Int) {
        managers.forEach { it.hideOverlay(animate) }
    }

    override fun hideOverlay(animate: Boolean) {
        managers.forEach { it.hideOverlay(animate) }
    }
}
