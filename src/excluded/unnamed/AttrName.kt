package unnamed

import javax.xml.namespace.QName

/**
 * Attribute name
 *
 * An [AttributeToken] that contains the name of an attribute.
 */
data class AttrName(
    /** The name of the attribute.
     */
    val name: QName,
) : AttributeToken() {
    /**
     * Prints the name wrapped in ATTR(...) instead of the data class form.
     */
    override fun toString(): String {
        return "ATTR(name=$name)"
    }
}
