package unnamed

import kotlinx.serialization.Serializable as KSerializable
import nl.adaptivity.xmlutil.serialization.XmlElement

/**
 * Missing status attributes decode as "OK".
 */
@KSerializable
internal open class ApiStatus(@XmlElement(false) val status: String = "OK")
