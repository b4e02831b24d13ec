package magazine.cover.photo.frame.editor.overlay.weather.data

/**
 * One hour of the forecast as the overlay's hourly list shows it.
 */
data class HourlyUnits(
    var time: String? = null,
    var temperature: String? = null,
    var weatherCode: Int = 0
)
