/*
 * Pairs an integer id with a checksum string, serializable through the kotlinx plugin.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class XmlSetlistChecksum(val id: Int, val checksum: String)
