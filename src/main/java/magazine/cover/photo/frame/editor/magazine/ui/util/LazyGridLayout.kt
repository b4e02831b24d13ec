/*
 * Works out a grid column count from the measured width of a layout and exposes it as observable
 * Compose state. Callers attach the modifier from onSizeChanged to the grid. Each remeasure passes
 * the new size to updateColumnCount, which writes the state that readers of columnCount observe.
 * The count is 0 until the first remeasure.
 */
package magazine.cover.photo.frame.editor.magazine.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onRemeasured
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

class LazyGridLayout(private val horizontalSpacing: Dp, private val verticalSpacing: Dp, private val density: Density) {
  private val columnCountState = mutableIntStateOf(0)
  val columnCount: State<Int> = columnCountState

  @Composable
  fun onSizeChanged() = Modifier.onRemeasured { size ->
    updateColumnCount(size)
  }

  private fun updateColumnCount(size: IntSize) {
    with(density) {
      val item = horizontalSpacing.roundToPx()
      val line = verticalSpacing.roundToPx()
      val width = (size.width - item).coerceAtLeast(0)
      // Takes one horizontalSpacing off the width, divides by the sum of both spacings and adds
      // one. For example, spacings of 10px and 90px with a width of 310px give 300 / 100 + 1 = 4.
      // A width at or below horizontalSpacing still gives one column.
      columnCountState.intValue = width / (item + line) + 1
    }
  }
}
