package unnamed

import kotlinx.serialization.Serializable as KSerializable

/**
 * Serializable device record with a numeric id and a name.
 */
@KSerializable
data class XmlDevice(
    val id: Int,
    val name: String
)
