/*
 * Converts ScreenLifecycleEvent to and from a kotlinx.serialization encoding as a nine-element
 * structure named SCREEN_LIFECYCLE. The descriptor, childSerializers, deserialize and serialize
 * all rely on the same fixed indices 0 to 8, so they must change together. Decoding gathers field
 * values and a presence bitmask and hands both to the event constructor. Encoding writes the first
 * five elements every time and the last four only conditionally. The serializers for state, type,
 * source and arguments come from the lazily built array on ScreenLifecycleEvent.
 */
package unnamed;

import io.ellarix.data.timeline.ScreenLifecycleSource;
import io.ellarix.data.timeline.ScreenLifecycleState;
import io.ellarix.data.timeline.ScreenType;

import java.util.Map;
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

public final class ScreenLifecycleSerializer implements GeneratedSerializer {
    public static final ScreenLifecycleSerializer INSTANCE = new ScreenLifecycleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count of 9 must match the nine registrations below and the size of the serializer
        // array in childSerializers.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("SCREEN_LIFECYCLE", INSTANCE, 9);
        pluginDescriptor.m("name", false);
        pluginDescriptor.m("state", false);
        pluginDescriptor.m("screenType", false);
        pluginDescriptor.m("visitId", false);
        pluginDescriptor.m("lifecycleSource", false);
        // The four elements registered with true are the ones serialize may skip and that are
        // decoded with nullable handling; the first five are registered with false.
        pluginDescriptor.m("duration", true);
        pluginDescriptor.m("simpleName", true);
        pluginDescriptor.m("arguments", true);
        pluginDescriptor.m("deepLinkPattern", true);
        pluginDescriptor.o(new JsonClassDiscriminatorImpl(1));
        descriptor = pluginDescriptor;
    }

    public ScreenLifecycleSerializer() {
        super();
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0 and 3 use fixed serializers, so only entries 1, 2, 4 and 7 of the lazy array are
        // read, and getValue builds each on first use.
        final Lazy[] childSerializers = ScreenLifecycleEvent.childSerializers;
        KSerializer[] serializers = new KSerializer[9];
        serializers[0] = StringSerializer.INSTANCE;
        serializers[1] = (KSerializer) childSerializers[1].getValue();
        serializers[2] = (KSerializer) childSerializers[2].getValue();
        serializers[3] = VisitIdSerializer.INSTANCE;
        serializers[4] = (KSerializer) childSerializers[4].getValue();
        // Indices 5 to 8 are wrapped as nullable so that a null value can be carried for them.
        serializers[5] = BuiltinSerializers.nullable(DoubleSerializer.INSTANCE);
        serializers[6] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
        serializers[7] = BuiltinSerializers.nullable((KSerializer) childSerializers[7].getValue());
        serializers[8] = BuiltinSerializers.nullable(StringSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ScreenLifecycleSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ScreenLifecycleSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.a(descriptor);
        final Lazy[] childSerializers = ScreenLifecycleEvent.childSerializers;
        boolean sequential = compositeDecoder.E0();
        // Starts as null so that fields absent from the input stay null; the mask tells the
        // constructor which fields were actually present.
        Double duration = null;
        Map arguments;
        String name;
        String simpleName;
        String visitId;
        String deepLinkPattern;
        int mask;
        ScreenLifecycleSource source;
        ScreenType type;
        ScreenLifecycleState state;
        // In this branch every index from 0 to 8 is read once in order, so all nine presence bits
        // are set, and 511 is 0b111111111.
        if (sequential) {
            name = compositeDecoder.q0(descriptor, 0);
            state = (ScreenLifecycleState) compositeDecoder.t0(descriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
            type = (ScreenType) compositeDecoder.t0(descriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), null);
            // The visit id travels wrapped in a StringValue; the inner string is taken out here,
            // and a null wrapper gives a null id.
            StringValue visitIdValue = (StringValue) compositeDecoder.t0(descriptor, 3, VisitIdSerializer.INSTANCE, null);
            visitId = visitIdValue != null ? visitIdValue.value : null;
            source = (ScreenLifecycleSource) compositeDecoder.t0(descriptor, 4, (DeserializationStrategy) childSerializers[4].getValue(), null);
            duration = (Double) compositeDecoder.z0(descriptor, 5, DoubleSerializer.INSTANCE, null);
            simpleName = (String) compositeDecoder.z0(descriptor, 6, StringSerializer.INSTANCE, null);
            arguments = (Map) compositeDecoder.z0(descriptor, 7, (DeserializationStrategy) childSerializers[7].getValue(), null);
            deepLinkPattern = (String) compositeDecoder.z0(descriptor, 8, StringSerializer.INSTANCE, null);
            mask = 511;
        } else {
            // Here indices come back from the decoder in any order until -1. Each case stores its
            // value and sets bit 1 << index, so index 4 sets 16 and index 8 sets 256.
            boolean reading = true;
            mask = 0;
            arguments = null;
            source = null;
            deepLinkPattern = null;
            visitId = null;
            name = null;
            simpleName = null;
            type = null;
            state = null;
            while (reading) {
                int index = compositeDecoder.i0(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        name = compositeDecoder.q0(descriptor, 0);
                        mask |= 1;
                        continue;
                    case 1:
                        // The value read so far for this index is passed back in and then replaced
                        // by the result, so a duplicate index keeps the last value read.
                        state = (ScreenLifecycleState) compositeDecoder.t0(descriptor, 1, (DeserializationStrategy) childSerializers[1].getValue(), state);
                        mask |= 2;
                        continue;
                    case 2:
                        type = (ScreenType) compositeDecoder.t0(descriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), type);
                        mask |= 4;
                        continue;
                    case 3: {
                        // The stored string is wrapped again as a StringValue before it is passed
                        // back, matching the type VisitIdSerializer handles.
                        StringValue visitIdValue = (StringValue) compositeDecoder.t0(descriptor, 3, VisitIdSerializer.INSTANCE,
                                visitId != null ? new StringValue(visitId) : null);
                        visitId = visitIdValue != null ? visitIdValue.value : null;
                        mask |= 8;
                        continue;
                    }
                    case 4:
                        source = (ScreenLifecycleSource) compositeDecoder.t0(descriptor, 4, (DeserializationStrategy) childSerializers[4].getValue(), source);
                        mask |= 16;
                        continue;
                    case 5:
                        duration = (Double) compositeDecoder.z0(descriptor, 5, DoubleSerializer.INSTANCE, duration);
                        mask |= 32;
                        continue;
                    case 6:
                        simpleName = (String) compositeDecoder.z0(descriptor, 6, StringSerializer.INSTANCE, simpleName);
                        mask |= 64;
                        continue;
                    case 7:
                        arguments = (Map) compositeDecoder.z0(descriptor, 7, (DeserializationStrategy) childSerializers[7].getValue(), arguments);
                        mask |= 128;
                        continue;
                    case 8:
                        deepLinkPattern = (String) compositeDecoder.z0(descriptor, 8, StringSerializer.INSTANCE, deepLinkPattern);
                        mask |= 256;
                        continue;
                    default:
                        // Any index other than -1 and 0 to 8 goes to
                        // SerializationErrors.unknownField.
                        SerializationErrors.unknownField(index);
                        return null;
                }
            }
        }
        // Runs on both branches after every element has been read and before the event is built.
        compositeDecoder.t(descriptor);
        // This method never checks the mask for missing fields; that judgement is left to the
        // constructor.
        return new ScreenLifecycleEvent(mask, name, state, type, visitId, source, duration, simpleName, arguments, deepLinkPattern);
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        ScreenLifecycleEvent event = (ScreenLifecycleEvent) object;
        SerialDescriptor descriptor = ScreenLifecycleSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.a(descriptor);
        final Lazy[] childSerializers = ScreenLifecycleEvent.childSerializers;
        String name = event.name;
        String deepLinkPattern = event.deepLinkPattern;
        Map arguments = event.arguments;
        String simpleName = event.simpleName;
        Double duration = event.duration;
        // The first five elements are written in index order on every call.
        compositeEncoder.m(descriptor, 0, name);
        compositeEncoder.q(descriptor, 1, (SerializationStrategy) childSerializers[1].getValue(), event.state);
        compositeEncoder.q(descriptor, 2, (SerializationStrategy) childSerializers[2].getValue(), event.type);
        VisitIdSerializer visitIdSerializer = VisitIdSerializer.INSTANCE;
        String visitId = event.visitId;
        // The id is wrapped in a new StringValue for writing, mirroring how deserialize unwraps
        // it.
        compositeEncoder.q(descriptor, 3, visitIdSerializer, new StringValue(visitId));
        compositeEncoder.q(descriptor, 4, (SerializationStrategy) childSerializers[4].getValue(), event.source);
        // Each of the last four elements is written when it is non-null. When it is null, it is
        // written only if the encoder's check for that index returns true. That check runs first
        // on every call.
        if (compositeEncoder.b(descriptor, 5) || duration != null) {
            compositeEncoder.o(descriptor, 5, DoubleSerializer.INSTANCE, duration);
        }
        if (compositeEncoder.b(descriptor, 6) || simpleName != null) {
            compositeEncoder.o(descriptor, 6, StringSerializer.INSTANCE, simpleName);
        }
        if (compositeEncoder.b(descriptor, 7) || arguments != null) {
            compositeEncoder.o(descriptor, 7, (SerializationStrategy) childSerializers[7].getValue(), arguments);
        }
        if (compositeEncoder.b(descriptor, 8) || deepLinkPattern != null) {
            compositeEncoder.o(descriptor, 8, StringSerializer.INSTANCE, deepLinkPattern);
        }
        compositeEncoder.t(descriptor);
    }
}
