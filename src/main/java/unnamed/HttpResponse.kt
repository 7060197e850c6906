package unnamed

/** HTTP status of one analytics gateway call; 0 means the network was unavailable. */
data class HttpResponse(val statusCode: Int) {
    fun isSuccess(): Boolean = statusCode in 200..299

    fun isForbidden(): Boolean = statusCode == 403

    fun isRateLimited(): Boolean = statusCode == 429

    fun isUnavailable(): Boolean = statusCode == 503

    fun isClientError(): Boolean = statusCode in 400..499

    fun isServerError(): Boolean = statusCode in 500..599
}
