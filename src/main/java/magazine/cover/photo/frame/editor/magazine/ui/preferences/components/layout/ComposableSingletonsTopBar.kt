/*
 * Holds one row-scoped composable lambda, created once with the object, whose body emits nothing
 * in the row.
 */
package magazine.cover.photo.frame.editor.magazine.ui.preferences.components.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsTopBar {

    @Composable
    private fun RowScope.topBarBody() {
    }

    val topBarContent: @Composable (RowScope.() -> Unit) = { topBarBody() }
}
