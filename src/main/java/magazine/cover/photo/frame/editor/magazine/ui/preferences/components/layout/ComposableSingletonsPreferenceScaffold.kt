/*
 * Keeps two composable lambdas on one object, each created once at initialization.
 */
package magazine.cover.photo.frame.editor.magazine.ui.preferences.components.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsPreferenceScaffold {

    @Composable
    private fun scaffoldSpacerBody() {
        BottomSpacer()
    }

    @Composable
    private fun RowScope.scaffoldRowBody() {
    }

    /**
     * One lambda draws BottomSpacer; the other is a row-scoped slot whose body emits nothing.
     */
    val scaffoldSpacerContent: @Composable () -> Unit = { scaffoldSpacerBody() }
    val scaffoldRowContent: @Composable (RowScope.() -> Unit) = { scaffoldRowBody() }
}
