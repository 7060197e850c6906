/*
 * Writes and reads startup timing events as a structure named SDK_STARTUP with six elements. The
 * first three are required doubles for process start, first frame and duration, and the last three
 * are optional: launch source, startup type and a time value. The static block fixes the element
 * order, and every index in deserialize, serialize and childSerializers refers to it. Reading
 * builds a bit mask of the elements seen and passes it with the values to the StartupEventContent
 * constructor; writing always emits the three doubles and skips a null optional element unless the
 * format asks for defaults.
 */
package unnamed;

import io.ellarix.data.timeline.StartupLaunchSource;
import io.ellarix.data.timeline.StartupType;

public final class StartupEventSerializer implements GeneratedValueSerializer {
    public static final StartupEventSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        StartupEventSerializer serializer = new StartupEventSerializer();
        INSTANCE = serializer;
        // The third argument is the element count and must match the six addElement calls below.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("SDK_STARTUP", serializer, 6);
        generatedDescriptor.addElement("processStartMs", false);
        generatedDescriptor.addElement("firstFrameMs", false);
        generatedDescriptor.addElement("durationMs", false);
        // true marks the last three elements optional, so input may omit them.
        generatedDescriptor.addElement("launchSource", true);
        generatedDescriptor.addElement("type", true);
        generatedDescriptor.addElement("timeInMs", true);
        generatedDescriptor.pushClassAnnotation(new TimelineAnnotation(1));
        descriptor = generatedDescriptor;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        // Slots 3 and 4 come from StartupEventContent's lazy child serializer table and, like the
        // time value, are wrapped as nullable.
        return new ValueSerializer[]{PrimitiveDoubleSerializer.INSTANCE, PrimitiveDoubleSerializer.INSTANCE, PrimitiveDoubleSerializer.INSTANCE, BuiltinSerializers.nullable((ValueSerializer) StartupEventContent.CHILD_SERIALIZERS[3].getValue()), BuiltinSerializers.nullable((ValueSerializer) StartupEventContent.CHILD_SERIALIZERS[4].getValue()), BuiltinSerializers.nullable(PrimitiveDoubleSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        int mask;
        Object type;
        Object timeInMs;
        Object launchSource;
        double processStartMs;
        double firstFrameMs;
        double durationMs;
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder structure = decoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = StartupEventContent.CHILD_SERIALIZERS;
        // Sequential mode means the format supplies every element in order, so each is read by
        // fixed index and the mask is 63, with all six bits set.
        if (structure.decodeSequentially()) {
            processStartMs = structure.decodeDoubleElement(serialDescriptor, 0);
            firstFrameMs = structure.decodeDoubleElement(serialDescriptor, 1);
            durationMs = structure.decodeDoubleElement(serialDescriptor, 2);
            launchSource = structure.decodeNullableSerializableElement(serialDescriptor, 3, (DecodingStrategy) serializers[3].getValue(), (Object) null);
            type = structure.decodeNullableSerializableElement(serialDescriptor, 4, (DecodingStrategy) serializers[4].getValue(), (Object) null);
            timeInMs = structure.decodeNullableSerializableElement(serialDescriptor, 5, PrimitiveDoubleSerializer.INSTANCE, (Object) null);
            mask = 63;
        } else {
            boolean reading = true;
            int seen = 0;
            type = null;
            launchSource = null;
            timeInMs = null;
            // Doubles start at 0.0 and objects at null, so an element absent from input keeps this
            // value and its bit stays clear in the mask.
            processStartMs = 0.0d;
            firstFrameMs = 0.0d;
            durationMs = 0.0d;
            while (reading) {
                // Each index read sets bit 1 << index; input holding only the three doubles and
                // type gives 1 | 2 | 4 | 16 = 23, and -1 ends the loop.
                int index = structure.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        processStartMs = structure.decodeDoubleElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        firstFrameMs = structure.decodeDoubleElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        durationMs = structure.decodeDoubleElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        // The value decoded so far is passed back in, so a repeated key gets the
                        // earlier value as its old value.
                        launchSource = structure.decodeNullableSerializableElement(serialDescriptor, 3, (DecodingStrategy) serializers[3].getValue(), launchSource);
                        seen |= 8;
                        break;
                    case 4:
                        type = structure.decodeNullableSerializableElement(serialDescriptor, 4, (DecodingStrategy) serializers[4].getValue(), type);
                        seen |= 16;
                        break;
                    case 5:
                        timeInMs = structure.decodeNullableSerializableElement(serialDescriptor, 5, PrimitiveDoubleSerializer.INSTANCE, timeInMs);
                        seen |= 32;
                        break;
                    default:
                        // An index outside 0 to 5 is rejected as an unknown field.
                        ErrorThrower.unknownField(index);
                        return null;
                }
            }
            mask = seen;
        }
        // endStructure runs only after every element has been read, before the event is built.
        structure.endStructure(serialDescriptor);
        return new StartupEventContent(mask, processStartMs, firstFrameMs, durationMs, (StartupLaunchSource) launchSource, (StartupType) type, (Double) timeInMs);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        StartupEventContent event = (StartupEventContent) obj;
        TypeDescriptor serialDescriptor = descriptor;
        StructureEncoder structure = encoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = StartupEventContent.CHILD_SERIALIZERS;
        structure.encodeDoubleElement(serialDescriptor, 0, event.processStartMs);
        structure.encodeDoubleElement(serialDescriptor, 1, event.firstFrameMs);
        structure.encodeDoubleElement(serialDescriptor, 2, event.durationMs);
        // An optional element is written if it is non-null or the encoder asks for default values,
        // so a null launch source is normally left out.
        if (structure.shouldEncodeElementDefault(serialDescriptor, 3) || event.launchSource != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 3, (EncodingStrategy) serializers[3].getValue(), event.launchSource);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 4) || event.type != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 4, (EncodingStrategy) serializers[4].getValue(), event.type);
        }
        if (structure.shouldEncodeElementDefault(serialDescriptor, 5) || event.timeInMs != null) {
            structure.encodeNullableSerializableElement(serialDescriptor, 5, PrimitiveDoubleSerializer.INSTANCE, event.timeInMs);
        }
        structure.endStructure(serialDescriptor);
    }
}
