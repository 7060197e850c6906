/*
 * Pairs a SessionInfo with a list of events under @KSerializable.
 */
package unnamed

@KSerializable
data class CrashReport(
    val sessionInfo: SessionInfo,
    val events: List<Any>
)
