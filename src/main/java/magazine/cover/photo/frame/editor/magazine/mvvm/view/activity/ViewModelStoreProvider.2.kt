package magazine.cover.photo.frame.editor.magazine.mvvm.view.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * Reads the activity's store on every call, so it must run on a live activity.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
