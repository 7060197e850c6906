/*
 * Serializable holder for three optional integers, each null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class XmlSetlistVolumeWrapper(
    val backing: Int? = null,
    val leadA: Int? = null,
    val leadB: Int? = null,
)
