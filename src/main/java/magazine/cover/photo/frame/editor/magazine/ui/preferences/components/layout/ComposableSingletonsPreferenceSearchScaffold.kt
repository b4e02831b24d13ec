/*
 * Gathers composable lambdas for the search scaffold on one object, each created once at
 * initialization. The example body calls PreferenceSearchScaffold and passes the placeholder body,
 * which shows fixed text. The spacer body draws BottomSpacer, while the trailing, empty and row
 * bodies emit nothing.
 */
package magazine.cover.photo.frame.editor.magazine.ui.preferences.components.layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsPreferenceSearchScaffold {

    @Composable
    private fun searchExampleBody() {
        // The query is a literal and onQueryChange discards its input, so the field always shows
        // "Example" whatever the user types.
        PreferenceSearchScaffold(
            query = "Example",
            onQueryChange = { /* no-op */ },
            searchPlaceholder = { searchPlaceholderBody() },
        )
    }

    @Composable
    private fun RowScope.searchTrailingBody() {
    }

    @Composable
    private fun searchPlaceholderBody() {
        Text("Example placeholder")
    }

    @Composable
    private fun searchEmptyBody() {
    }

    @Composable
    private fun RowScope.searchRowBody() {
    }

    @Composable
    private fun searchSpacerBody() {
        BottomSpacer()
    }

    /**
     * Each field forwards to its private body, so callers get the same lambda instance on every
     * access.
     */
    val searchSpacerContent: @Composable () -> Unit = { searchSpacerBody() }
    val searchTrailingContent: @Composable (RowScope.() -> Unit) = { searchTrailingBody() }
    val searchEmptyContent: @Composable () -> Unit = { searchEmptyBody() }
    val searchRowContent: @Composable (RowScope.() -> Unit) = { searchRowBody() }
    val searchPlaceholderText: @Composable () -> Unit = { searchPlaceholderBody() }
    val searchExampleContent: @Composable () -> Unit = { searchExampleBody() }
}
