/*
 * Collects a Boolean flow into the shared loading dialog for the given activity, showing it on
 * true and dismissing it on false, so each emitted value toggles the dialog.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import kotlinx.coroutines.flow.FlowCollector
import magazine.util.UtilLib

class MirrorNewActivityFlowCollector(
        private val activity: MirrorNewActivity
) : FlowCollector<Boolean> {
    suspend fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            UtilLib.getInstance().showLoading(activity)
        } else {
            UtilLib.getInstance().dismissLoadingDialog()
        }
    }

    override suspend fun emit(value: Boolean) {
        updateLoading(value)
    }
}
