/*
 * Lays out the body of a bottom sheet as a full-width column with optional title, message and
 * custom content slots and a button row at the bottom. Each slot passed as null is skipped
 * entirely, so it takes no space. Title and message are wrapped in boxes that supply default text
 * styles, so plain text composed inside them inherits typography without styling itself. Only the
 * content slot adjusts its spacing to what precedes it, and the buttons and BottomSpacer always
 * render last in a single row.
 */
package magazine.cover.photo.frame.editor.magazine.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import magazine.cover.photo.frame.editor.magazine.ui.preferences.components.layout.BottomSpacer

@Composable
fun ModalBottomSheetContent(
    buttons: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    message: (@Composable () -> Unit)? = null,
    content: (@Composable () -> Unit)? = null
) {
    // Safe-drawing padding keeps every slot clear of system bars, cutouts and the keyboard when
    // the sheet reaches the screen edges.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .safeDrawingPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        title?.let {
            Box(
                modifier = Modifier
                    .run {
                        padding(
                            start = 16.dp,
                            end = 16.dp
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                // titleLarge becomes the ambient style, so a Text inside the title keeps it unless
                // it sets its own style.
                ProvideTextStyle(value = MaterialTheme.typography.titleLarge) {
                    title()
                }
            }
        }

        message?.let {
            Box(
                modifier = Modifier
                    .run {
                        // Only the message has a top padding, so the gap between title and message
                        // comes from here, and a lone message still starts 16.dp down.
                        padding(
                            start = 16.dp,
                            top = 16.dp,
                            end = 16.dp
                        )
                    },
                contentAlignment = Alignment.Center
            ) {
                ProvideTextStyle(value = MaterialTheme.typography.bodyMedium) {
                    message()
                }
            }
        }

        // Content gets no horizontal padding, so it can span the sheet edge to edge, unlike title
        // and message.
        content?.let { content ->
            Box(
                modifier = Modifier
                    .padding(
                        top = if (title == null && message == null) {
                            0.dp
                        } else {
                            16.dp
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                content()
            }
        }
        // The 16.dp padding applies on all four sides, and End arrangement pushes the buttons to
        // the trailing edge.
        Row(
            Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            buttons()
            BottomSpacer()
        }
    }
}
