/*
 * Holds an HTTP response status, an optional body and header value lists, with equality over all
 * three.
 */
package unnamed

class RequestResult(val status: HttpResponse, val body: String?, val headers: Map<String, List<String>>) {
    /**
     * Header names match ignoring case; the first value of the first match is returned, or null if
     * there is no match or its list is empty.
     */
    val retryAfter: String? get() = headers.entries.firstOrNull { it.key.equals("Retry-After", true) }?.value?.firstOrNull()

    override fun equals(other: Any?) =
        this === other || (other is RequestResult && this.status == other.status && this.body == other.body && this.headers == other.headers)
    override fun hashCode() = 31 * (31 * status.statusCode.hashCode() + body.hashCode()) + headers.hashCode()
    override fun toString() = "RequestResult(status=$status, body=$body, headers=$headers)"
}
