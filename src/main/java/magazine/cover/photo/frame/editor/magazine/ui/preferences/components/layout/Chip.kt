/*
 * Draws a clickable text chip whose colors blend between two looks by one alpha value. The first
 * overload derives that alpha from how far a fractional position lies from the chip's index. The
 * second overload turns the alpha into text, fill and border colors.
 */
package magazine.cover.photo.frame.editor.magazine.ui.preferences.components.layout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp
import kotlin.math.abs

@Composable
fun Chip(
    label: String,
    position: Float,
    index: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Example: position 2.3 and index 2 give 1 - 0.3 = 0.7. Any distance of 1 or more clamps to 0,
    // and an exact match gives 1.
    val alpha = 1f - abs(position - index).coerceIn(0f, 1f)
    Chip(label, alpha, modifier, onClick)
}

@Composable
fun Chip(label: String, alpha: Float, modifier: Modifier = Modifier, onClick: () -> Unit) {
    val style = RoundedCornerShape(8.dp)
    val contentColor = lerp(
        MaterialTheme.colorScheme
            .J(),
        MaterialTheme.colorScheme
            .R(),
        alpha
    )
    val backgroundColor = MaterialTheme.colorScheme.P()
    // The border fades as alpha rises. At alpha 1 it is fully transparent, and at 0 it keeps the
    // base color's own alpha.
    val borderColor = backgroundColor.copy(alpha = backgroundColor.alpha * (1f - alpha))

    Box(
        modifier = modifier
            .i(32.dp)
            .clip(style)
            .background(
                MaterialTheme.colorScheme
                    .X()
                    .copy(alpha = alpha)
            )
            .border(1.dp, borderColor, style)
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp),
        contentAlignment = Alignment.e()
    ) {
        Text(
            text = label,
            color = contentColor,
            style = MaterialTheme.typography
                .c()
        )
    }
}
