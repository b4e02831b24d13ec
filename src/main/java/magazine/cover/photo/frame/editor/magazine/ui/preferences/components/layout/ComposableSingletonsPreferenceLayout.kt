/*
 * Holds composable lambdas as fields of one object, so each lambda is created once when the object
 * initializes and is reused afterwards; the spacer lambda draws BottomSpacer.
 */
package magazine.cover.photo.frame.editor.magazine.ui.preferences.components.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsPreferenceLayout {

    @Composable
    private fun RowScope.trailingRowContent() {
    }

    @Composable
    private fun bottomSpacerContent() {
        BottomSpacer()
    }

    @Composable
    private fun RowScope.leadingRowContent() {
    }

    /**
     * Both row lambdas call bodies that emit nothing, so either one fills a row slot with no
     * content.
     */
    val rowContent2: @Composable (RowScope.() -> Unit) = { trailingRowContent() }
    val rowContent1: @Composable (RowScope.() -> Unit) = { leadingRowContent() }
    val spacerContent: @Composable () -> Unit = { bottomSpacerContent() }
}
