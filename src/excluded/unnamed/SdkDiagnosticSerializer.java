/*
 * Converts SdkDiagnosticEvent to and from the kotlinx.serialization element stream under the
 * serial name SDK_DIAGNOSTIC, using four elements: a required message string, a required level,
 * and optional nullable details and time in milliseconds. The single descriptor built in the
 * static block fixes the element indices 0 to 3. childSerializers, deserialize and serialize all
 * share those indices, so a change to one must be mirrored in the others. The level serializer is
 * taken lazily from slot 1 of SdkDiagnosticEvent.serializers. Decoding records which elements
 * arrived in a bitmask that is handed to the event constructor.
 */
package unnamed;

import io.ellarix.data.event.EventLevel;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SdkDiagnosticSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared before the static block, so it is already set when the descriptor is
     * created with it as its generator.
     */
    public static final SdkDiagnosticSerializer INSTANCE = new SdkDiagnosticSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] serializers = SdkDiagnosticEvent.serializers;
        Lazy lazy = serializers[1];
        // The array order must match the descriptor's element order; details and time are wrapped
        // as nullable because either may be null.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazy.getValue(), BuiltinSerializers.nullable(DiagnosticDetailsSerializer.INSTANCE), BuiltinSerializers.nullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        EventLevel level;
        String message;
        DiagnosticDetails details;
        int mask;
        Double timeInMs;
        EventLevel decodedLevel = null;
        SerialDescriptor serialDescriptor = descriptor;

        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);

        Lazy[] serializers = SdkDiagnosticEvent.serializers;
        boolean reading = true;
        Double decodedTime = null;

        // Sequential decoding reads every element in order, so all four bits are set and the mask
        // is 15 (1 + 2 + 4 + 8).
        if (composite.decodeSequentially()) {
            String decodedMessage = composite.decodeStringElement(serialDescriptor, 0);
            EventLevel levelValue = (EventLevel) composite.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            DiagnosticDetails detailsValue = (DiagnosticDetails) composite.decodeNullableSerializableElement(serialDescriptor, 2, DiagnosticDetailsSerializer.INSTANCE, null);
            timeInMs = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, null);
            level = levelValue;
            details = detailsValue;
            message = decodedMessage;
            mask = 15;
        } else {
            DiagnosticDetails decodedDetails = null;
            String decodedMessage = null;
            int decodedMask = 0;
            while (reading) {
                // Element indices may arrive in any order and some may be absent; the loop ends at
                // -1, which kotlinx uses to mean no more elements.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // An index outside 0 to 3 does not belong to this descriptor,
                                    // and decoding ends through throwUnknownIndex.
                                    CoroutineErrors.throwUnknownIndex(index);
                                    return null;
                                }
                                // The value read so far is passed in, so a repeated element can be
                                // merged with what was already read.
                                decodedTime = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, decodedTime);
                                decodedMask |= 8;
                            } else {
                                decodedDetails = (DiagnosticDetails) composite.decodeNullableSerializableElement(serialDescriptor, 2, DiagnosticDetailsSerializer.INSTANCE, decodedDetails);
                                decodedMask |= 4;
                            }
                        } else {
                            decodedLevel = (EventLevel) composite.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) serializers[1].getValue(), decodedLevel);
                            decodedMask |= 2;
                        }
                    } else {
                        decodedMessage = composite.decodeStringElement(serialDescriptor, 0);
                        decodedMask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            level = decodedLevel;
            message = decodedMessage;
            details = decodedDetails;
            // For input holding only message and level, the mask is 1 | 2 = 3, with bits 4 and 8
            // clear for the absent details and time.
            mask = decodedMask;
            timeInMs = decodedTime;
        }
        composite.endStructure(serialDescriptor);
        return new SdkDiagnosticEvent(mask, message, level, details, timeInMs);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SdkDiagnosticEvent event = (SdkDiagnosticEvent) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = SdkDiagnosticEvent.serializers;
        String message = event.message;
        Double timeInMs = event.timeInMs;
        DiagnosticDetails details = event.details;
        composite.encodeStringElement(serialDescriptor, 0, message);
        composite.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) serializers[1].getValue(), event.level);
        // Optional elements are written only when they are non-null or when the encoder asks for
        // defaults to be written, so a null details is normally left out.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || details != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, DiagnosticDetailsSerializer.INSTANCE, details);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || timeInMs != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, DoubleSerializer.INSTANCE, timeInMs);
        }
        composite.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("SDK_DIAGNOSTIC", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        pluginGeneratedSerialDescriptor.addElement("level", false);
        // The true flag marks details and timeInMs as optional, so decoding accepts input without
        // them.
        pluginGeneratedSerialDescriptor.addElement("details", true);
        pluginGeneratedSerialDescriptor.addElement("timeInMs", true);
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new ClassAnnotationImpl(1));
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
