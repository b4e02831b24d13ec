/*
 * Maps a numeric weather code plus a day/night flag to a WeatherUiState. Only codes 0, 1–2,
 * 51/53/55 and 80/81/82 differ by day and night; the other listed groups ignore isDaytime.
 */
package magazine.cover.photo.frame.editor.overlay.weather

object WeatherUtils {

    /**
     * Any code not listed, negatives included, falls to the "Unknown" state, which reuses the icon
     * string and color of code 3.
     */
    fun toUiState(code: Int, isDaytime: Boolean): WeatherUiState {
        return when (code) {
            // For example, code 0 with isDaytime false yields "Clear" rather than "Sunny".
            0 -> if (isDaytime)
                WeatherUiState("Sunny", "\u2600\ufe0f", "#FFB300")
            else
                WeatherUiState("Clear", "\ud83c\udf19", "#3949AB")

            1, 2 -> if (isDaytime)
                WeatherUiState("Partly Cloudy", "\ud83c\udf24\ufe0f", "#4FC3F7")
            else
                WeatherUiState("Partly Cloudy", "\u2601\ufe0f", "#5C6BC0")

            3 -> WeatherUiState("Overcast", "\u2601\ufe0f", "#9E9E9E")

            45, 48 -> WeatherUiState("Foggy", "\ud83c\udf2b\ufe0f", "#B0BEC5")

            51, 53, 55 -> if (isDaytime)
                WeatherUiState("Drizzle", "\ud83c\udf26\ufe0f", "#64B5F6")
            else
                WeatherUiState("Drizzle", "\ud83c\udf27\ufe0f", "#3F51B5")

            61, 63, 65 -> WeatherUiState("Rain", "\ud83c\udf27\ufe0f", "#1E88E5")

            71, 73, 75 -> WeatherUiState("Snow", "\u2744\ufe0f", "#81D4FA")

            80, 81, 82 -> if (isDaytime)
                WeatherUiState("Showers", "\ud83c\udf26\ufe0f", "#039BE5")
            else
                WeatherUiState("Showers", "\ud83c\udf27\ufe0f", "#0277BD")

            95, 96, 99 -> WeatherUiState("Thunderstorm", "\u26c8\ufe0f", "#4527A0")

            else -> WeatherUiState("Unknown", "\u2601\ufe0f", "#9E9E9E")
        }
    }
}
