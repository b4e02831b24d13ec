/*
 * A GET on the relative path json, decoded into IpLocationResponse.
 */
package magazine.cover.photo.frame.editor.common.utils

import retrofit2.http.GET

interface IpApiService {
    @GET("json")
    suspend fun fetchLocation(): IpLocationResponse
}
