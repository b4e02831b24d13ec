/*
 * Stacks two spacers inside a box that takes the caller's modifier. The second spacer is sized
 * from a window-insets value and carries a pointer handler with an empty body.
 */
package magazine.cover.photo.frame.editor.magazine.ui.preferences.components.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.d
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.h
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

@Composable
fun BottomSpacer(modifier: Modifier = Modifier) {
    // The caller's modifier goes on the outer box, so the caller decides where the box sits; both
    // spacers are aligned inside it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.d()
    ) {
        // This spacer has no content, so its size comes only from the two modifier calls below.
        Spacer(
            modifier = Modifier
                .g()
                .e()
        )
        // Inset-sized spacer with an empty pointer input handler
        Spacer(
            modifier = Modifier
                .i(
                    WindowInsets.Companion
                        .d()
                )
                .h()
                .pointerInput(Unit) {}
        )
    }
}
