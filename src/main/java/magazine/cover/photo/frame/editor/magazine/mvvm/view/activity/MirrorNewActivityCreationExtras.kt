/*
 * Supplies the CreationExtras for building a view model: the optional function's result when it
 * gives a non-null value, otherwise the activity's defaults.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MirrorNewActivityCreationExtras(
        private val function: (() -> CreationExtras?)?,
        private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke()
         =  function?.invoke() ?: activity.defaultViewModelCreationExtras
}
