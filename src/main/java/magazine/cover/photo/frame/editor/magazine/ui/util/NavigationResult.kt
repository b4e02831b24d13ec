/*
 * Sends a value back to the previous destination through its SavedStateHandle under the "result"
 * key. resultSender stores the value on the previous back stack entry and then pops back.
 * OnResult, on the entry that becomes current, observes that key as LiveData and passes a non-null
 * value to the callback after composition, then removes the value from the handle.
 */
package magazine.cover.photo.frame.editor.magazine.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.livedata.observeAsState
import magazine.cover.photo.frame.editor.magazine.ui.preferences.LocalNavController

@Composable
fun <T> OnResult(callback: (T) -> Unit) {
  val callback by rememberUpdatedState(callback)
  val resultDelivered = remember { mutableStateOf(false) }
  val navController = LocalNavController.current
  val currentBackStackEntry = navController.currentBackStackEntry
  val savedStateHandle = currentBackStackEntry?.savedStateHandle
  val resultLiveData = savedStateHandle?.getLiveData<T?>("result")
  val result = resultLiveData?.observeAsState()
  SideEffect {
    val value = result?.value
    // resultDelivered is remembered, so this composition delivers at most one value, even if a
    // later recomposition still sees it.
    if (value != null && !resultDelivered.value) {
      resultDelivered.value = true
      callback(value)
      savedStateHandle?.remove<T>("result")
    }
  }
}

@Composable
fun <T> resultSender(): (T) -> Unit {
  val navController = LocalNavController.current
  val sendResult: (T) -> Unit = { result: T ->
    navController.previousBackStackEntry
      ?.savedStateHandle
      ?.set("result", result)
    navController.popBackStack()
  }
  return sendResult
}
