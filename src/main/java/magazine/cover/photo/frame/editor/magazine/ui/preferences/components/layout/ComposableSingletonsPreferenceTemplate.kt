/*
 * Holds one composable lambda, created once with the object, whose body emits nothing.
 */
package magazine.cover.photo.frame.editor.magazine.ui.preferences.components.layout

import androidx.compose.runtime.Composable

object ComposableSingletonsPreferenceTemplate {

    @Composable
    private fun templateBody() {}

    val templateContent: @Composable () -> Unit = { templateBody() }
}
