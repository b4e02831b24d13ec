/*
 * Calls the IP lookup and the weather repository directly, with no UI, against the local content
 * server. Before each test, the server's root is written as both service URLs in the default
 * shared preferences. One test resolves the public IP, then its location, then current and hourly
 * weather for that location. The other checks that an unknown address and a server error give no
 * location and an error result.
 */
package magazine.cover.photo.frame.editor.overlay.weather

import android.content.Context
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import magazine.cover.photo.frame.editor.overlay.weather.api.RetrofitClient
import magazine.cover.photo.frame.editor.overlay.weather.api.WeatherRepository
import magazine.cover.photo.frame.editor.overlay.weather.data.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.nio.file.Paths

/** The overlay's weather lookups, with the weather and IP-lookup settings pointing at the local server. */
@RunWith(RobolectricTestRunner::class)
class WeatherLookupTest {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = ContentServer.start(0, Paths.get("stubs/server/content"))
        val app = RuntimeEnvironment.getApplication()
        val url = "http://127.0.0.1:${server.address.port}/"
        // commit() stores both roots synchronously, before any lookup runs.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString(RetrofitClient.WEATHER_URL_KEY, url).putString(RetrofitClient.IP_LOOKUP_URL_KEY, url).commit()
    }

    @After
    fun stopServer() = server.stop(0)

    @Test
    fun locationFromIpThenCurrentAndHourlyWeather() = runBlocking {
        val ip = IpGeoTool.getPublicIp()
        assertEquals("203.0.113.7", ip)
        // The !! fails the test at once if the lookup gives no location.
        val place = IpGeoTool.getIpLocation(ip)!!
        assertEquals("Springfield", place["city"])

        // The location map holds its coordinates as strings, so they are converted to doubles
        // here.
        val result = WeatherRepository().getWeather(place["latitude"]!!.toDouble(), place["longitude"]!!.toDouble())
        val model = (result as ApiResult.Success).data!!
        assertEquals(48.8566, model.latitude!!, 1e-4)
        assertTrue(model.current!!.temperature != null && model.current!!.weatherCode != null)
        // The hourly series holds 24 entries. Its first temperature and its code at index 15 must
        // equal the served values.
        assertEquals(24, model.hourly!!.times.size)
        assertEquals(18.2, model.hourly!!.temperatures[0], 1e-9)
        assertEquals(61, model.hourly!!.weatherCodes[15])
    }

    @Test
    fun failedLookups() = runBlocking {
        // An address the lookup service does not know gives no location.
        assertNull(IpGeoTool.getIpLocation("198.51.100.1"))
        // A server error is reported with its status.
        val result = WeatherRepository().getWeather(400.0, 0.0)
        // The comparison uses equals, so the repository must report exactly this message for a 400
        // status.
        assertEquals(ApiResult.Error("Server error: 400"), result)
    }
}
