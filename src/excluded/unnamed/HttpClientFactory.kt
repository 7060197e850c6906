/*
 * Works as a no-argument function whose result depends on mode: 0 returns a label built from the
 * owner's session id, and any other value returns a new PlatformHttpClient.
 */
package unnamed

import io.ellarix.sdk.client.native_.PlatformHttpClient
import io.ellarix.sdk.client.native_.a

/**
 * Mode 0 yields the client's display name; any other mode creates a new client.
 */
class HttpClientFactory(
    private val owner: a,
    private val mode: Int
) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                return "HttpClient[${owner.internalConfig.sessionId ?: "no-session"}]"
            }
            else -> {
                val client = PlatformHttpClient()
                // The logger is attached only when logging is enabled in the owner's config;
                // otherwise it is not set here.
                if (owner.internalConfig.loggingEnabled) {
                    client.logger = MultiLambda(15, owner)
                }
                return client
            }
        }
    }
}
