/*
 * Decodes a single XML attribute, read by its index from the reader, as a one-entry map whose
 * element 0 is the attribute name and element 1 its value. It returns itself for structures and
 * inline values, reports a collection size of 1, and yields indices 0 and 1 before signalling the
 * end. String elements come straight from the reader, while serializable elements are dispatched
 * through the structure descriptor's children, with values built by a separate attribute value
 * decoder. Every bare primitive read throws.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import nl.adaptivity.xmlutil.serialization.XmlSerialException
import nl.adaptivity.xmlutil.serialization.structure.DocumentPreserveSpace

internal class XmlAttributeDecoder(
    private val xo: NullableXmlDecoder,
    descriptor: DeserializationStrategy<*>,
    structure: XmlStructureDescriptor,
    private val attributeIndex: Int,
    preserveSpace: DocumentPreserveSpace
) : XmlDecoderBase(xo, descriptor, structure, null, preserveSpace), Decoder {
    /**
     * Next index for decodeElementIndex; it only increases, so one instance walks the pair once.
     */
    private var state = 0
    /**
     * Index of the first serializable element seen, or -1 before any; later indices are measured
     * from it.
     */
    private var baseIndex: Int = -1

    override fun decodeCollectionSize(descrs: SerialDescriptor): Int = 1

    override fun beginStructure(descrs: SerialDescriptor): CompositeDecoder = this

    override fun decodeInline(descrs: SerialDescriptor): Decoder = this

    // Yields the name (0) and then the value (1) of the attribute
    override fun decodeElementIndex(): Int = when (state) {

        // state++ returns the old value, so successive calls give 0, then 1, then DECODE_DONE from
        // the third call on.
        0,
        1 -> state++

        else -> DECODE_DONE
    }

    override fun decodeStringElement(descrs: SerialDescriptor, index: Int): String {
        // Even indices read the name and odd ones the value, so an index of 2 would read the name
        // again.
        return when (index % 2) {

            0 -> {
                val attrName = xo.reader.getAttributeName(attributeIndex)
                // Only the local part is returned, so a name carrying both a prefix and a
                // namespace is rejected rather than losing its namespace.
                if (attrName.prefix.isNotEmpty() && attrName.namespaceURI.isNotEmpty()) {
                    throw XmlSerialException("A QName in a namespace cannot be converted to a string", null)
                }
                attrName.localPart
            }

            else -> {
                val elementValue = xo.reader.getAttributeValue(attributeIndex)
                elementValue.normalizeAttributeValue()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> decodeSerializableElement(
        descrs: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?
    ): T {
        val structure = xmlDescriptor as XmlStructureDescriptor

        // The first index seen is the name, the one after it the value
        if (baseIndex < 0) {
            baseIndex = index
        }
        // Example: if the first call has index 4, baseIndex becomes 4, and index 5 then gives
        // adapter index 1, the value.
        val adapterIndex = (index - baseIndex) % 2

        val ex = structure.getElementDescriptor(adapterIndex)

        val actualRead = ex.effectiveDeserializer(deserializer)

        val v: Any? = when {
            // With no serializer for the name, the reader's attribute name object is returned as
            // it is.
            adapterIndex == 0 && actualRead == NoSerializer -> xo.reader.getAttributeName(attributeIndex)
            else -> {
                // Otherwise the element's string is read, picked by the parity of the raw index,
                // and wrapped in a value decoder with the source location and the structure's
                // value descriptor.
                val bv = xo.reader.source.locator()
                val eName = decodeStringElement(descrs, index)
                val declParam = structure.valueDescriptor()
                val rv = AttributeValueDecoder(
                    xo, declParam,
                    bv,
                    eName,
                    preserveSpace
                )

                // Value codecs also get a resolver built from the same decoder, location and
                // string; other deserializers read from the decoder alone.
                when (actualRead) {
                    is ValueCodec<*> -> {
                        val vc: ValueCodec<Any?> = actualRead as ValueCodec<Any?>
                        vc.readValue(rv, ValueResolver(xo, bv, eName))
                    }
                    else -> actualRead.deserialize(rv)
                }
            }
        }
        // The generic cast is unchecked at runtime, so a type mismatch surfaces only where the
        // caller uses the value.
        return v as T
    }

    override fun endStructure(descrs: SerialDescriptor) = Unit

    /**
     * Bare reads are refused: values must come through the element methods, which know whether the
     * name or the value is wanted.
     */
    override fun decodeBoolean(): Boolean = throw UnsupportedOperationException("Expect map structure")

    override fun decodeByte(): Byte = throw UnsupportedOperationException("Expect map structure")

    override fun decodeChar(): Char = throw UnsupportedOperationException("Expect map structure")

    override fun decodeDouble(): Double = throw UnsupportedOperationException("Expect map structure")

    override fun decodeFloat(): Float = throw UnsupportedOperationException("Expect map structure")

    override fun decodeInt(): Int = throw UnsupportedOperationException("Expect map structure")

    override fun decodeLong(): Long = throw UnsupportedOperationException("Expect map structure")

    override fun decodeNotNullMark(): Boolean = throw UnsupportedOperationException("Expect map structure")

    override fun decodeNull(): Nothing? = throw UnsupportedOperationException("Expect map structure")

    override fun decodeShort(): Short = throw UnsupportedOperationException("Expect map structure")

    override fun decodeString(): String = throw UnsupportedOperationException("Expect map structure")

    override fun decodeEnum(descrs: SerialDescriptor): Int =
        throw UnsupportedOperationException("Expect map structure")
}
