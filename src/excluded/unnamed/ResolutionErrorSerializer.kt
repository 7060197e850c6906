/*
 * Encodes and decodes ResolutionError as a two-element structure: type goes through the first of
 * ResolutionError's child serializers and content is a string. Serialization may omit content.
 * Deserialization records the elements that arrived in a bit mask, which it passes to the
 * ResolutionError constructor together with the possibly null values.
 */
package unnamed

import io.ellarix.data.timeline.ResolutionErrorType
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

/** Generated serializer for [ResolutionError] */
object ResolutionErrorSerializer : GeneratedSerializer<ResolutionError> {
    /**
     * Declares type at index 0 and content at index 1; serialize and deserialize address the
     * elements by these indices.
     */
    override val descriptor: SerialDescriptor =
        PluginDescriptorBuilder("io.ellarix.data.timeline.ResolutionError", this, 2)
            .apply {
                addElement("type", false)
                addElement("content", true)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(ResolutionError.childSerializers[0].value as KSerializer<*>, StringSerializer)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: ResolutionError) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(
            descriptor,
            0,
            ResolutionError.childSerializers[0].value as SerializationStrategy<ResolutionErrorType>,
            value.type
        )
        // content is left out when the format does not ask for defaults and content equals "", in
        // which case a later decode never sets bit 0x2.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.content != "") {
            output.encodeStringElement(descriptor, 1, value.content)
        }
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): ResolutionError {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = ResolutionError.childSerializers
        var type: ResolutionErrorType? = null
        var content: String? = null
        var bitMask0 = 0
        // In sequential mode both elements are read in index order and the mask is set to 3,
        // marking both as present.
        if (input.decodeSequentially()) {
            type = input.decodeSerializableElement(
                descriptor,
                0,
                childSerializers[0].value as DeserializationStrategy<ResolutionErrorType?>,
                null
            )
            content = input.decodeStringElement(descriptor, 1)
            bitMask0 = 3
        } else {
            var complete = false
            while (!complete) {
                // Otherwise elements arrive in any order until DECODE_DONE, and each one sets its
                // own bit. A repeated type passes the earlier value back to the decoder, and any
                // other index goes to Preconditions.unknownField.
                val index = input.decodeElementIndex(descriptor)
                when (index) {
                    CompositeDecoder.DECODE_DONE -> complete = true
                    0 -> {
                        type = input.decodeSerializableElement(
                            descriptor,
                            0,
                            childSerializers[0].value as DeserializationStrategy<ResolutionErrorType?>,
                            type
                        )
                        bitMask0 = bitMask0.or(0x00000001)
                    }
                    1 -> {
                        content = input.decodeStringElement(descriptor, 1)
                        bitMask0 = bitMask0.or(0x00000002)
                    }
                    else -> Preconditions.unknownField(index)
                }
            }
        }
        input.endStructure(descriptor)
        // A missing element stays null with its bit clear, so input holding only type gives mask 1
        // and content null.
        return ResolutionError(bitMask0, type, content)
    }
}
