/*
 * Builds MainHomeViewModel with the supplied use case, so ViewModelProvider can create that view
 * model even though it needs a constructor argument.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import magazine.cover.photo.frame.editor.magazine.mvvm.usecase.MainHomeUseCase
import magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel.MainHomeViewModel

class MainHomeViewModelFactory(private val useCase: MainHomeUseCase) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of MainHomeViewModel, and any
        // other class throws.
        if (modelClass.isAssignableFrom(MainHomeViewModel::class.java)) {
            return MainHomeViewModel(useCase) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
