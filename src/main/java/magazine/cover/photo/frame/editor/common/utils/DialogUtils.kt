/*
 * Keeps one shared dialog and a map of callbacks keyed by request code. showUpdateDialog replaces
 * any current dialog with a new one. dialogDismiss closes that dialog on the main thread after an
 * optional delay. onPermissionResult consumes the callback stored for a code.
 */
package magazine.cover.photo.frame.editor.common.utils

import android.app.Activity
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import com.android.launcher3.databinding.DialogUpdateLauncherBinding

import magazine.cover.photo.frame.editor.common.extension.enableImmersiveMode

object DialogUtils {
    private val callbacks = mutableMapOf<Int, () -> Unit>()
    var dialog: Dialog? = null

    /**
     * The callback is removed whether or not permission was granted, so each one runs at most
     * once; an empty result array counts as a denial.
     */
    fun onPermissionResult(requestCode: Int, grantResults: IntArray) {
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            callbacks.remove(requestCode)?.invoke()
        } else {
            callbacks.remove(requestCode)
        }
    }

    private fun isDialogShowing(): Boolean = dialog?.isShowing == true

    fun dialogDismiss(delay: Long = 0L) {
        val mainLooper = Looper.getMainLooper()
        // Posting to the main looper runs the dismissal on the UI thread from any caller.
        val handler = Handler(mainLooper ?: return)
        handler.postDelayed({
            if (isDialogShowing()) {
                // runCatching swallows any exception thrown by dismiss.
                runCatching { dialog?.dismiss(); dialog = null }
            }
        }, delay)
    }

    fun showUpdateDialog(
        activity: Activity?,
        message: String?,
        onUpdateClicked: (Boolean) -> Unit
    ) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // Set by the update button so that the dismiss listener, which also fires after that
        // button dismisses the dialog, does not report false as well.
        var isClicked = false

        dialog?.dismiss()
        dialog = Dialog(activity)

        val binding = DialogUpdateLauncherBinding.inflate(activity.layoutInflater)
        dialog?.apply {
            setContentView(binding.root)
            setCancelable(true)

            window?.apply {
                // Width is 90% of the screen, so a 1080 px wide screen gives 972 px; height wraps
                // the content.
                setLayout((activity.resources.displayMetrics.widthPixels * 0.9).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
                setBackgroundDrawableResource(android.R.color.transparent)

            }
            window?.enableImmersiveMode(binding.root)

            if (message != null) {
                binding.txtDescription.text = message
            }

            // Any dismissal not caused by the update button reports false.
            setOnDismissListener {
                if (!isClicked) {
                    onUpdateClicked(false)
                }
            }

            binding.btnUpdate.setOnClickListener {
                isClicked = true
                onUpdateClicked(true)
                dialog?.dismiss()
            }

            // Checked again so show is only called while the activity is still alive.
            if (!(activity.isFinishing || activity.isDestroyed)) {
                show()
            }
        }
    }
}
