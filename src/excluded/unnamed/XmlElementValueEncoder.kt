/*
 * Encodes one serial node's value to an XML writer, either as text or by starting a composite
 * encoder. Every primitive encode call turns its value into a string and goes through writeText.
 * writeText places the string as an attribute, a full element or bare text, depending on the
 * node's output kind, and skips values equal to the node's default. encodeSerializable first
 * resolves contextual nodes to a concrete node. beginStructure picks a map, class, list or
 * polymorphic encoder and writes its beginning before returning it.
 */
package unnamed

import java.util.Objects

import javax.xml.namespace.QName

import kotlin.Pair

import nl.adaptivity.xmlutil.serialization.OutputKind
import nl.adaptivity.xmlutil.serialization.XmlSerialException

/**
 * @property writerContext The context to write the data to.
 * @property elementIndex The index of the element.
 * @property elementName The name of the element
 */
open class XmlElementValueEncoder(
    val writerContext: XmlWriterContext,
    node: SerialNode,
    val elementIndex: Int,
    val elementName: QName?
) : CodecBase(node), Encoder, XmlOutputHost {
    override fun writeText(content: String) {
        val node = node as SerialNode
        // The node must be a PrimitiveNode; other node types fail this cast.
        val isCdata = (node as PrimitiveNode).isCData
        // A value equal to the default writes nothing at all, not even an empty element or
        // attribute.
        if (content == (node as PrimitiveNode).defaultValue) return

        val writer = writerContext.writer
        // Branches on the output kind's ordinal: 1 writes an attribute, 0 and 4 a full element, 2
        // and 3 bare text, and any other ordinal throws.
        when (node.outputKind().ordinal) {
            1 -> writerContext.writeAttribute(node.tagName(), content)
            4, 0 -> {
                XmlWriterUtil.startTag(writer, node.tagName().namespaceURI, node.tagName().localPart, node.tagName().prefix)

                // When elementName is set, the element also gets that attribute, holding the
                // qualified type name of the node.
                if (elementName != null) {
                    writerContext.writeAttribute(
                        elementName,
                        DispatcherIO.asText(writerContext.qualifiedName(XmlNames.typeName(writerContext.registry.policy, node), false))
                    )
                }

                // Adds xml:space="preserve" only when the node's preserveSpace, with true as the
                // default, is off and the text starts or ends with whitespace: " a" gets it, "a b"
                // does not, and "" never does.
                if (!node.preserveSpace().withDefault(true) && content.isNotEmpty() && (content.first().isWhitespace() || content.last().isWhitespace())) {
                    // content needs space preservation
                    val name = "preserve"
                    // The xml prefix and its namespace are reserved by XML Namespaces and need no
                    // declaration.
                    writer.attribute("http://www.w3.org/XML/1998/namespace", "space", "xml", name)
                }
                if (isCdata) {
                    writer.cdsect(content)
                } else {
                    writer.text(content)
                }
                writer.endTag(node.tagName().namespaceURI, node.tagName().localPart)
            }
            3, 2 -> if (isCdata) {
                writer.cdsect(content)
            } else {
                writer.text(content)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Writes an empty element carrying the registry's marker attribute, only when the node's
     * output kind is Element and markerAttributeName is set; otherwise nothing is written. A name
     * without a value fails requireNonNull, and the value must be a String when it is cast.
     */
    final override fun writeNamedPairElement() {
        val context = writerContext
        val keyName = context.registry.markerAttributeName
        val valueName: Pair<QName, Any>?

        if (keyName != null) {
            valueName = Pair(keyName, Objects.requireNonNull(context.registry.markerAttributeValue))
        } else {
            valueName = null
        }

        val node = node as SerialNode
        if (node.outputKind() == OutputKind.Element && valueName != null) {
            val writer = context.writer
            XmlWriterUtil.startTag(writer, node.tagName().namespaceURI, node.tagName().localPart, node.tagName().prefix)

            if (elementName != null) {
                val elementNameStr = writerContext.qualifiedName(XmlNames.typeName(writerContext.registry.policy, node), true)
                writerContext.writeAttribute(elementName, DispatcherIO.asText(elementNameStr))
            }
            context.writeAttribute(valueName.first, valueName.second as String)
            writer.endTag(node.tagName().namespaceURI, node.tagName().localPart)
        }
    }

    override fun childEncoder(descriptor: SerialDescriptor): Encoder {
        // Encodes through the node's first child while keeping this encoder's context, element
        // index and element name.
        val node = (this.node as SerialNode).childAt(0)
        return XmlElementValueEncoder(this.writerContext, node, elementIndex, elementName)
    }

    override fun encodeSerializable(strategy: SerializationStrategy, value: Any?) {
        val node = this.node as SerialNode
        // A contextual node is resolved against the strategy's descriptor and encoded by a new
        // encoder on the resolved node; other nodes encode through this encoder.
        if (node is ContextualNode) {
            val actualNode = (node as ContextualNode).resolve(this, strategy.descriptor())
            val child = XmlElementValueEncoder(writerContext, actualNode, elementIndex, elementName)
            writerContext.encodeValue(actualNode.effectiveSerializer(strategy), child, value, false)
        } else {
            writerContext.encodeValue(node.effectiveSerializer(strategy), this, value, false)
        }
    }

    override fun beginStructure(descriptor: SerialDescriptor): CompositeElementEncoder {
        val node = this.node as SerialNode
        val writerContext = writerContext
        // The kind is taken from the node's own descriptor.
        val kind = node.descriptor.serialDescriptor.kind()

        if (kind is PrimitiveSerialKind) {
            throw AssertionError("A primitive is not a composite")
        }

        val w: CompositeElementEncoder
        if (kind == MapSerialKind.INSTANCE || kind == DictionarySerialKind.INSTANCE) {
            when (node.outputKind()) {
                OutputKind.Attribute -> {
                    // For attribute maps the value (child 1) is checked before the key (child 0),
                    // so a map failing both reports the value error.
                    if (!node.childAt(1).valueKind().isTextual) {
                        throw XmlSerialException("Values of an attribute map must be textual or a qname", null)
                    }
                    if (!node.childAt(0).valueKind().isTextual) {
                        throw XmlSerialException("The keys of an attribute map must be string or qname", null)
                    }
                    w = AttributeMapEncoder(writerContext, node)
                }
                else -> w = MapElementEncoder(writerContext, node as MapNode, elementName)
            }
        } else if (kind == ClassSerialKinds.CLASS || kind == ClassSerialKinds.OBJECT || kind == RecordSerialKind.INSTANCE) {
            w = CompositeElementEncoder(writerContext, node, elementName, true)
        } else if (kind == ListSerialKind.INSTANCE) {
            // For lists, ordinal 1 gives attribute-list output, 2 text-list output, and every
            // other ordinal element-list output.
            w = when (node.outputKind().ordinal) {
                1 -> AttributeListEncoder(
                    writerContext,
                    node as ListNode,
                    elementIndex
                )
                2 -> TextListEncoder(writerContext, node as ListNode)
                else -> ListElementEncoder(writerContext, node as ListNode, elementIndex, elementName)
            }
        } else if (kind is PolymorphicSerialKind) {
            w = PolymorphicEncoder(writerContext, node as PolymorphicNode)
        } else {
            // Any kind outside primitive, map, class, list or polymorphic throws.
            throw NoWhenBranchMatchedException()
        }

        // The opening is written here, so callers receive an encoder that is already started.
        w.writeBegin()
        return w
    }

    final override val screenState: SerializerModule
        get() = writerContext.module

    final override val registry: SerialRegistry
        get() = writerContext.registry

    final override fun encodeBoolean(value: Boolean) {
        // Writes "true" or "false", which the reader's toBoolean path reads back.
        writeText(value.toString())
    }

    final override fun encodeByte(b: Byte) {
        val node = node as SerialNode
        // Unsigned nodes print the byte's bits as unsigned, so -1 becomes "255".
        if (node.isUnsigned()) {
            writeText(b.toUByte().toString())
        } else {
            writeText(b.toString())
        }
    }

    final override fun encodeChar(c: Char) {
        writeText(c.toString())
    }

    final override fun encodeEnumConstant(descriptor: SerialDescriptor, index: Int) {
        val string = writerContext.registry.policy.enumValueName(descriptor, index)
        writeText(string)
    }

    final override fun encodeShort(s: Short) {
        val node = node as SerialNode
        // Unsigned nodes print -1 as "65535".
        if (node.isUnsigned()) {
            writeText(s.toUShort().toString())
        } else {
            writeText(s.toString())
        }
    }

    final override fun encodeLong(l: Long) {
        val node = node as SerialNode
        // Unsigned nodes print -1L as "18446744073709551615".
        if (node.isUnsigned()) {
            writeText(l.toULong().toString())
        } else {
            writeText(l.toString())
        }
    }

    final override fun encodeFloat(f: Float) {
        // Uses Kotlin's toString, so 1.0e10f is written as "1.0E10".
        writeText(f.toString())
    }

    final override fun encodeDouble(d: Double) {
        writeText(d.toString())
    }

    final override fun encodeInt(i: Int) {
        val node = node as SerialNode
        // Unsigned nodes print -1 as "4294967295", matching what readInt parses back.
        if (node.isUnsigned()) {
            writeText(i.toUInt().toString())
        } else {
            writeText(i.toString())
        }
    }
}
