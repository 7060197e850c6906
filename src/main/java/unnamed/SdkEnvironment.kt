package unnamed

/**
 * Gateway the analytics SDK talks to. DEFAULT is the gateway set by the system property
 * `ellarix.gateway.url`; CUSTOM is the configured (staging) site, set by `ellarix.custom.url`.
 * Both default to a gateway on this machine.
 */
enum class SdkEnvironment(private val property: String) {
    DEFAULT("ellarix.gateway.url"),
    CUSTOM("ellarix.custom.url");

    val baseUrl: String
        get() = System.getProperty(property) ?: System.getProperty("ellarix.gateway.url") ?: LOCAL_GATEWAY

    private companion object {
        const val LOCAL_GATEWAY = "http://127.0.0.1:8089/"
    }
}
