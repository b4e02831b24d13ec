package magazine.cover.photo.frame.editor.overlay.weather.data

import com.google.gson.annotations.SerializedName

/**
 * A forecast as the weather API returns it (current values and today's hourly series), plus the
 * place name the app shows, which the API does not send.
 */
data class WeatherModel(
    var latitude: Double? = null,
    var longitude: Double? = null,
    var timezone: String? = null,
    var current: Current? = null,
    var hourly: Hourly? = null
) {
    var cityName: String = ""

    data class Current(
        var time: String? = null,
        @SerializedName("temperature_2m") var temperature: Double? = null,
        @SerializedName("weather_code") var weatherCode: Int? = null,
        @SerializedName("is_day") var isDay: Int? = null
    )

    data class Hourly(
        @SerializedName("time") var times: List<String> = emptyList(),
        @SerializedName("temperature_2m") var temperatures: List<Double> = emptyList(),
        @SerializedName("weather_code") var weatherCodes: List<Int> = emptyList()
    )
}
