/*
 * Decides what happens when the user picks a frame and hands the decision to the activity as
 * LiveData events instead of starting anything itself. onFrameSelected first drops clicks that
 * UtilLib.isClickAllowed rejects, then publishes the required permission list if storage access is
 * missing. Otherwise it looks for the frame's image file under the app's files directory and emits
 * either an edit intent carrying that path or a download intent. Each value is assigned with
 * setValue, so these methods must be called on the main thread.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.io.File
import java.util.Locale
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.DownloadFrameActivity
import magazine.cover.photo.frame.editor.magazine.mvvm.view.activity.PhotoEditorActivity
import magazine.cover.photo.frame.editor.magazine.mvvm.view.utils.PermissionUtils
import magazine.cover.photo.frame.editor.magazine.ui.utils.DataHelper
import magazine.util.SharePrefUtils
import magazine.util.UtilLib

class FrameViewModel : ViewModel() {

    // LiveData properties for events
    private val _downloadRequest = MutableLiveData<Intent?>()
    val downloadRequestView: LiveData<Intent?> = _downloadRequest

    private val _editRequest = MutableLiveData<Intent?>()
    val editRequestView: LiveData<Intent?> = _editRequest

    private val _permissionsState = MutableLiveData<List<String?>?>()
    val permissionsStateView: LiveData<List<String?>?> = _permissionsState

    // Method to initiate a frame download
    private fun requestDownload(activity: Activity) {
        val downloadIntent = Intent(activity, DownloadFrameActivity::class.java)
        _downloadRequest.setValue(downloadIntent)
    }

    // Method to initiate a frame edit
    private fun requestEdit(activity: Activity, path: String) {
        // The path travels as an intent extra, and the shared-preference sticker page index is
        // reset to 0 on each edit request.
        val editIntent = Intent(activity, PhotoEditorActivity::class.java)
        editIntent.putExtra("BUNDLE_KEY_PATH_FILE_FRAME", path)
        SharePrefUtils.putInt("STICKER_INDEX_PAGE", 0)
        _editRequest.setValue(editIntent)
    }

    /**
     * Handles frame selection and checks permissions and data availability.
     */
    fun onFrameSelected(activity: Activity) {
        if (!UtilLib.isClickAllowed()) return

        if (!PermissionUtils.hasStoragePermission(activity)) {
            requestPermissions()
            return
        }

        // The path is filesDir/<titleKey>/.image_<maxCount>.png, so a maxCount of 5 gives a file
        // named .image_5.png; whether it exists decides edit versus download.
        val firstElementPath = String.format(
            Locale.getDefault(),
            "${activity.filesDir.absolutePath}/${DataHelper.getInstance().titleKey}/.image_%d.png",
            DataHelper.getInstance().maxCount
        )

        val file = File(firstElementPath)
        if (file.exists()) {
            requestEdit(activity, firstElementPath)
        } else {
            requestDownload(activity)
        }
    }

    /**
     * Requests the required permissions.
     */
    fun requestPermissions() {
        // The LiveData keeps the list, so an observer that attaches later still receives the last
        // permission request.
        _permissionsState.value = PermissionUtils.getRequiredPermissions().toList()
    }


}
