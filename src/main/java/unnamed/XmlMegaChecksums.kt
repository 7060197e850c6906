package unnamed

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement

/**
 * The megachecksums element of the session reply: one checksum per list kind, absent when the
 * server sends none.
 */
@Serializable
data class XmlMegaChecksums(
    @XmlElement(true)
    val setlists: String? = null
)
