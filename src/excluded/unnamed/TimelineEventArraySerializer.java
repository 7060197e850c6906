/*
 * kotlinx.serialization serializer for a three-field timeline event array: an optional, nullable
 * summary, a required events list and a required sessionId string. The static block builds the
 * descriptor once. deserialize reads the fields either in fixed order or by index, records which
 * ones arrived in a bitmask, and passes that mask to the TimelineEventArray constructor. serialize
 * writes summary only when it is non-null or the format asks for defaults. The events serializer
 * comes from the lazy TimelineEventArray.$childSerializers slot 1.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TimelineEventArraySerializer implements GeneratedSerializer {
    public static final TimelineEventArraySerializer INSTANCE;
    /**
     * Element indices 0 to 2 follow the addElement order below, and both deserialize and serialize
     * use these same indices.
     */
    private static final SerialDescriptor descriptor;

    static {
        TimelineEventArraySerializer timelineEventArraySerializer = new TimelineEventArraySerializer();
        INSTANCE = timelineEventArraySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.ellarix.data.timeline.TimelineEventArray", timelineEventArraySerializer, 3);
        // true marks summary as optional, so input may leave it out. events and sessionId are
        // required.
        pluginGeneratedSerialDescriptor.addElement("summary", true);
        pluginGeneratedSerialDescriptor.addElement("events", false);
        pluginGeneratedSerialDescriptor.addElement("sessionId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = TimelineEventArray.$childSerializers;
        // The array order must match the element indices. summary's serializer is wrapped as
        // nullable, and events comes from the shared lazy slot 1.
        return new KSerializer[]{BuiltinSerializers.nullable(BatchSummarySerializer.INSTANCE), (KSerializer) lazyArr[1].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = TimelineEventArray.$childSerializers;
        BatchSummary batchSummary;
        List list;
        String str;
        int i;
        // In sequential mode the decoder supplies every element in order, so the mask is set
        // straight to 7, bits 0 to 2, without a loop.
        if (compositeDecoder.decodeSequentially()) {
            batchSummary = (BatchSummary) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BatchSummarySerializer.INSTANCE, null);
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            str = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            i = 7;
        } else {
            boolean z = true;
            i = 0;
            list = null;
            batchSummary = null;
            str = null;
            // i collects one bit per element that was read
            while (z) {
                // A return of -1 ends the loop, and any index outside 0 to 2 reaches
                // throwUnknownIndex. For example, input holding only events and sessionId leaves
                // the mask at 2 | 4 = 6, with summary still null.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The earlier value is passed back in as the old value when an element
                        // appears more than once.
                        batchSummary = (BatchSummary) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, BatchSummarySerializer.INSTANCE, batchSummary);
                        i |= 1;
                    } else if (index == 1) {
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), list);
                        i |= 2;
                    } else {
                        if (index != 2) {
                            CoroutineErrors.throwUnknownIndex(index);
                            return null;
                        }
                        str = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                    }
                } else {
                    z = false;
                }
            }
        }
        // endStructure must come after every element read and before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        return new TimelineEventArray(i, batchSummary, list, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TimelineEventArray timelineEventArray = (TimelineEventArray) obj;
        // Calling getClass makes a null value fail here with a NullPointerException, before any
        // output is written.
        timelineEventArray.getClass();
        BatchSummary summary = timelineEventArray.summary;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = TimelineEventArray.$childSerializers;
        // A null summary is skipped unless the encoder asks for default values. This matches
        // summary being the only optional element.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || summary != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, BatchSummarySerializer.INSTANCE, summary);
        }
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), timelineEventArray.events);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, timelineEventArray.sessionId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
