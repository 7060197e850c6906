/*
 * Serializable status holder whose status defaults to "OK" and is written as an XML attribute.
 */
package unnamed

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement

@Serializable
internal open class ApiStatus(@XmlElement(false) val status: String = "OK")
