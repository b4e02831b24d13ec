/*
 * Top-level helpers: ad-display gates that consult build and remote flags, View visibility
 * extensions, a default-launcher check and a Fragment version of the image picker launcher.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.fragment.app.Fragment
import com.android.launcher3.BuildConfig
import com.android.launcher3.R
import com.jaltanix.customadstimer.AppDataUtils
import magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker.ImagePicker

/**
 * When FORCE_ALL_FLAG is set, this gate, canShowBanner and canShowNative return true without
 * asking AppDataUtils; otherwise each reads a different AppDataUtils flag.
 */
fun canShowInterstitial(): Boolean {
    if (BuildConfig.FORCE_ALL_FLAG) return true
    return AppDataUtils.isAfterCallEnabled()
}

fun canShowBanner(): Boolean {
    if (BuildConfig.FORCE_ALL_FLAG) return true
    return AppDataUtils.isLauncherEnabled()
}

/**
 * Unlike the gates around it, this ignores FORCE_ALL_FLAG and only reflects the AppDataUtils
 * value.
 */
fun isRemoteFlagEnabled(): Boolean {
    return AppDataUtils.isPremiumScreenInSplash()
}

fun canShowNative(): Boolean {
    if (BuildConfig.FORCE_ALL_FLAG) return true
    return AppDataUtils.isRateDialogOnFeature()
}


/**
 * Only a visible view is changed, so an INVISIBLE view stays INVISIBLE rather than becoming GONE.
 */
fun View.hideView() {
    if (visibility == View.VISIBLE) {
        visibility = View.GONE
    }
}

/**
 * A GONE view stays GONE here, since only VISIBLE views are switched.
 */
fun View.makeInvisible() {
    if (visibility == View.VISIBLE) {
        visibility = View.INVISIBLE
    }
}

fun View.showView() {
    if (visibility == View.VISIBLE) return
    visibility = View.VISIBLE
}

/**
 * Resolves the default handler for a HOME intent and compares its package with this app's package;
 * a null result or any exception yields false.
 */
fun Context.isDefaultHomeApp() : Boolean {
    return try {
        val packageName = this.packageName
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)
        val result = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        val defaultLauncherPackage = result?.activityInfo?.packageName
        packageName == defaultLauncherPackage
    } catch (e: Exception) {
        false
    }
}

/**
 * Uses the same configuration as Helper.openImagePicker but starts from a Fragment, whose
 * getString supplies the titles.
 */
fun openImagePicker(
    activity: Fragment,
    folderMode: Int,
    singleMode: Boolean,
    selectionLimit: Int
) {
    val imagePicker =
        ImagePicker.with(activity).setToolbarColor("#ffffff").setStatusBarColor("#ffffff")
            .setToolbarTextColor("#323232").setToolbarIconColor("#323232")
            .setProgressBarColor("#2D7FFB").setBackgroundColor("#ffffff").setCameraOnly(false)
            .setSingleMode(singleMode)
            .setShowAlbums(true).setShowCamera(false).setFolderTitle(activity.getString(R.string.albums))
            .setImageTitle(activity.getString(R.string.pc_text_title_gallery))
            .setDoneTitle(activity.getString(R.string.image_picker_action_done))
            .setLimitMessage(activity.getString(R.string.sel_limit_msg)).setMaxSize(selectionLimit)
            .setSavePath("").setSelectedImages(ArrayList()).setAlwaysShowDone(true)
            .setFolderMode(folderMode).setKeepScreenOn(true)
    imagePicker.start()

}
