/*
 * Each call returns the activity's default ViewModelProvider.Factory, for use where a factory
 * producer is expected.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MirrorNewActivityViewModelFactory(
        private val activity: ComponentActivity
): () -> ViewModelProvider.Factory {
    override fun invoke()
        = activity.defaultViewModelProviderFactory
}
