/*
 * Each call returns the activity's ViewModelStore, so view models resolved through it are scoped
 * to that activity.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MirrorNewActivityViewModelStore(
        private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke()
        = activity.viewModelStore
}
