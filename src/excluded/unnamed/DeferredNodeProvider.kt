/*
 * Two lazy node builders, each a no-argument function returning a SerialNode. DeferredNodeProvider
 * chooses the effective type descriptor, either the element's own or its serializer's, and maps
 * its kind to a concrete node class, falling back to the node factory. InlineNodeProvider first
 * settles the name for the child of an inline type, then looks up that child's serializer and
 * returns a deferred node that wraps a DeferredNodeProvider, so the child's concrete node comes
 * from the first provider.
 */
package unnamed

import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.structure.TypePreserveSpace

internal class DeferredNodeProvider(
    private val deserializer: TypeSerializer?,
    private val descriptor: ElementDescriptor,
    private val parentDescriptor: ElementDescriptor,
    private val context: NavigationHost,
    private val allowInline:Boolean
) : () -> SerialNode {

    override fun invoke(): SerialNode {
        val descriptor = descriptor
        val context = context
        val defDescriptor: TypeDescriptor
        val def: ElementDescriptor
        val parentDef: ElementDescriptor
        // Without a serializer the descriptors are used as given; with one, both the element and
        // its parent are rewrapped with it, so the node built below matches the serializer's
        // descriptor.
        if (deserializer == null) {
            defDescriptor = descriptor.typeDescriptor
            def = descriptor
            parentDef = parentDescriptor
        } else {
            defDescriptor = deserializer.descriptor.descriptorOf()
            def = descriptor.withSerializer(context.transitionSpec, deserializer)
            parentDef = parentDescriptor.withSerializer(context.transitionSpec, deserializer)
        }
        // Whitespace handling is computed from the original descriptors, not the
        // serializer-wrapped ones.
        val preserveSpace: TypePreserveSpace = context.transitionSpec.factory.preserveSpaceFor(descriptor, parentDescriptor)
        return when (defDescriptor.kind) {
            SimpleValueKind, is PrimitiveTypeKind -> GenericNode(context, def, parentDef, allowInline, preserveSpace)
            StructureTypeKind -> StructureNode(context, def, parentDef, preserveSpace)
            ListTypeKind -> when {
                // A list becomes an attribute node when it is marked as an attribute list or its
                // output kind is Attribute; any other list becomes an element node.
                descriptor.isAttributeList ||
                        descriptor.outputKind == OutputKind.Attribute ->
                    AttributeNode(context, def, parentDef, preserveSpace)

                else -> ElementNode(context, def, parentDef, preserveSpace)
            }

            is PolymorphicTypeKind -> PolymorphicNode(context, def, parentDef, preserveSpace)
            ContextualTypeKind -> ContextualNode(context, def, parentDef, allowInline, preserveSpace)
            else -> when {
                // An inline type gets an InlineNode only while the transition spec enables
                // inlining; otherwise it goes, like every other unmatched kind, to the node
                // factory.
                context.transitionSpec.inlineEnabled && defDescriptor.isInline ->
                    InlineNode(context, def, parentDef, allowInline, preserveSpace)

                else -> context.transitionSpec.nodeFactory.createNode(context, def, parentDef, preserveSpace)
            }
        }
    }
}


internal class InlineNodeProvider(
    private val inlineNode: InlineNode,
    private val descriptor: ElementDescriptor,
    private val context:NavigationHost,
    private val parentDescriptor: ElementDescriptor,
    private val allowInline: Boolean
) : () -> SerialNode {

    override fun invoke(): SerialNode {
        var effectiveNameInfo: NameInfo = inlineNode.nameInfo
        val effectiveChildInfo = inlineNode.typeInfo

        // Name order: the inline node's own name if it has a qName, else the child info's name,
        // else a name built from a SerialNameTag on element 0 of the inline type, else the inline
        // node's name again.
        val declaredName = effectiveNameInfo.qName
        if (declaredName == null) {
            effectiveNameInfo = effectiveChildInfo.nameInfo
            val childDescriptor = effectiveChildInfo.descriptor
            if (effectiveNameInfo.qName == null) {
                // Take the name from the first element of the inline type, if it is annotated
                val elementName = childDescriptor.elementName(0)
                val serialName = childDescriptor.elementAnnotations(0).firstOrNull { it is SerialNameTag } as SerialNameTag?
                val name = if (serialName != null) qName(serialName, elementName, descriptor.namespace) else null
                effectiveNameInfo = NameInfo(elementName, name, serialName?.namespace == "ZXC\u0001VBNBVCXZ")

                // Without a SerialNameTag no qualified name is gained, so the inline node's
                // original name info is restored.
                if (name == null) {
                    effectiveNameInfo = inlineNode.nameInfo
                }
            }
        }

        var intermediateParent = context
        // Describes the child at index 0 of the inline node, inheriting the parent's output kind.
        val nc = ChildDescriptor(
            intermediateParent.transitionSpec, inlineNode, 0,
            effectiveNameInfo, parentDescriptor.outputKind
        )

        val nextSerializer = intermediateParent.transitionSpec.factory.serializerFor(nc, descriptor)

        return intermediateParent.transitionSpec.nodeFactory.createDeferred(
            nextSerializer, nc, descriptor, allowInline,
            DeferredNodeProvider(nextSerializer, nc, descriptor, intermediateParent, allowInline)
        )
    }

}
