/*
 * Serializable data holding an integer id and a name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class XmlDevice(
    val id: Int,
    val name: String
)
