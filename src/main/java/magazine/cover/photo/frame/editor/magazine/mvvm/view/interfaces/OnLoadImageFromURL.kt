/*
 * Declares four load callbacks: a nullable Bitmap, a failure, an Int progress percentage and a URL
 * string.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.interfaces

import android.graphics.Bitmap

interface OnLoadImageFromURL {
    fun onBitmapLoaded(bitmap: Bitmap?)
    fun onLoadFailed()
    fun onProgress(percentage : Int)
    fun onUrlLoaded(url : String);
}
