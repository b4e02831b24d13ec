/*
 * Fetches a forecast through WeatherApi and turns each outcome except cancellation into an
 * ApiResult. getWeather builds the request and turns a non-2xx reply into an HttpException.
 * safeApiCall runs that block on the IO dispatcher and maps a null body or a caught throwable to
 * an Error with a readable message.
 */
package magazine.cover.photo.frame.editor.overlay.weather.api

import com.google.gson.JsonParseException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import magazine.cover.photo.frame.editor.overlay.weather.data.ApiResult
import magazine.cover.photo.frame.editor.overlay.weather.data.WeatherModel
import retrofit2.HttpException
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException

class WeatherRepository {

    suspend fun getWeather(latitude: Double?, longitude: Double?): ApiResult<WeatherModel?> {
        // A null API instance yields an Error without any request being made.
        val api = RetrofitClient.getApi() ?: return ApiResult.Error("Weather API not initialized")
        return safeApiCall {
            // Missing coordinates fall back to 0.0
            val response = api.fetchForecast(
                latitude ?: 0.0,
                longitude ?: 0.0,
                "temperature_2m,wind_speed_10m,weather_code,is_day",
                "temperature_2m,relative_humidity_2m,wind_speed_10m,weather_code"
            )
            if (!response.isSuccessful) {
                // Throwing here sends non-2xx replies to the HttpException branch, so a 404
                // becomes "Server error: 404".
                throw HttpException(response)
            }
            response.body()
        }
    }

    // Runs the block on the IO dispatcher and maps failures to ApiResult.Error
    suspend fun <T> safeApiCall(block: suspend () -> T): ApiResult<T> = try {
        val data = withContext(Dispatchers.IO) { block() }
        // A null result, such as an empty body, becomes an Error, so Success never wraps null.
        data?.let {
            ApiResult.Success(it)
        } ?: ApiResult.Error("Empty response from server")
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation propagates instead of being reported as an Error.
        throw e
    } catch (_: UnknownHostException) {
        // These IOException subclasses must come before the IOException catch, which would
        // otherwise match them first.
        ApiResult.Error("No internet connection")
    } catch (_: SocketTimeoutException) {
        ApiResult.Error("Request timed out")
    } catch (_: ConnectException) {
        ApiResult.Error("Unable to connect to server")
    } catch (_: SSLException) {
        ApiResult.Error("SSL error. Check device date/time")
    } catch (_: IOException) {
        ApiResult.Error("Network error occurred")
    } catch (e: HttpException) {
        ApiResult.Error("Server error: ${e.code()}")
    } catch (_: JsonParseException) {
        ApiResult.Error("Data parsing error")
    } catch (e: Exception) {
        ApiResult.Error(e.message ?: "Unexpected error")
    } catch (_: Throwable) {
        ApiResult.Error("Critical failure")
    }
}
