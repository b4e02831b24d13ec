/*
 * Shows a platform TextView inside Compose and keeps its color and size in step with the Compose
 * theme. The first overload hosts a supplied view and, on each update pass, applies the current
 * content color and the merged font size before running the caller's update. The second overload
 * creates and remembers a CustomFontTextView for the current context and delegates to the first.
 * toIntColor turns a Compose color into the packed ARGB int that the view API expects.
 */
package magazine.cover.photo.frame.editor.magazine.ui

import android.graphics.Color as AndroidColor
import android.util.TypedValue
import android.widget.TextView
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.viewinterop.NoOpUpdate
import magazine.cover.photo.frame.editor.magazine.ui.preferences.views.CustomFontTextView

@Composable
fun AndroidText(
    view: TextView,
    modifier: Modifier = Modifier,
    update: (TextView) -> Unit = NoOpUpdate,
    style: TextStyle = LocalTextStyle.current
) {
    // An explicitly passed style overrides only the fields it sets, and the ambient style fills
    // the rest.
    val mergedStyle = LocalTextStyle.current.merge(style)

    val textColor = LocalContentColor.current.toIntColor()

    // The conversion uses the current density and font scale, so 14.sp at density 2 and font scale
    // 1 gives 28f px.
    val textSize = with(LocalDensity.current) { mergedStyle.fontSize.toPx() }

    AndroidView(
        factory = {
            view.apply {
                // The factory runs once, clearing the text before the first update, and the
                // caller's update runs after color and size, so it can override both.
                this.text = ""
            }
        },modifier = modifier,
        update = {
            it.setTextColor(textColor)
            // Size is already in pixels
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            update(it)
        }
    )
}

@Composable
fun AndroidText(
    modifier: Modifier = Modifier,
    update: (TextView) -> Unit = NoOpUpdate,
    style: TextStyle = LocalTextStyle.current
) {
    val context = LocalContext.current
    val view = remember {
        CustomFontTextView(context = context)
    }
    AndroidText(
        view = view,
        modifier = modifier,
        update = update,
        style = style
    )
}

@Composable
fun Color.toIntColor(): Int {
    // Keyed on the color, so the conversion reruns only when a different color arrives.
    return remember(this) {
        val colorValue = this@toIntColor
        // argb expects sRGB components, so a color in another space is converted first.
        val converted = Color(colorValue.value).convert(ColorSpaces.Srgb)

        // Components are scaled from 0..1 and truncated, so 0.5 becomes 127 and 1.0 becomes 255.
        val red = (converted.red * 255).toInt()
        val green = (converted.green * 255).toInt()
        val blue = (converted.blue * 255).toInt()
        val alpha = (converted.alpha * 255).toInt()

        AndroidColor.argb(alpha, red, green, blue)
    }
}
