/*
 * Represents a serial-tree node whose concrete type is not known yet: it has no children, reports
 * inline output and content kinds, and prints itself as a CONTEXTUAL tag. Calling resolve with the
 * actual type descriptor builds the real child info, asks the factory for a serializer, and
 * returns a deferred node whose DeferredNodeProvider builds the concrete node later. Equality and
 * hashing extend the base node's with the polymorphism flag, the whitespace mode and the type key.
 */
package unnamed

import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.structure.TypePreserveSpace

class ContextualNode(
    navigationHost: NavigationHost,
    elementDescriptor: ElementDescriptor,
    parentDescriptor: ElementDescriptor,
    val isPolymorphic: Boolean,
    override val preserveSpace: TypePreserveSpace
) : SerialNode(navigationHost, elementDescriptor, parentDescriptor) {

    /**
     * Type key of the element's type; it takes part in equals and hashCode, and hashCode maps a
     * null key to 0.
     */
    val descriptor = elementDescriptor.typeDescriptor.typeKey()

    override val isDeferred: Boolean
        get() = false

    override val childCount: Int get() = 0

    override val outputKind: OutputKind
        get() = OutputKind.Inline

    override val contentKind: OutputKind
        get() = OutputKind.Inline

    override val hasTextContent: Boolean
        get() = false

    override fun writeContextualTag(builder: StringBuilder, indent: Int, visited: LinkedHashSet<Any>) {
        builder.append("CONTEXTUAL(")
        val elementName = elementDescriptor.nameInfo
        // The qualified name wins; the local name is printed only when qName is null, e.g.
        // CONTEXTUAL(item).
        builder.append(elementName.qName?.toString() ?: elementName.localName)
        builder.append(")")
    }

    fun resolve(
        host: NavigationHost,
        serialDescriptor: TypeDescriptor
    ): SerialNode {
        val xmlDescriptor = ChildInfo(
            namespace = elementDescriptor.namespace,
            descriptor = host.transitionSpec.typeInfo(elementDescriptor.namespace, serialDescriptor),
            nameInfo = nameInfo
        )
        // The factory may return null; the provider then keeps xmlDescriptor's own type descriptor
        // instead of a serializer's.
        val deserializer: TypeSerializer? = host.transitionSpec.factory.serializerFor(xmlDescriptor, elementDescriptor)
        return host.transitionSpec.nodeFactory.createDeferred(
            deserializer,
            xmlDescriptor, elementDescriptor,
            isPolymorphic,
            DeferredNodeProvider(
                deserializer,
                xmlDescriptor,
                elementDescriptor,
                host,
                isPolymorphic
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContextualNode) return false
        if (!super.equals(other)) return false

        if (isPolymorphic != other.isPolymorphic) return false
        if (preserveSpace != other.preserveSpace) return false
        if (descriptor != other.descriptor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isPolymorphic.hashCode()
        result = 31 * result + preserveSpace.hashCode()
        result = 31 * result + (descriptor?.hashCode() ?: 0)
        return result
    }
}
