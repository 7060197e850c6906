package unnamed

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlSerialName

/**
 * The files element of the session reply: the session files (logos, waiting musics, quiz
 * resources) to download.
 */
@Serializable
data class XmlFiles(
    @XmlSerialName("file", "", "")
    val items: List<XmlFile> = emptyList()
)
