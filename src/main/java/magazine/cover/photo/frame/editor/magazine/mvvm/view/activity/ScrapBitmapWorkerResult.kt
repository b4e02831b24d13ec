/*
 * Forwards the bundle to the activity's handleBundle and returns its Int result unchanged.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.os.Bundle

internal suspend fun ScrapBitmapWorkerResult(
    scrapPhotoEditActivity: ScrapPhotoEditActivity,
    bundle: Bundle): Int {
    return scrapPhotoEditActivity.handleBundle(bundle)
}
