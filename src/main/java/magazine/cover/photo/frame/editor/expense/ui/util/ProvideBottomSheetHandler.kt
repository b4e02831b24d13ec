/*
 * Shares one modal bottom sheet with all nested composables through a composition local holding a
 * BottomSheetHandler. show stores the passed composable and sets visible; hide animates the sheet
 * closed and clears visible once it has stopped; onDismiss registers the callback that runs
 * whenever the sheet state moves to Hidden. The wrapped content composes first, and the sheet is
 * composed after it only while visible is true.
 */
package magazine.cover.photo.frame.editor.expense.ui.util

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import magazine.cover.photo.frame.editor.magazine.ui.util.BottomSheetContent
import magazine.cover.photo.frame.editor.magazine.ui.util.bottomSheetContent

/**
 * The default handler's lambdas do nothing, so calling it outside ProvideBottomSheetHandler has no
 * effect.
 */
val LocalBottomSheetHandler = compositionLocalOf { BottomSheetHandler() }

val bottomSheetHandler: BottomSheetHandler
    @Composable
    get() = LocalBottomSheetHandler.current

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProvideBottomSheetHandler(content: @Composable () -> Unit) {
    val scope = rememberCoroutineScope()
    // Each onDismiss call replaces this callback rather than adding to it.
    var hideCallback by remember { mutableStateOf({}) }

    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = false,
        confirmValueChange = {
            if (it == SheetValue.Hidden) {
                // This runs on every change to Hidden, whether by swipe, scrim tap or hide(), and
                // returning true always accepts the change.
                hideCallback()
            }
            true
        }
    )

    var currentContent by remember { mutableStateOf(bottomSheetContent()) }
    var visible by remember { mutableStateOf(false) }

    // Remembered once, so every reader of the local gets the same instance.
    val handler = remember {
        BottomSheetHandler(
            show = { sheetContent ->
                visible = true
                currentContent = BottomSheetContent(sheetContent)
            },
            hide = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // This runs after the coroutine ends, cancelled or not, so visible is cleared
                    // only if the sheet really ended hidden.
                    if (!sheetState.isVisible) {
                        visible = false
                    }
                }
            },
            onDismiss = { hideCallback = it }
        )
    }

    CompositionLocalProvider(LocalBottomSheetHandler provides handler) {
        content()
        // Insets are only applied once the sheet is actually shown
        val windowInsets = if (sheetState.isVisible) {
            WindowInsets.navigationBars
        } else WindowInsets(0.dp)

        // onDismissRequest clears visible, removing the sheet from composition.
        if (visible) {
            ModalBottomSheet(
                onDismissRequest = { visible = false },
                sheetState = sheetState,
                contentWindowInsets = { windowInsets }
            ) {
                currentContent.content()
            }
        }
    }
}
