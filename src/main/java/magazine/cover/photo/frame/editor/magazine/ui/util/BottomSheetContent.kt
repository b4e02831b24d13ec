/*
 * Defines a shared bottom sheet content whose only child is a one-dp spacer.
 */
package magazine.cover.photo.frame.editor.magazine.ui.util

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val bottomSheetContent = BottomSheetContent {
  Spacer(Modifier.size(1.dp))
}
