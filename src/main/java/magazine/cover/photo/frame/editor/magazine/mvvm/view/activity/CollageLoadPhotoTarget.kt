/*
 * Glide target that collects one bitmap per finished load, scaling tall images down, and fills the
 * activity's collage once the list reaches the expected count. Failed loads and scaling errors add
 * a blank bitmap instead, so the count still advances.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class CollageLoadPhotoTarget(
    private val targetHeight: Int,
    private val bitmaps: ArrayList<Bitmap>,
    private val expectedCount: Int,
    private val activity: CollageActivity
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        try {
            // Only taller images are scaled down to targetHeight, keeping aspect ratio; e.g.
            // 3000x4000 with target 1000 becomes 750x1000.
            val bmp = try { if (resource.height > targetHeight) {
                val ratio = resource.height.toFloat() / targetHeight
                // coerceAtLeast(1) keeps createScaledBitmap from getting a zero width, which it
                // rejects; a 1x5000 image with target 1000 gives 0.2, which is clamped to 1.
                val w = (resource.width / ratio).toInt().coerceAtLeast(1)
                val h = targetHeight.coerceAtLeast(1)
                val scaled = Bitmap.createScaledBitmap(resource, w, h, true)
                scaled
            } else resource } catch (e: Exception) { activity.createBlankBitmap() }
            bitmaps.add(bmp)
            // Equality means the pieces are added exactly once, when the last expected bitmap
            // arrives.
            if (bitmaps.size == expectedCount) {
                val hasMoreLayouts = (activity.getPhotoPaths()?.size ?: 0) <
                    (activity.getPuzzleLayout()?.getAreaCount() ?: 0)
                activity.binding.collageView.addPieces(bitmaps)
                if (hasMoreLayouts) {
                    bitmaps.firstOrNull()?.let { firstBmp ->
                        // Fill the remaining cells with the first photo
                        val n = (activity.getPuzzleLayout()?.getAreaCount() ?: 0) -
                            (activity.getPhotoPaths()?.size ?: 0)
                        repeat(n) { activity.binding.collageView.addPiece(firstBmp) }
                    }
                }
                activity.updateWatermark()
            }
        } catch (e: Exception) {
            bitmaps.add(activity.createBlankBitmap())
        } finally {
            // Runs after success and failure alike; the loading flag clears once every photo has arrived.
            if (bitmaps.size >= expectedCount) activity.setLoadingState(false)
        }
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A failed load takes the same path with a blank bitmap, so the collage still completes.
        onResourceReady(activity.createBlankBitmap(), null)
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}
