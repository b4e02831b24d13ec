/*
 * Label, icon text and color hex that WeatherUtils returns for a weather code.
 */
package magazine.cover.photo.frame.editor.overlay.weather

data class WeatherUiState(
    val statusText: String,
    val iconString: String,
    val colorHex: String
)
