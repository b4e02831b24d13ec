/*
 * Suspending extension that passes the saved-state bundle, which may be null, to the activity's
 * restore routine.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import android.os.Bundle

internal suspend fun PhotoEditorActivity.restoreActivityState(bundle: Bundle?) {
    PhotoEditorActivity.restoreFromBundle(this, bundle)
}
