/*
 * A process-wide cache of typefaces loaded from app assets, keyed by asset path and guarded by a
 * lock on the table so concurrent callers never load the same font twice.
 */
package magazine.cover.photo.frame.editor.magazine.canvastext

import android.content.Context
import android.graphics.Typeface
import java.util.Hashtable

object FontCache {
    private val typefaces = Hashtable<String, Typeface?>()
    fun getTypeface(context: Context, path: String?): Typeface? {
        synchronized(typefaces) {
            // A null or empty path returns null and is never cached.
            if (path.isNullOrEmpty() || path.compareTo("") == 0)
                return null
            if (!typefaces.containsKey(path)) {
                // Loaded once per path; if createFromAsset throws, nothing is stored and the
                // exception reaches the caller.
                typefaces.put(path, Typeface.createFromAsset(context.assets, path))
            }
            val typeface = typefaces[path]
            return typeface
        }
    }
}
