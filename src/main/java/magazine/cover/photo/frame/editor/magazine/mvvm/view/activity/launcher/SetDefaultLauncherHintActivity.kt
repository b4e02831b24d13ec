/*
 * Shows a short full-screen hand animation that guides the user through choosing a default
 * launcher, then closes itself. The screen goes away when the animation ends or when the user taps
 * anywhere on it. It is started by the launcher permission screen so that it lands on top of the
 * system settings screen.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.launcher

import android.animation.Animator
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.android.launcher3.databinding.ActivitySetDefaultLauncherHintBinding
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.BaseSplashActivity

class SetDefaultLauncherHintActivity : BaseSplashActivity() {
    lateinit var binding: ActivitySetDefaultLauncherHintBinding

    fun startHandAnimation() {
        binding.apply {
            lavHand.setAnimation("launcher_click.json")
            // A repeat count of 1 plays the animation twice, once plus one repeat, before the end
            // callback fires.
            lavHand.repeatCount = 1
            lavHand.playAnimation()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cutout mode is set before super.onCreate and the content view so the layout can
        // extend into the display cutout on Android P and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
        super.onCreate(savedInstanceState)
        binding = ActivitySetDefaultLauncherHintBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val mActivity=this
        // The root view covers the whole layout, so a tap anywhere dismisses the hint early.
        binding.root.setOnClickListener {
            onRootClick(mActivity,it)
        }
        startHandAnimation()
        // The listener is attached after playback has started. When the animation ends, the
        // activity finishes, so no user action is needed to close it.
        binding.lavHand.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                finish()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

        })
    }

    private fun onRootClick(mActivity: SetDefaultLauncherHintActivity, it: View?) {
        mActivity.finish()
    }
}
