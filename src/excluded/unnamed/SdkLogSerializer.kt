/*
 * Converts LogEventPayload to and from a three-element structure named SDK_LOG for
 * kotlinx.serialization. The descriptor fixes each element's index (time 0, level 1, message 2).
 * childSerializers gives one serializer per index, and deserialize and serialize address elements
 * by those same indexes. Decoding gathers the values plus a bitmask of which elements were
 * present, then passes both to the LogEventPayload constructor. Encoding leaves out an element
 * that matches its compared value unless the format asks for defaults.
 */
package unnamed

import io.ellarix.data.event.EventLevel

object SdkLogSerializer : GeneratedSerializer<LogEventPayload> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("SDK_LOG", this, 3).apply {
            addElement("timeInMs", isOptional = true)
            addElement("level", isOptional = true)
            addElement("message", isOptional = true)
            pushClassAnnotation(JsonClassDiscriminatorImpl(1))
        }
    /**
     * The level serializer is taken from index 1 of LogEventPayload.childSerializers and unwrapped
     * with .value, so this array, deserialize and serialize all rely on that same entry.
     */
    override fun childSerializers(): Array<KSerializer<*>> { val serializers = LogEventPayload.childSerializers; return arrayOf(
            DoubleSerializer.nullable, serializers[1].value.nullable, StringSerializer) }
    override fun deserialize(decoder: Decoder): LogEventPayload { val descriptor = descriptor; val input = decoder.beginStructure(descriptor); val serializers = LogEventPayload.childSerializers
        // Sequential mode applies when the format promises that elements arrive in descriptor
        // order. Each element is then read once without asking for an index, and seen ends as 7.
        val seq = input.decodeSequentially()
        // bit n is set once element n has been read
        var seen = 0
        var level: EventLevel? = null
        var message: String? = null
        var timeInMs: Double? = null
        if (seq) {
            timeInMs = input.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer, null) as Double?
            seen = seen or 1
            level = input.decodeNullableSerializableElement(descriptor, 1, serializers[1].value, null) as EventLevel?
            seen = seen or 2
            message = input.decodeStringElement(descriptor, 2)
            seen = seen or 4
        } else { var decoding = 1
            while (decoding != 0) { when(val index = input.decodeElementIndex(descriptor)) { CompositeDecoder.DECODE_DONE -> decoding = 0
                    // Passing the current value lets a repeated element be decoded against what
                    // was read before. OR-ing the same bit twice leaves seen unchanged.
                    0 -> { timeInMs = input.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer, timeInMs) as Double?; seen = seen or 1 }
                    1 -> { level = input.decodeNullableSerializableElement(descriptor, 1, serializers[1].value, level) as EventLevel?; seen = seen or 2 }
                    2 -> { message = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
                    else -> { throw UnknownFieldException(index) }
            } } }
        input.endStructure(descriptor)
        // Example: input holding only level gives seen = 2, with timeInMs and message left null.
        return LogEventPayload(seen, timeInMs, level, message) }
    override fun serialize(encoder: Encoder, value: LogEventPayload) { val payload = value
        val message = payload.message
        val level = payload.level
        val timeInMs = payload.timeInMs
        val output = encoder.beginStructure(descriptor)
        val serializers = LogEventPayload.childSerializers
        // A null time or level is dropped from output unless shouldEncodeElementDefault returns
        // true for that index.
        if (output.shouldEncodeElementDefault(descriptor, 0) || timeInMs != null) { output.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer, timeInMs) }
        if (output.shouldEncodeElementDefault(descriptor, 1) || level != null) { output.encodeNullableSerializableElement(descriptor, 1, serializers[1].value, level) }
        if (output.shouldEncodeElementDefault(descriptor, 2) || message != "") { output.encodeStringElement(descriptor, 2, message) }
        output.endStructure(descriptor) }
    }
