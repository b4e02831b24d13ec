/*
 * Writes picker debug and error messages to Logcat under the fixed "ImagePicker" tag through one
 * shared instance, reached with getInstance since the constructor is private.
 */
package magazine.cover.photo.frame.editor.magazine.imagepicker.helper

import android.util.Log

/** Picker log lines under one tag. */
class LogHelper private constructor() {

    fun debug(message: String) {
        Log.d(TAG, message)
    }

    fun error(message: String) {
        Log.e(TAG, message)
    }

    companion object {
        private const val TAG = "ImagePicker"
        private val instance = LogHelper()

        @JvmStatic
        fun getInstance(): LogHelper = instance
    }
}
