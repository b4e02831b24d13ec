/*
 * Creates a view pool that survives recomposition and, on the first composition only, passes it
 * with the type and context to PreInitViewManager.get.
 */
@file:JvmName("ViewPoolKt")

package magazine.cover.photo.frame.editor.magazine.ui.util

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

@Composable
fun <T> rememberViewPool(
  type: String
): ViewPool<T>
    where T : View,
          T : ViewPool.Recyclable {

  val viewPool = remember { ViewPool<T>() }

  val context = LocalContext.current

  remember {
    PreInitViewManager.get(
      type = type,
      viewPool = viewPool,
      context = context
    )

    // The remembered Unit carries no value; remember is used here only so the call runs once.
    Unit
  }

  return viewPool
}
