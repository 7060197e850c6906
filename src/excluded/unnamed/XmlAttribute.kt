/*
 * Represents one XML attribute as four strings plus a location passed to the superclass, with
 * value equality over the strings and a readable text form.
 */
package unnamed

public class XmlAttribute(
    location: bv6,
    namespaceUri: String,
    localName: String,
    prefix: String,
    value: String
) : cr6(location) {
    val value: String = value.toString()
    val prefix: String = prefix.toString()
    val localName: String = localName.toString()
    val namespaceUri: String = namespaceUri.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals this one; location
        // takes no part in equality.
        if (other == null || XmlAttribute::class.java != other.javaClass) return false
        other as XmlAttribute
        return value == other.value &&
                prefix == other.prefix && localName == other.localName &&
                namespaceUri == other.namespaceUri
    }

    override fun hashCode(): Int {
        // Combines the same four strings that equals compares, so equal attributes get equal
        // hashes.
        var result = value.hashCode()
        result = 31 * result + prefix.hashCode()
        result = 31 * result + localName.hashCode()
        result = 31 * result + namespaceUri.hashCode()
        return result
    }

    override fun toString(): String {
        // There are three forms: a blank namespace gives id="7", a blank prefix gives {u}id="7",
        // and otherwise the result is {u}p:id="7".
        return if (namespaceUri.isBlank()) {
            localName + "=\"" + value + '"'
        } else if (prefix.isBlank()) {
            buildString {
                append('{').append(namespaceUri).append('}')
                append(localName)
                append("=\"").append(value).append('"')
            }
        } else "{$namespaceUri}$prefix:$localName=\"$value\""
    }
}
