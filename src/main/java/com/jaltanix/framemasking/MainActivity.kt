/*
 * Flood-fills the frame's see-through pixels into 4-connected regions with a breadth-first search
 * over a flat pixel array, recording each region's bounding box. The result lives in a
 * companion-object list that Java reads statically, and only setBitmap can replace it.
 */
package com.jaltanix.framemasking

import android.graphics.Bitmap
import magazine.cover.photo.frame.editor.magazine.Model.Detect_alpha

/**
 * Finds the transparent windows of a frame bitmap. setBitmap replaces detectAlphaList with the
 * bounding box of each connected see-through region, top to bottom then left to right; regions
 * under 1% of the frame's area are left out as specks.
 */
class MainActivity {

    companion object {
        @JvmStatic
        var detectAlphaList: List<Detect_alpha> = emptyList()
            private set

        /**
         * A pixel counts as transparent when its alpha is below 128; alpha 128 and above counts as
         * solid.
         */
        private const val ALPHA_LIMIT = 128
    }

    fun setBitmap(bitmap: Bitmap) {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val seen = BooleanArray(pixels.size)
        // seen is set before a pixel is enqueued, so each pixel enters the queue at most once and
        // pixels.size slots always suffice.
        val queue = IntArray(pixels.size)
        // Integer division: a 500x400 frame gives 200000 / 100 = 2000, so a region needs at least
        // 2000 pixels to be kept.
        val minArea = width * height / 100
        val found = ArrayList<Detect_alpha>()
        for (start in pixels.indices) {
            // ushr 24 takes the top byte of the ARGB int with no sign extension, giving alpha in
            // 0..255.
            if (seen[start] || (pixels[start] ushr 24) >= ALPHA_LIMIT) continue
            var head = 0
            var tail = 0
            queue[tail++] = start
            seen[start] = true
            var left = width
            var top = height
            var right = -1
            var bottom = -1
            while (head < tail) {
                val p = queue[head++]
                val x = p % width
                val y = p / width
                if (x < left) left = x
                if (x > right) right = x
                if (y < top) top = y
                if (y > bottom) bottom = y
                // A neighbour that would cross the frame edge becomes -1 and is skipped, so x =
                // width - 1 never wraps to the start of the next row.
                for (n in intArrayOf(if (x > 0) p - 1 else -1, if (x < width - 1) p + 1 else -1,
                    if (y > 0) p - width else -1, if (y < height - 1) p + width else -1)) {
                    if (n >= 0 && !seen[n] && (pixels[n] ushr 24) < ALPHA_LIMIT) {
                        seen[n] = true
                        queue[tail++] = n
                    }
                }
            }
            // tail is the number of pixels the region enqueued, so this compares the region's real
            // area, not its bounding box, against minArea.
            if (tail >= minArea) {
                found.add(Detect_alpha(left, top, right - left + 1, bottom - top + 1))
            }
        }
        found.sortWith(compareBy({ it.y }, { it.x }))
        detectAlphaList = found
    }
}
