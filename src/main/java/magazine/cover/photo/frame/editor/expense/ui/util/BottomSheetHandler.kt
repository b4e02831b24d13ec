/*
 * Holds the three callbacks that composables use to show, hide and react to dismissal of a shared
 * bottom sheet.
 */
package magazine.cover.photo.frame.editor.expense.ui.util

import androidx.compose.runtime.Composable

class BottomSheetHandler(
    val show: (@Composable () -> Unit) -> Unit = {},
    val hide: () -> Unit = {},
    val onDismiss: (() -> Unit) -> Unit = {}
)
