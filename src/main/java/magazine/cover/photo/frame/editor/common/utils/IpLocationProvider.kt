/*
 * Fetches an IpLocationResponse through a Retrofit service that is built on first use. Its JSON
 * parser ignores unknown keys, so extra response fields do not break decoding. getLocation returns
 * the response only when its status is success. Any other status, and any exception, gives null.
 */
package magazine.cover.photo.frame.editor.common.utils

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

import magazine.cover.photo.frame.editor.overlay.weather.api.RetrofitClient

import okhttp3.MediaType.Companion.toMediaType

import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

object IpLocationProvider {

    private val json = Json {
        configureJson(this)
    }

    private fun configureJson(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }

    /**
     * The Retrofit instance and the service are each created once, on the first getLocation call,
     * and reused after that; Kotlin's lazy is synchronized by default.
     */
    private val retrofitLazy = lazy { createRetrofit() }

    private fun getRetrofit(): Retrofit = retrofitLazy.value

    private fun createRetrofit(): Retrofit =
        Retrofit.Builder()
            .baseUrl(RetrofitClient.ipLookupBaseUrl())
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()

    private val apiServiceLazy = lazy { createApiService() }

    private fun getApiService(): IpApiService = apiServiceLazy.value

    private fun createApiService(): IpApiService =
        getRetrofit().create(IpApiService::class.java)

    suspend fun getLocation(): IpLocationResponse? {
        try {
            val response = getApiService().fetchLocation()
            if (response.status == "success") return response
            return null
        } catch (e: Exception) {
            return null
        }
    }
}
