/*
 * Decoded lookup result. Only status is required, so a response without the other fields still
 * parses, with those fields left null.
 */
package magazine.cover.photo.frame.editor.common.utils

import kotlinx.serialization.Serializable

@Serializable
data class IpLocationResponse(
    val status: String,
    val country: String? = null,
    val regionName: String? = null,
    val city: String? = null,
    val lat: Double? = null,
    val lon: Double? = null
)
