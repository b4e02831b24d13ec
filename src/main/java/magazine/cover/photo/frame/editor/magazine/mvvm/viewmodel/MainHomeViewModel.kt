/*
 * Exposes start-up state from MainHomeUseCase. Construction fills firstLaunch and mainData at
 * once, and bannerDismissed changes only through dismissBanner. Values are set with setValue, so
 * the model must be created and called on the main thread.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import magazine.cover.photo.frame.editor.magazine.mvvm.usecase.MainHomeUseCase

class MainHomeViewModel(private val useCase: MainHomeUseCase) : ViewModel() {

    private val firstLaunchSource = MutableLiveData<Boolean>()
    val firstLaunch: LiveData<Boolean> = firstLaunchSource

    private val mainDataSource = MutableLiveData<Pair<Int, Int>>()
    val mainData: LiveData<Pair<Int, Int>> = mainDataSource

    private val bannerDismissedSource = MutableLiveData<Boolean>()
    val bannerDismissed: LiveData<Boolean> = bannerDismissedSource

    init {
        checkFirstLaunch()
        loadMainData()
    }

    fun checkFirstLaunch() {
        // The value is read before dismissWelcome runs, so observers get the state as it stood on
        // entry.
        firstLaunchSource.value = useCase.isWelcomeShown()
        if (useCase.isWelcomeShown()) useCase.dismissWelcome()
    }

    fun loadMainData() {
        mainDataSource.value = useCase.getAvailableSize()
    }

    fun dismissBanner() {
        bannerDismissedSource.value = true
    }
}
