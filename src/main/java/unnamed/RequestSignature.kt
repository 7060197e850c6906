package unnamed

import okhttp3.Request

/**
 * True for a POST request: the session interceptor does not replay such a request with a new
 * session key.
 */
val Request.isPost: Boolean
    get() = method == "POST"

/**
 * True for a GET request, the only kind the HTTP cache stores, so only these can be answered from
 * the cache while offline.
 */
val Request.isCacheable: Boolean
    get() = method == "GET"

/**
 * The X-Request-Signature of an api request: lower-case hex MD5 of the timestamp in seconds, the
 * full url (with its sk parameter), the POST body (nothing for other requests) and the session key.
 */
fun mdpEncode(timestampSec: Long, url: String, postContent: String?, sessionKey: String?): String =
    "$timestampSec$url${postContent.orEmpty()}${sessionKey.orEmpty()}".md5
