/*
 * Finds the device's public IP and its rough coordinates from an HTTP lookup service whose base
 * URL comes from RetrofitClient.ipLookupBaseUrl(). getPublicIp reads base + "ip" as plain text and
 * keeps the answer only if it resolves and is not site-local. getIpLocation reads base + ip +
 * "/json" and extracts city, region and the "loc" pair. Both suspend functions run the blocking
 * fetchText on Dispatchers.IO and turn failures into null.
 */
package magazine.cover.photo.frame.editor.overlay.weather

import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import magazine.cover.photo.frame.editor.overlay.weather.api.RetrofitClient

import org.json.JSONObject

object IpGeoTool {

    /**
     * Blocking GET that returns the whole body as UTF-8 text. It returns null for a non-HTTP URL,
     * for any status other than 200, when the connect or read takes longer than 5 seconds, or when
     * anything is thrown.
     */
    private fun fetchText(urlString: String): String? {
        return try {
            val url = URL(urlString)
            val connection = url.openConnection() as? HttpURLConnection ?: return null
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.requestMethod = "GET"
            connection.doInput = true
            connection.connect()

            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * For an IP literal, InetAddress.getByName only parses it, so this rejects response text that
     * is neither a valid address nor a host name that DNS can resolve.
     */
    private fun isResolvable(host: String): Boolean {
        return try {
            InetAddress.getByName(host)
            true
        } catch (e: Exception) {
            false
        }
    }

    // Blank or unparsable input counts as private
    fun isPrivateAddress(ip: String?): Boolean {
        return try {
            if (ip.isNullOrBlank()) return true
            val addr = InetAddress.getByName(ip)
            addr.isSiteLocalAddress
        } catch (e: Exception) {
            true
        }
    }

    // The public-IP echo service: a setting (RetrofitClient.ipLookupBaseUrl), the local server by default.
    private val ipServices
        get() = listOf(RetrofitClient.ipLookupBaseUrl() + "ip")

    /**
     * Tries each service in order and returns the first trimmed answer that is non-blank,
     * resolvable and not site-local. With the list holding one URL, a single bad answer yields
     * null.
     */
    suspend fun getPublicIp(): String? = withContext(Dispatchers.IO) {
        for (url in ipServices) {
            try {
                val ip = fetchText(url)?.trim()
                if (!ip.isNullOrBlank() && isResolvable(ip) && !isPrivateAddress(ip)) return@withContext ip
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        null
    }

    suspend fun getIpLocation(ip: String?): Map<String, String>? = withContext(Dispatchers.IO) {
        try {
            if (ip.isNullOrBlank()) return@withContext null

            // Locale.US keeps the formatting independent of the device locale; the URL is the base
            // URL, then the IP, then "/json".
            val url = String.format(Locale.US, "%s%s/json", RetrofitClient.ipLookupBaseUrl(), ip)
            val jsonText = fetchText(url) ?: return@withContext null
            val json = try {
                JSONObject(jsonText)
            } catch (e: Exception) {
                e.printStackTrace()
                return@withContext null
            }

            val result = mutableMapOf<String, String>()
            result["ip"] = json.optString("ip", "")

            val city = json.optString("city", "")
            if (city.isNotBlank()) result["city"] = city
            val region = json.optString("region", "")
            if (region.isNotBlank()) result["region"] = region

            // The loc value is read as "lat,lon": for example "12.5,-45.25" gives latitude "12.5"
            // and longitude "-45.25". Anything after a second comma is ignored, and both values
            // stay strings.
            val loc = json.optString("loc", "")
            if (loc.contains(",")) {
                val parts = loc.split(",")
                val lat = parts.getOrNull(0)?.trim()
                val lon = parts.getOrNull(1)?.trim()
                if (!lat.isNullOrBlank() && !lon.isNullOrBlank()) {
                    result["latitude"] = lat
                    result["longitude"] = lon
                }
            }

            // A map is returned only when both coordinates are present. "ip" may be empty and
            // "city" and "region" may be missing.
            if (!result["latitude"].isNullOrBlank() && !result["longitude"].isNullOrBlank()) result else null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }
}
