/*
 * Loads current weather for the device's approximate location and exposes it as LiveData.
 * fetchCurrentWeather runs on the IO dispatcher, checks connectivity, resolves the public IP
 * through IpGeoTool, turns the returned location map into coordinates and a place label, then
 * passes them to fetchWeatherSafe. The failures caught here fall back to the fixed default
 * coordinates and city. They end either in a repository call with those values or in a locally
 * built model. The remoteWeatherLoaded flag persists across calls and stops a fallback from
 * replacing weather that already came from the repository.
 */
package magazine.cover.photo.frame.editor.overlay.weather

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jaltanix.customadstimer.utils.InternetUtils
import com.jaltanix.customadstimer.utils.LogUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import magazine.cover.photo.frame.editor.overlay.weather.api.WeatherRepository
import magazine.cover.photo.frame.editor.overlay.weather.data.ApiResult
import magazine.cover.photo.frame.editor.overlay.weather.data.WeatherModel

class WeatherViewModel(application: Application) : AndroidViewModel(application) {


    private val repository = WeatherRepository()

    /**
     * Only logs. It is reached by throwables that escape the try blocks, such as one thrown by the
     * fallback call inside the outer catch.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LogUtils.logInfo(
            "WeatherVM",
            "Unhandled Coroutine Exception: ${throwable.message}"
        )
    }

    private var weatherJob: Job? = null

    private val weatherLiveData = MutableLiveData<WeatherModel?>()
    val weatherData: LiveData<WeatherModel?> = weatherLiveData

    private val defaultLatitude = 23.0225
    private val defaultLongitude = 72.5714
    private val defaultCity = "Ahmedabad, Gujarat"

    private var remoteWeatherLoaded = false

    fun fetchCurrentWeather() {
        // Cancelling here stops a slower, earlier request from posting after a newer one, so only
        // the latest request posts.
        weatherJob?.cancel() // cancel previous job
        weatherJob = viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            try {
                val context = getApplication<Application>().applicationContext

                if (!InternetUtils.isInternetAvailable(context)) {
                    LogUtils.logInfo("WeatherFetch", "No internet → fallback weather")
                    fetchWeatherSafe(defaultLatitude, defaultLongitude, defaultCity)
                    return@launch
                }
                val ip = IpGeoTool.getPublicIp()
                if (ip.isNullOrBlank()) {
                    fetchWeatherSafe(defaultLatitude, defaultLongitude, defaultCity)
                    return@launch
                }

                val geoMap = IpGeoTool.getIpLocation(ip)

                // A missing map, a missing key and non-numeric text each fall back separately. For
                // example, "12.9" gives 12.9, but "n/a" gives 23.0225 while the longitude may
                // still come from the map.
                val latitude = geoMap?.get("latitude")
                    ?.toDoubleOrNull()
                    ?: defaultLatitude

                val longitude = geoMap?.get("longitude")
                    ?.toDoubleOrNull()
                    ?: defaultLongitude

                val city = geoMap?.get("city")?.takeIf { it.isNotBlank() }
                val region = geoMap?.get("region")?.takeIf { it.isNotBlank() }

                // Blank values were already turned into null. Example: city "Pune" with a blank
                // region gives "Pune", and both blank gives the default city.
                val cityText = when {
                    city != null && region != null -> "$city, $region"
                    city != null -> city
                    region != null -> region
                    else -> defaultCity
                }

                fetchWeatherSafe(latitude, longitude, cityText)

            } catch (e: CancellationException) {
                // Rethrown so that a cancellation from a newer fetch stops this coroutine instead
                // of being treated as a failure that posts default weather.
                throw e
            } catch (t: Throwable) {
                LogUtils.logInfo("WeatherVM", "Critical failure: ${t.message}")
                fetchWeatherSafe(defaultLatitude, defaultLongitude, defaultCity)
            }
        }
    }

    private suspend fun fetchWeatherSafe(latitude: Double, longitude: Double, cityName: String) {
        try {
            when (val result = repository.getWeather(latitude, longitude)) {
                is ApiResult.Success -> {
                    // apply returns its non-null receiver, so the elvis fallback runs only when a
                    // Success carries null data. The caller's label overwrites the model's
                    // cityName before posting.
                    result.data?.apply {
                        this.cityName = cityName
                        // Set before posting. Once true, every later postFallbackWeather call
                        // returns without posting.
                        remoteWeatherLoaded = true
                        weatherLiveData.postValue(this)
                    } ?: postFallbackWeather(cityName)
                }

                is ApiResult.Error -> {
                    LogUtils.logInfo("WeatherVM", "Weather API Error: ${result.message}")
                    postFallbackWeather(cityName)
                }

                else -> {
                    // Handle other ApiResult cases if necessary
                    LogUtils.logInfo("WeatherVM", "Unknown Weather API Result")
                    postFallbackWeather(cityName)
                }
            }
        } catch (e: CancellationException) {
            // Same reason as the outer handler: cancellation must propagate, not fall through to
            // the fallback.
            throw e
        } catch (t: Throwable) {
            LogUtils.logInfo("WeatherVM", "Critical weather failure: ${t.message}")
            postFallbackWeather(cityName)
        }
    }

    private fun postFallbackWeather(cityName: String) {
        // After repository weather has been posted, a later failure leaves it in place instead of
        // overwriting it with defaults.
        if (remoteWeatherLoaded) return
        val weatherModel = WeatherModel().apply {
            latitude = defaultLatitude
            longitude = defaultLongitude
            // Both timezone and cityName receive the place label; the coordinates are always the
            // defaults, whatever the label.
            timezone = cityName
            this.cityName = cityName

        }
        // postValue is used because this runs on an IO thread, not the main thread.
        weatherLiveData.postValue(weatherModel)
    }
}
