/*
 * Declares a Retrofit forecast endpoint that sends coordinates and comma-separated variable lists
 * as query parameters.
 */
package magazine.cover.photo.frame.editor.overlay.weather.api

import magazine.cover.photo.frame.editor.overlay.weather.data.WeatherModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApi {
    /**
     * Returns the raw Response so callers check the status code themselves.
     */
    @GET("v1/forecast")
    suspend fun fetchForecast(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("current") current: String,
        @Query("hourly") hourly: String
    ): Response<WeatherModel>
}
