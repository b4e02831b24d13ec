/*
 * Implements MainHomeUseCase from the device display and shared preferences: it reports a screen
 * area with fixed dp margins removed, and a welcome flag that stays true until it is dismissed.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.repository

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import magazine.cover.photo.frame.editor.magazine.mvvm.usecase.MainHomeUseCase
import magazine.cover.photo.frame.editor.magazine.ui.utils.PMImageUtils
import magazine.util.SharePrefUtils

class MainHomeRepository(private val context: Context) : MainHomeUseCase {

    override fun getAvailableSize(): Pair<Int, Int> {
        val displayMetrics = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager)
            .defaultDisplay.getMetrics(displayMetrics)
        // Subtracts 20dp from the width and 104dp from the height; if these convert to 60 and 312
        // px, a 1080x2340 display gives 1020x2028.
        return Pair(
            displayMetrics.widthPixels - PMImageUtils.dpToPx(context, 20),
            displayMetrics.heightPixels - PMImageUtils.dpToPx(context, 104)
        )
    }

    /**
     * Reads true until dismissWelcome has stored false under the same key.
     */
    override fun isWelcomeShown(): Boolean {
        return SharePrefUtils.getBoolean("WELCOME", true)
    }

    override fun dismissWelcome() {
        SharePrefUtils.putBoolean("WELCOME", false)
    }
}
