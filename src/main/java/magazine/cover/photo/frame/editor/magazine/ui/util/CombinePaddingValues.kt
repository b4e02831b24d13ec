/*
 * Combines two PaddingValues into one whose padding on each side is the sum of both inputs. Every
 * call asks both wrapped instances again and caches nothing, so the sums follow whatever each
 * input reports at that moment.
 */
package magazine.cover.photo.frame.editor.magazine.ui.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Produces as result of combination of two PaddingValues instances by summing
 * all paddings.
 */
internal class CombinePaddingValues(
  val first: PaddingValues,
  val second: PaddingValues
) : PaddingValues {
  override fun calculateBottomPadding(): Dp {
    return first.calculateBottomPadding() + second.calculateBottomPadding()
  }

  override fun calculateTopPadding(): Dp {
    return first.calculateTopPadding() + second.calculateTopPadding()
  }

  /**
   * Both inputs get the caller's layout direction, so each turns its start or end padding into the
   * same physical side before the sum; for example, 8dp plus 4dp gives 12dp.
   */
  override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp {
    return first.calculateLeftPadding(layoutDirection) + second.calculateLeftPadding(layoutDirection)
  }

  override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp {
    return first.calculateRightPadding(layoutDirection) + second.calculateRightPadding(layoutDirection)
  }
}
