/*
 * Declares the settings an XML serializer consults: how each descriptor kind is written, how names
 * are qualified, how list text is split and how unknown or repeated content is handled. Most
 * members are abstract. The defaults here derive their answers from other members, so an
 * implementation overrides only what it changes. outputKindFor casts this to DefaultEncodingPolicy
 * for enum, object and value kinds.
 */
package unnamed

import nl.adaptivity.xmlutil.serialization.InputKind
import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.structure.TypePreserveSpace
import javax.xml.namespace.QName

interface XmlEncodingPolicy {
    /**
     * Enum and object kinds use singletonOutputKind, value kinds use valueOutputKind, and every
     * other kind, FallbackKind included, becomes an element. The first two cases require this to
     * be a DefaultEncodingPolicy, or the cast fails.
     */
    fun outputKindFor(kind: DescriptorKind): OutputKind {
        if (kind != EnumKind && kind != ObjectKind) {
            if (kind is ValueKind) {
                return (this as DefaultEncodingPolicy).valueOutputKind
            }
            if (kind == FallbackKind) {
                return OutputKind.Element
            }
            return OutputKind.Element
        }
        return (this as DefaultEncodingPolicy).singletonOutputKind
    }

    fun qualifiedNameOf(typeName: TypeName, namespace: NamespaceInfo): QName {
        return qualifiedName(typeName.name, namespace)
    }

    /**
     * By default the requested order is ignored, and children, null included, come back unchanged.
     */
    fun reorder(children: Collection<*>?, order: List<*>?): Collection<*>? {
        return children
    }

    fun elementNameAt(descriptor: StructDescriptor, index: Int): String {
        return descriptor.elementName(index)
    }

    fun isLenient(): Boolean {
        return false
    }

    fun warn(message: String?) {
        log(message)
    }

    /**
     * List text in attributes is split on space, newline, tab and carriage return.
     */
    fun attributeDelimiters(list: ListDescriptor?, descriptor: ElementDescriptor): Array<String> {
        return arrayOf(" ", "\n", "\t", "\r")
    }

    /**
     * Text content uses the attribute delimiters unless an implementation overrides this.
     */
    fun textDelimiters(list: ListDescriptor?, descriptor: ElementDescriptor): Array<String> {
        return attributeDelimiters(list, descriptor)
    }

    fun resolveName(
        descriptor: ElementDescriptor,
        parent: ElementDescriptor,
        outputKind: OutputKind,
        typeName: TypeName
    ): QName

    fun defaultOutputKind(): OutputKind

    fun effectiveKind(descriptor: ElementDescriptor, parent: ElementDescriptor, canBeAttribute: Boolean): OutputKind

    fun isStrict(): Boolean

    fun onRepeatedElement(context: ParseContext, index: Int)

    fun nameFor(descriptor: ElementDescriptor, parent: ElementDescriptor): QName

    fun acceptsContext(context: ParseContext): Boolean

    fun matches(descriptor: ElementDescriptor, context: ParseContext): Boolean

    fun namespaceDeclarations(descriptor: ElementDescriptor): List<*>

    fun typeAttributeName(descriptor: ElementDescriptor, flag: Boolean): QName

    fun handleUnknownContent(
        reader: XmlInputReader,
        inputKind: InputKind,
        context: ParseContext,
        name: QName,
        candidates: Collection<*>
    ): List<*>

    fun typeNameOf(descriptor: ElementDescriptor, flag: Boolean): TypeName

    fun autoPolymorphic(): Boolean

    fun preserveSpace(descriptor: ElementDescriptor, parent: ElementDescriptor): TypePreserveSpace

    fun qualifiedName(localName: String, namespace: NamespaceInfo): QName

    fun valueCodec(descriptor: ElementDescriptor, parent: ElementDescriptor): ValueCodec

    fun verifyOrder(): Boolean

    fun ignoredInfo(descriptor: StructDescriptor): Collection<*>

    fun isTransparent(descriptor: ElementDescriptor, parent: ElementDescriptor): Boolean

    fun encodeDefaults(): Boolean

    fun objectOutputKind(): OutputKind

    fun log(message: String?)

    fun isInline(descriptor: ElementDescriptor, parent: ElementDescriptor): Boolean

    fun declaredTypeName(descriptor: ElementDescriptor): TypeName
}
