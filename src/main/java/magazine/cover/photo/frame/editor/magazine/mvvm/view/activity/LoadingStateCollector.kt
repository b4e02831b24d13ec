/*
 * Flow collector that passes each emitted Boolean to onLoadingChanged, which calls the UtilLib
 * singleton: true shows the loading dialog over the given activity, false dismisses it.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import kotlinx.coroutines.flow.FlowCollector
import magazine.util.UtilLib

// Shows or hides the loading dialog as the loading state changes
internal class LoadingStateCollector(private val activity: ScrapPhotoEditActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onLoadingChanged(value)
    }

    suspend fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            UtilLib.getInstance().showLoading(activity)
        } else {
            UtilLib.getInstance().dismissLoadingDialog()
        }
    }
}
