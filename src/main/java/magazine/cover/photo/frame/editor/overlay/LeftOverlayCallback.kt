/*
 * Slides a full-screen panel in from the left over the launcher window, driven by two input paths.
 * The first is the launcher's scroll callbacks (onScrollInteractionBegin, onScrollChange,
 * onScrollInteractionEnd) while the home screen is swiped. The second is the overlay container's
 * own touch handling while the panel is shown. Both paths write the shared scrollProgress, where 0
 * is hidden and 1 is fully shown, and pass it to applyScrollProgress to move and fade the
 * container. A gesture ends in animateTo, which settles on 0 or 1 and only then updates
 * overlayOpen, notifies callbacks and requests an interstitial ad on a real open or close change.
 */
package magazine.cover.photo.frame.editor.overlay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.android.launcher3.R
import com.android.systemui.plugins.shared.LauncherOverlayManager

import magazine.cover.photo.frame.editor.LawnchairLauncher
import magazine.cover.photo.frame.editor.magazine.adutils.AdUtils
import magazine.cover.photo.frame.editor.magazine.adutils.SetAdData

/**
 * One object serves as both the scrolled overlay and its manager, so lifecycle calls, scroll
 * callbacks and touch handling all share the fields below.
 */
class LeftOverlayCallback(val launcher: LawnchairLauncher) : LauncherOverlayManager.LauncherOverlay,
    LauncherOverlayManager {

    /**
     * Told of every progress change made by animations and drags here, but not of changes arriving
     * through onScrollChange.
     */
    var callbacks: LauncherOverlayManager.LauncherOverlayCallbacks? = null
    /**
     * Null until addOverlayLayout runs and again after detachOverlay; that null check is what lets
     * addOverlayLayout build a fresh container.
     */
    var overlayLayout: FrameLayout? = null
    var overlayView: LeftOverlayView? = null
    var layoutAttached = false
    var scrollProgress = 0f
    /**
     * Set only by onFlingVelocity and reset at each interaction start, so a fling from an earlier
     * swipe cannot decide onScrollInteractionEnd.
     */
    var flingVelocity = 0f
    /**
     * Set true only when an uncancelled animation reaches 1. It is cleared by a finished close
     * animation, hideOverlay(false) and detachOverlay, so it stays false while the panel is merely
     * dragged.
     */
    var overlayOpen = false
    var animator: ValueAnimator? = null

    var velocityTracker: VelocityTracker? = null
    /**
     * Raw screen coordinates and uptime of the last ACTION_DOWN, used for the slop test and the
     * average-velocity check on release.
     */
    var touchDownX = 0f
    var touchDownY = 0f
    var touchDownTime = 0L
    var dragging = false
    var touchSlop = 0
    /**
     * Progress at the moment the drag started, so finger movement is added to where the panel was
     * rather than to 0.
     */
    var dragStartProgress = 0f

    /**
     * On the touch path this is in pixels per second, since computeCurrentVelocity(1000) is used;
     * beyond plus or minus this value, velocity decides open or close regardless of position.
     */
    private val swipeThresholdVelocity = 200f
    /**
     * A launcher scroll released at 0.2 or more opens. A drag on the panel needs 0.8 to stay open,
     * so pulling the open panel back to 0.5 closes it.
     */
    private val openThreshold = 0.2f
    private val snapThreshold = 0.8f
    private val showOverlayProgressThreshold = 0.01f

    /**
     * Touch slop must be read before the first drag, and the overlay is registered with the
     * launcher on the UI thread.
     */
    init {
        launcher.runOnUiThread {
            touchSlop = ViewConfiguration.get(launcher).scaledTouchSlop
            launcher.setLauncherOverlay(this)
        }
    }

    companion object {
        fun isAvailable(context: Context): Boolean {
            return true
        }
    }

    /**
     * Stops any running settle animation so the finger continues from the current progress instead
     * of fighting the animator.
     */
    override fun onScrollInteractionBegin() {
        addOverlayLayout()
        cancelAnimator()
        flingVelocity = 0f

        launcher.hintView?.let { view ->
            view.dismiss()
        }
        launcher.hintView = null
    }

    /**
     * Between 0 and 0.01, visibility is left unchanged, and an open overlay is not hidden here
     * even at 0.
     */
    override fun onScrollChange(progress: Float, rtl: Boolean) {
        scrollProgress = progress

        if (progress > showOverlayProgressThreshold) {
            overlayLayout?.visibility = View.VISIBLE
        } else if (progress <= 0f && !overlayOpen) {
            overlayLayout?.visibility = View.INVISIBLE
        }

        applyScrollProgress(progress)
    }

    override fun onScrollInteractionEnd() {
        // Example: a velocity of 250 opens, -300 closes, and 0 with progress 0.3 opens because it
        // is neither a backward fling nor below 0.2.
        if (flingVelocity > swipeThresholdVelocity ||
            (flingVelocity >= -swipeThresholdVelocity && scrollProgress >= openThreshold)
        ) {
            animateTo(1f)
        } else {
            animateTo(0f)
        }
    }

    override fun setOverlayCallbacks(callbacks: LauncherOverlayManager.LauncherOverlayCallbacks?) {
        this.callbacks = callbacks
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no-op
    }

    override fun onActivityStarted(activity: Activity) {
        addOverlayLayout()
    }

    override fun onActivityResumed(activity: Activity) {
        addOverlayLayout()
    }

    override fun onActivityPaused(activity: Activity) {
        // no-op
    }

    override fun onActivityStopped(activity: Activity) {
        // no-op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        detachOverlay()
    }

    override fun onAttachedToWindow() {
        addOverlayLayout()
    }

    override fun onDetachedFromWindow() {
        // no-op
    }

    override fun onFlingVelocity(velocity: Float) {
        flingVelocity = velocity
    }

    override fun openOverlay() {
        // Made visible here because animateTo only changes visibility when it closes.
        addOverlayLayout()
        overlayLayout?.visibility = View.VISIBLE
        animateTo(1f)
    }

    override fun hideOverlay(animated: Boolean) {
        if (animated) {
            animateTo(0f)
        } else {
            // The non-animated path resets state at once, without the setHint call or ad request
            // that a finished close animation makes.
            applyScrollProgress(0f)
            overlayLayout?.visibility = View.INVISIBLE
            callbacks?.onOverlayScrollChanged(0f)
            overlayOpen = false
        }
    }

    override fun hideOverlay(direction: Int) {
        // Any positive value animates closed; zero or a negative value snaps closed immediately.
        hideOverlay(direction > 0)
    }

    fun addOverlayLayout() {
        // Only one container exists at a time; it catches the back key and touches and hosts a
        // single LeftOverlayView.
        if (overlayLayout != null) return

        val container = object : FrameLayout(launcher) {
            // Stays true for the whole gesture when ACTION_DOWN lands on the weather list or a
            // child disallows interception, and keeps the container's drag handling out of that
            // gesture.
            var isChildTouched = false

            // Releasing the back key closes the open overlay.
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                // Only acts when the container has focus, which applyScrollProgress requests at
                // progress 1.
                if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    if (overlayOpen) {
                        hideAnimated()
                        return true
                    }
                }
                return super.dispatchKeyEvent(event)
            }

            override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
                if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                    isChildTouched = false
                    val rv = overlayView?.findViewById<View>(R.id.rvWeather)
                    if (rv != null && rv.isShown) {
                        val loc = IntArray(2)
                        rv.getLocationOnScreen(loc)
                        val x = ev.rawX
                        val y = ev.rawY
                        // Inclusive bounds test in screen pixels against the list's on-screen
                        // position, matching the raw coordinates of the event.
                        if (x >= loc[0] && x <= loc[0] + rv.width && y >= loc[1] && y <= loc[1] + rv.height) {
                            isChildTouched = true
                        }
                    }
                }
                // Children always receive the event first, and the container's drag handler runs
                // afterwards unless a child owns the gesture.
                val result = super.dispatchTouchEvent(ev)
                if (isChildTouched) {
                    return result
                }
                return handleTouchEvent(ev) || result
            }

            override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
                // Lets a scrolling child switch the container's drag handling off, and back on, in
                // the middle of a gesture.
                isChildTouched = disallowIntercept
                super.requestDisallowInterceptTouchEvent(disallowIntercept)
            }
        }.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            visibility = View.INVISIBLE
            // Needed so requestFocus in applyScrollProgress can succeed and the back key reaches
            // dispatchKeyEvent.
            isFocusableInTouchMode = true
        }

        val leftView = LeftOverlayView(launcher).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        container.addView(leftView)

        overlayLayout = container
        overlayView = leftView

        (launcher.window.decorView as? ViewGroup)?.addView(container)
        layoutAttached = true
    }

    fun detachOverlay() {
        // Reverses addOverlayLayout and releases the velocity tracker so a half-finished drag
        // leaves nothing behind.
        cancelAnimator()
        velocityTracker?.recycle()
        velocityTracker = null
        overlayLayout?.parent?.let { (it as? ViewGroup)?.removeView(overlayLayout) }
        overlayLayout = null
        overlayView = null
        layoutAttached = false
        overlayOpen = false
    }

    fun cancelAnimator() {
        animator?.cancel()
        animator = null
    }

    fun hideAnimated() {
        animateTo(0f)
    }

    fun animateTo(target: Float) {
        // A fixed 250 ms duration is used however far progress has to travel, starting from the
        // stored scrollProgress.
        cancelAnimator()

        val anim = ValueAnimator.ofFloat(scrollProgress, target).apply {
            duration = 250
            interpolator = DecelerateInterpolator(1.5f)
            addUpdateListener { anim ->
                val progress = anim.animatedValue as Float
                scrollProgress = progress
                applyScrollProgress(progress)
                callbacks?.onOverlayScrollChanged(progress)
            }
        }

        anim.addListener(object : AnimatorListenerAdapter() {
            // A cancelled animator still receives onAnimationEnd. This flag stops it from
            // committing open or closed state after a newer animation or a touch took over.
            private var wasCancelled = false
            override fun onAnimationCancel(animation: Animator) {
                wasCancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                if (wasCancelled) {
                    animator = null
                    return
                }
                if (target == 0f) {
                    // The close ad is requested only on a real open-to-closed change, not when a
                    // partial drag falls back closed.
                    val wasOpen = overlayOpen
                    overlayOpen = false
                    overlayLayout?.visibility = View.INVISIBLE
                    callbacks?.onOverlayScrollChanged(0f)
                    LawnchairLauncher.instance?.setHint()
                    if (wasOpen) {
                        AdUtils.loadAndShowInterstitialAd(
                            launcher,
                            SetAdData.interstitialLauncherLeftClose,
                            {})
                    }
                } else {
                    val wasOpen = overlayOpen
                    overlayOpen = true
                    callbacks?.onOverlayScrollChanged(1f)
                    // Receives whether the panel was already open before this settle, so
                    // re-settling an open panel is distinguishable from a fresh open.
                    overlayView?.refresh(wasOpen)
                    if (!wasOpen) {
                        AdUtils.loadAndShowInterstitialAd(
                            launcher,
                            SetAdData.interstitialLauncherLeft,
                            {})
                    }
                }
                animator = null
            }
        })

        anim.start()
        animator = anim
    }

    fun applyScrollProgress(progress: Float) {
        val layout = overlayLayout ?: return
        // Example: with a 1080 px wide window, progress 0.25 gives translationX -810, leaving
        // three quarters of the panel off-screen to the left.
        val translationX = -(1f - progress) * launcher.window.decorView.width
        layout.translationX = translationX
        layout.alpha = progress.coerceIn(0f, 1f)

        if (progress >= 1f) {
            layout.requestFocus()
        }
    }

    fun handleTouchEvent(ev: MotionEvent): Boolean {
        // When the panel is closed and under 0.1 shown, the touch is left entirely to the children
        // and the launcher.
        if (!overlayOpen && scrollProgress < 0.1f) return false

        val intercepting = shouldInterceptTouch(ev)

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // handle in shouldInterceptTouch
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    val screenWidth = launcher.window.decorView.width.toFloat()
                    val deltaX = ev.rawX - touchDownX
                    // Example: a drag starting at progress 1 that moves 540 px left on a 1080 px
                    // window gives 0.5; the clamp stops overshoot past either edge.
                    val progress = (dragStartProgress + deltaX / screenWidth).coerceIn(0f, 1f)
                    scrollProgress = progress
                    applyScrollProgress(progress)
                    callbacks?.onOverlayScrollChanged(progress)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    velocityTracker?.addMovement(ev)
                    velocityTracker?.computeCurrentVelocity(1000)
                    val velocity = velocityTracker?.xVelocity ?: 0f

                    // Take the smaller of the tracked velocity and the average velocity since touch down
                    val elapsed = (SystemClock.uptimeMillis() - touchDownTime).coerceAtLeast(1L)
                    // Average speed over the whole gesture in pixels per second, with elapsed
                    // forced to at least 1 ms to avoid division by zero.
                    val velocityFromMove = (ev.rawX - touchDownX) / elapsed * 1000f
                    // The smaller value wins: a tracked 900 with an average of -500 (200 px left
                    // in 400 ms) gives -500, which closes the panel.
                    val finalVelocity = if (velocityFromMove < velocity) velocityFromMove else velocity

                    if (finalVelocity < -swipeThresholdVelocity) {
                        animateTo(0f)
                    } else if (finalVelocity > swipeThresholdVelocity || scrollProgress >= snapThreshold) {
                        animateTo(1f)
                    } else {
                        animateTo(0f)
                    }
                    dragging = false
                    velocityTracker?.recycle()
                    velocityTracker = null
                    return true
                } else {
                    // A tap or a mostly vertical gesture ends here without changing progress.
                    dragging = false
                    velocityTracker?.recycle()
                    velocityTracker = null
                }
                return intercepting
            }
        }
        return intercepting
    }

    fun shouldInterceptTouch(ev: MotionEvent): Boolean {
        // Returns whether a horizontal drag is under way; ACTION_DOWN resets it, and only
        // ACTION_MOVE can start one.
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                cancelAnimator()
                touchDownX = ev.rawX
                touchDownY = ev.rawY
                touchDownTime = SystemClock.uptimeMillis()
                dragging = false
                velocityTracker?.recycle()
                velocityTracker = VelocityTracker.obtain().apply {
                    addMovement(ev)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                velocityTracker?.addMovement(ev)
                val dx = ev.rawX - touchDownX
                val dy = ev.rawY - touchDownY
                // Example: dx 60 and dy 30 pass the ratio test because 60 exceeds 45, provided 60
                // is also past the touch slop.
                if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy) * 1.5f) {
                    dragging = true
                    dragStartProgress = scrollProgress
                    // A cancel copy tells the panel's children to abandon the gesture the
                    // container has just taken over.
                    val cancelEv = MotionEvent.obtain(ev).apply {
                        action = MotionEvent.ACTION_CANCEL
                    }
                    overlayView?.dispatchTouchEvent(cancelEv)
                    cancelEv.recycle()
                }
            }
        }
        return dragging
    }
}
