/*
 * Builds and caches the Retrofit WeatherApi client. Base URLs are read from the app's default
 * shared preferences each time they are asked for, so getApi rebuilds the client on the next call
 * after the weather URL setting changes.
 */
package magazine.cover.photo.frame.editor.overlay.weather.api

import android.content.Context
import com.google.gson.GsonBuilder
import magazine.cover.photo.frame.editor.LawnchairApp
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The weather API client. The weather and IP-lookup addresses are settings in the app's default
 * preferences ("weather_base_url", "ip_lookup_base_url"); unset, both point at the local content
 * server on this machine.
 */
object RetrofitClient {
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"
    const val WEATHER_URL_KEY = "weather_base_url"
    const val IP_LOOKUP_URL_KEY = "ip_lookup_base_url"

    private var api: WeatherApi? = null
    private var apiBaseUrl: String? = null

    @Synchronized
    fun getApi(): WeatherApi? {
        val baseUrl = weatherBaseUrl()
        if (api == null || apiBaseUrl != baseUrl) {
            api = try {
                Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
                    .build()
                    .create(WeatherApi::class.java)
            } catch (e: IllegalArgumentException) {
                // Retrofit rejects a base URL it cannot parse by throwing
                // IllegalArgumentException, and the client is then null. Because apiBaseUrl still
                // records that URL, no rebuild is tried until the setting changes.
                null
            }
            apiBaseUrl = baseUrl
        }
        return api
    }

    fun weatherBaseUrl(): String = setting(WEATHER_URL_KEY)

    fun ipLookupBaseUrl(): String = setting(IP_LOOKUP_URL_KEY)

    private fun setting(key: String): String {
        val app = LawnchairApp.getInstance() ?: return DEFAULT_BASE_URL
        // packageName + "_preferences" is the file the default shared preferences use.
        val url = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString(key, null)
        return if (url.isNullOrBlank()) DEFAULT_BASE_URL else if (url.endsWith("/")) url else "$url/"
    }
}
