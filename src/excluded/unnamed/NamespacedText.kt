/*
 * Holds text as a char array tagged with a namespace list, and compares, hashes and prints it by
 * array contents rather than array identity. Both secondary constructors convert a String to a
 * char array, and the single-argument one uses no namespaces.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Text content kept as a char array, together with the namespaces it belongs to.
 */
@Serializable(NamespacedTextSerializer::class)
class NamespacedText(
    namespaces: Iterable<String>,
    content: CharArray?
) : TextValue {

    /**
     * An existing NamespaceList is kept as is; any other iterable is wrapped in a new one.
     */
    val namespaces: NamespaceList = if (namespaces is NamespaceList) namespaces else NamespaceList(namespaces)

    /**
     * A null content becomes an empty array, so this property is never null.
     */
    @Transient
    val content: CharArray = content ?: CharArray(0)

    constructor(
        namespaces: Iterable<String>,
        content: String
    ) : this(namespaces, content.toCharArray())

    constructor(
        content: String
    ) : this(emptyList(), content.toCharArray())

    companion object

    override fun equals(other: Any?) = when {
        this === other -> true
        (other == null || NamespacedText::class != other::class) -> false
        else -> {
            val o = other as NamespacedText
            // Arrays are compared with contentEquals because == on arrays compares identity.
            namespaces == o.namespaces && content.contentEquals(o.content)
        }
    }

    override fun hashCode(): Int {
        var result = namespaces.items.contentHashCode()
        result = 31 * result + content.contentHashCode()
        return result
    }

    override fun toString(): String {
        return namespaces.joinToString(
            separator = ", ",
            prefix = "{namespaces=[",
            postfix = "], content=${String(content)}}",
            transform = SelectorLambda(29),
        )
    }
}
