/*
 * Shows a full-screen hint that is forced into night mode and immersive display, and closes on any
 * tap. The night override is set up before the layout is inflated, so the views are created
 * against the dark resources.
 */
package magazine.cover.photo.frame.editor.magazine.after_call

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import com.android.launcher3.databinding.ActivityAfterCallHintBinding
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.BaseActivity

class AfterCallHintActivity : BaseActivity() {
    private lateinit var binding: ActivityAfterCallHintBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Works on a copy of the current configuration: the night bits are cleared and then
            // set to yes, so a uiMode of NIGHT_NO | TYPE_NORMAL becomes NIGHT_YES | TYPE_NORMAL
            // with the type bits unchanged.
            val configuration = Configuration(resources.configuration)
            configuration.uiMode = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()
            configuration.uiMode = configuration.uiMode or Configuration.UI_MODE_NIGHT_YES
            @Suppress("DEPRECATION")
            resources.updateConfiguration(configuration, null)
            // Passes the current theme back in after the resource update, so theme attributes
            // resolve against the night configuration.
            setTheme(theme)
        } else {
            // Below Q the AppCompat default is switched instead, which affects every AppCompat
            // activity in the process, not just this one.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }

        binding = ActivityAfterCallHintBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Lets the layout extend into the display cutout along the short edges on P and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window?.attributes?.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }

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

        // A tap anywhere on the root, or on the close icon, ends the screen; no result is
        // returned.
        binding.root.setOnClickListener {
            finish()
        }

        binding.ivClose.setOnClickListener {
            finish()
        }
    }
}
