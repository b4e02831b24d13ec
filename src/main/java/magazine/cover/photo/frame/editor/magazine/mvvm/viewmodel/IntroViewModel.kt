/*
 * Holds a counter that starts at 0 and steps up, steps down with no lower bound, or is set
 * outright; writes use setValue, so calls belong on the main thread.
 */
package magazine.cover.photo.frame.editor.magazine.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class IntroViewModel : ViewModel() {
    private val mutableCount = MutableLiveData(0)
    val count: LiveData<Int> get() = mutableCount
    fun increment() {
        val currentCount = mutableCount.value ?: 0
        mutableCount.value = currentCount + 1
    }

    fun decrement() {
        val currentCount = mutableCount.value ?: 0
        mutableCount.value = currentCount - 1
    }

    fun setCount(newCount: Int) {
        mutableCount.value = newCount
    }
}
