/*
 * Holds shared crop dimensions and a selected-image list, and launches the image picker from an
 * Activity with a fixed white theme. openImagePicker builds the picker configuration and starts it
 * at once.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.utils

import android.app.Activity
import com.android.launcher3.R
import magazine.cover.photo.frame.editor.magazine.imagepicker.ui.imagepicker.ImagePicker

object Helper {

    /**
     * Crop height and width start at zero and are plain mutable globals shared by every caller.
     */
    var cropHeight=0;
    var cropWidth=0
    var selectedImages : List<*>? = null
    fun openImagePicker(
        activity: Activity,
        folderMode: Int,
        singleMode: Boolean,
        selectionLimit: Int
    ) {
        // The camera is disabled, albums are shown, no images start preselected, and
        // selectionLimit is passed as the picker's max size.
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
}
