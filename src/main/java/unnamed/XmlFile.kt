/*
 * Serializable record of a file entry: name, link, size and md5 are written as child elements, the
 * size under the element name filesize, while type is left to the library's default placement.
 * Equality and hashing cover all five fields.
 */
package unnamed

import kotlinx.serialization.Serializable
import nl.adaptivity.xmlutil.serialization.XmlElement
import nl.adaptivity.xmlutil.serialization.XmlSerialName

@Serializable
class XmlFile (
    val type: String,
    @XmlElement(true) val name: String,
    @XmlElement(true) val link: String,
    @XmlElement(true) @XmlSerialName("filesize", "", "") val fileSize: Int,
    @XmlElement(true) val md5: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is XmlFile) return false

        if (type != other.type) return false
        if (name != other.name) return false
        if (link != other.link) return false
        if (fileSize != other.fileSize) return false
        if (md5 != other.md5) return false

        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 31; fileSize enters as its own int
     * value rather than through a hash call.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + link.hashCode()
        result = 31 * result + fileSize
        result = 31 * result + md5.hashCode()
        return result
    }

    override fun toString(): String {
        return "XmlFile(type=$type, name=$name, link=$link, filesize=$fileSize, md5=$md5)"
    }
}
