package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The analytics session sent on connect: device, app version and flush interval of one SDK
 * session (serial name and field order as read/written by NeSsSerializer).
 */
@Serializable
@SerialName("io.ellarix.data.json.NeSs")
data class SessionInfo(
    val id: String,
    val deviceOs: String,
    val deviceOsVersion: String,
    val deviceName: String,
    val deviceMan: String,
    val versionName: String,
    val versionCode: Long,
    val refreshInterval: Long,
    val sdkVersion: String,
    val buildId: String? = null,
    val isMinified: Boolean? = null,
)
