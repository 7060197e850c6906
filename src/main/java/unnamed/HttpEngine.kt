package unnamed

import io.ellarix.sdk.http.HttpRequestType

/**
 * Transport of the analytics SDK: sends one request (PUT/POST of a JSON body to the gateway path
 * [label]) and returns the engine's result. Registered in the SDK's Koin graph by setHttpEngine.
 */
interface HttpEngine {
    suspend fun request(type: HttpRequestType, label: String, body: Any?): Any

    /** Called once after the engine is registered, before the first request. */
    fun onInit() {}
}
