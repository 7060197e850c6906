package io.ellarix.sdk.client.native_

/**
 * Represents a raw HTTP response returned by the platform-specific client.
 *
 * @property statusCode The HTTP status code (e.g., 200, 404, 500), or 0 when the network is unavailable
 * @property body The response body as a string (null if no body)
 * @property headers HTTP response headers as a map of header names to values
 */
internal data class RawHttpResponse(
    val statusCode: Int,
    val body: String?,
    val headers: Map<String, List<String>>
)
