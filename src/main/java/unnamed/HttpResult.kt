package unnamed

/** What the SDK's HttpEngine returns: the status, the response body and the response headers. */
data class HttpResult(
    val response: HttpResponse,
    val payload: String?,
    val responseHeaders: Map<String, List<String>>,
) {
    /** The Retry-After header (any case), or null when the gateway sent none. */
    fun retryAfterHeader(): String? =
        responseHeaders.entries.firstOrNull { it.key.equals("Retry-After", ignoreCase = true) }?.value?.firstOrNull()
}
