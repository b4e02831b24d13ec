/*
 * Reports whether any side has positive padding. Left and right are read in left-to-right
 * direction, which still checks both physical sides.
 */
package magazine.cover.photo.frame.editor.magazine.ui.util

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection.Ltr
import androidx.compose.ui.unit.dp

val PaddingValues.hasPadding: Boolean
  get() = calculateTopPadding() > 0.dp
          || calculateLeftPadding(Ltr) > 0.dp
          || calculateBottomPadding() > 0.dp
          || calculateRightPadding(Ltr) > 0.dp
