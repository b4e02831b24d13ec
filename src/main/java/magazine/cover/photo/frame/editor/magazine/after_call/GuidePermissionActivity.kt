/*
 * Plays a short permission guide animation over a guide panel, forced into night mode and
 * immersive display in the same way as the hint screen. initViews picks the animation from the
 * permissions still missing and adds an end listener that replays it once and then closes the
 * activity. bindClickListeners lets a tap on the panel or the back button close it sooner. When
 * the phone-state permission is already granted, nothing plays and the screen waits for a tap or a
 * back press.
 */
package magazine.cover.photo.frame.editor.magazine.after_call

import android.animation.Animator
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDelegate
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityGuidePermissionBinding
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.BaseActivity

class GuidePermissionActivity : BaseActivity() {

    private lateinit var binding: ActivityGuidePermissionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The night bits of a copied configuration are cleared and set to yes before the
            // layout is inflated, so the views pick up the dark resources; below Q the
            // process-wide AppCompat default is switched instead.
            val configuration = Configuration(resources.configuration)
            configuration.uiMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()
            configuration.uiMode = configuration.uiMode or Configuration.UI_MODE_NIGHT_YES
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, null)
            setTheme(theme)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        binding = ActivityGuidePermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window?.attributes?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

        // Sticky immersive mode with both system bars hidden and the layout drawn behind where
        // they would sit.
        val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        window?.decorView?.systemUiVisibility = flags
        val decorView = window?.decorView
        if (decorView != null) {
            // Re-applies immersive mode whenever the system bars come back
            decorView.setOnSystemUiVisibilityChangeListener { visibility ->
                if (visibility and View.SYSTEM_UI_FLAG_FULLSCREEN == 0) {
                    decorView.systemUiVisibility = flags
                }
            }
        }

        // Keeps the soft keyboard hidden when the screen opens.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // Both calls read binding, so they must stay after it is assigned above.
        initViews()
        bindClickListeners()
    }

    private fun initViews() {
        binding.run {
            val animationView = permissionAnimation
            val clGuideView = clGuide

            // Cases: below Android 13 with phone-state missing gives phone_permission; 13 or later
            // with both missing gives all_permission; 13 or later with only phone-state missing
            // falls through to phone_permission; phone-state granted gives null and nothing plays.
            val animRes: Int? = when {
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU &&
                        !this@GuidePermissionActivity.hasReadPhoneStatePermission() -> R.raw.phone_permission

                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        !this@GuidePermissionActivity.hasPostNotificationPermission() &&
                        !this@GuidePermissionActivity.hasReadPhoneStatePermission() -> R.raw.all_permission

                !this@GuidePermissionActivity.hasReadPhoneStatePermission() -> R.raw.phone_permission
                else -> null
            }

            animRes?.let { rawRes ->
                animationView.apply {
                    setAnimation(rawRes)
                    // A repeat count of 0 plays each run once, so onAnimationEnd fires after every
                    // playAnimation call and drives the counter.
                    repeatCount = 0
                    addAnimatorListener(object : Animator.AnimatorListener {
                        // Counts finished runs; it lives in the listener object, so the count
                        // carries over from the first run to the replay.
                        private var animationEndCount = 0

                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}
                        override fun onAnimationRepeat(animation: Animator) {}

                        // First end replays the animation once, the second closes the screen
                        override fun onAnimationEnd(animation: Animator) {
                            // Post-increment means the first end sees 0 and the second sees 1, and
                            // any later end matches neither branch.
                            when (animationEndCount++) {
                                0 -> {
                                    animationView.visibility = View.GONE
                                    clGuideView.visibility = View.GONE

                                    // After 200 ms the panel and the animation reappear and the
                                    // same resource is loaded and played again; the callback is
                                    // posted on the view, so it runs on the main thread.
                                    animationView.postDelayed({
                                        clGuideView.visibility = View.VISIBLE
                                        animationView.visibility = View.VISIBLE
                                        animationView.setAnimation(rawRes)
                                        animationView.playAnimation()
                                    }, 200)
                                }

                                1 -> {
                                    clGuideView.visibility = View.GONE
                                    animationView.visibility = View.GONE
                                    // Reached only when the replayed run ends.
                                    finish()
                                }
                            }
                        }
                    })
                    playAnimation()
                }
            }
        }
    }

    private fun bindClickListeners() {
        binding.run {
            clGuide.setOnClickListener {
                finish()
            }

            // Registered with this activity as its lifecycle owner, so a back press finishes the
            // screen instead of going through the default back handling.
            onBackPressedDispatcher.addCallback(this@GuidePermissionActivity) {
                finish()
            }
        }
    }
}
