/*
 * Reads and writes a BatchSummary through kotlinx.serialization as a structure of nine indexed
 * elements. The static descriptor fixes the element names and order, and childSerializers,
 * deserialize and serialize all depend on the same indices 0 to 8, so adding or moving a field
 * means changing all four places together. Elements 0 to 2 are registered as required and elements
 * 3 to 8 as optional. Decoding collects a bit mask of the elements it has seen and hands that
 * mask, with the values, to the BatchSummary constructor. Encoding leaves out any optional element
 * that holds its default, unless the format asks for defaults.
 */
package unnamed;

import io.ellarix.data.timeline.BatchSummary$Priority;

import java.util.Set;

public final class BatchSummarySerializer implements GeneratedSerializer {


    public static final BatchSummarySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new BatchSummarySerializer();
        // The 9 is the element count and must match the number of addElement calls below. The
        // second argument of addElement marks whether the element may be absent from the input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("io.ellarix.data.timeline.BatchSummary", INSTANCE, 9);
        serialDescriptor.addElement("priority", false);
        serialDescriptor.addElement("eventCount", false);
        serialDescriptor.addElement("categories", false);
        serialDescriptor.addElement("hasCrashData", true);
        serialDescriptor.addElement("hasDiagnostics", true);
        serialDescriptor.addElement("hasLifecycleEvents", true);
        serialDescriptor.addElement("errorCount", true);
        serialDescriptor.addElement("diagnosticCount", true);
        serialDescriptor.addElement("droppedEventsSinceLastBatch", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 0 and 2 take their serializers from BatchSummary's lazy array. Each slot's
        // serializer must match the type that deserialize and serialize handle at that index.
        Lazy[] lazyArr = BatchSummary.childSerializers;
        Object[] objArr = new KSerializer[9];
        objArr[0] = lazyArr[0].getValue();
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        objArr[1] = intSerializer;
        objArr[2] = lazyArr[2].getValue();
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        objArr[3] = booleanSerializer;
        objArr[4] = booleanSerializer;
        objArr[5] = booleanSerializer;
        objArr[6] = intSerializer;
        objArr[7] = intSerializer;
        // Index 8 is wrapped as nullable because droppedEventsSinceLastBatch is a Long that may be
        // null.
        objArr[8] = BuiltinSerializers.nullable(LongSerializer.INSTANCE);
        return (KSerializer[]) objArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
        Lazy[] lazyArr = BatchSummary.childSerializers;
        // Formats that turn on sequential mode deliver every element in declaration order, so the
        // indices are not read and all nine are decoded in a row.
        boolean decodeSequentially = beginStructure.decodeSequentially();
        int i = 0;
        Long droppedEvents = null;
        Set categories;
        BatchSummary$Priority priority;
        int diagnosticCount;
        int errorCount;
        boolean hasLifecycleEvents;
        boolean hasCrashData;
        boolean hasDiagnostics;
        int eventCount;
        if (decodeSequentially) {
            priority = (BatchSummary$Priority) beginStructure.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) lazyArr[0].getValue(), null);
            eventCount = beginStructure.decodeIntElement(serialDesc, 1);
            categories = (Set) beginStructure.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            hasCrashData = beginStructure.decodeBooleanElement(serialDesc, 3);
            hasDiagnostics = beginStructure.decodeBooleanElement(serialDesc, 4);
            hasLifecycleEvents = beginStructure.decodeBooleanElement(serialDesc, 5);
            errorCount = beginStructure.decodeIntElement(serialDesc, 6);
            diagnosticCount = beginStructure.decodeIntElement(serialDesc, 7);
            droppedEvents = (Long) beginStructure.decodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, null);
            // all nine elements present
            i = 511;
        } else {
            // These are the values that stay in place when an element never arrives: 0 for counts,
            // false for flags and null for the rest.
            boolean z = true;
            diagnosticCount = 0;
            errorCount = 0;
            hasLifecycleEvents = false;
            hasCrashData = false;
            hasDiagnostics = false;
            eventCount = 0;
            categories = null;
            priority = null;
            while (z) {
                // decodeElementIndex gives the index of the next element, or -1 when the structure
                // ends. Elements may arrive in any order and any of them may be missing.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                switch (decodeElementIndex) {
                    case -1:
                        z = false;
                        continue;
                    case 0:
                        // The value read so far is passed as the old value, so a repeated element
                        // reaches its serializer together with what was decoded before.
                        priority = (BatchSummary$Priority) beginStructure.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) lazyArr[0].getValue(), priority);
                        // Each case sets bit 1 << index. For example, reading priority,
                        // eventCount, categories and errorCount gives 1 | 2 | 4 | 64 = 71.
                        i |= 1;
                        continue;
                    case 1:
                        eventCount = beginStructure.decodeIntElement(serialDesc, 1);
                        i |= 2;
                        continue;
                    case 2:
                        categories = (Set) beginStructure.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) lazyArr[2].getValue(), categories);
                        i |= 4;
                        continue;
                    case 3:
                        hasCrashData = beginStructure.decodeBooleanElement(serialDesc, 3);
                        i |= 8;
                        continue;
                    case 4:
                        hasDiagnostics = beginStructure.decodeBooleanElement(serialDesc, 4);
                        i |= 16;
                        continue;
                    case 5:
                        hasLifecycleEvents = beginStructure.decodeBooleanElement(serialDesc, 5);
                        i |= 32;
                        continue;
                    case 6:
                        errorCount = beginStructure.decodeIntElement(serialDesc, 6);
                        i |= 64;
                        continue;
                    case 7:
                        diagnosticCount = beginStructure.decodeIntElement(serialDesc, 7);
                        i |= 128;
                        continue;
                    case 8:
                        droppedEvents = (Long) beginStructure.decodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, droppedEvents);
                        i |= 256;
                        continue;
                    default:
                        // Any index outside 0 to 8 goes to throwUnknownIndex.
                        CoroutineErrors.throwUnknownIndex(decodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure is called after the last element is read and before the object is built.
        beginStructure.endStructure(serialDesc);
        // The mask is passed first. Elements that never arrived carry the defaults set before the
        // loop.
        return new BatchSummary(i, priority, eventCount, categories, hasCrashData, hasDiagnostics, hasLifecycleEvents, errorCount, diagnosticCount, droppedEvents);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BatchSummary batchSummary = (BatchSummary) obj;
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
        Lazy[] lazyArr = BatchSummary.childSerializers;
        beginStructure.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) lazyArr[0].getValue(), batchSummary.priority);
        // The first three elements are written every time, in index order.
        beginStructure.k(1, batchSummary.eventCount, serialDesc);
        beginStructure.encodeSerializableElement(serialDesc, 2, (SerializationStrategy) lazyArr[2].getValue(), batchSummary.categories);
        // Each optional element is written only when the encoder asks for defaults or its value
        // differs from the default, which is false, 0 or null. For example, hasCrashData set to
        // false is left out entirely when defaults are not requested.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(serialDesc, 3);
        boolean z = batchSummary.hasCrashData;
        if (shouldEncodeElementDefault || z) {
            beginStructure.encodeBooleanElement(serialDesc, 3, z);
        }
        boolean z2 = batchSummary.hasDiagnostics;
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 4) || z2) {
            beginStructure.encodeBooleanElement(serialDesc, 4, z2);
        }
        boolean z3 = batchSummary.hasLifecycleEvents;
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 5) || z3) {
            beginStructure.encodeBooleanElement(serialDesc, 5, z3);
        }
        int i = batchSummary.errorCount;
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 6) || i != 0) {
            beginStructure.k(6, i, serialDesc);
        }
        int i2 = batchSummary.diagnosticCount;
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 7) || i2 != 0) {
            beginStructure.k(7, i2, serialDesc);
        }
        Long l = batchSummary.droppedEventsSinceLastBatch;
        if (beginStructure.shouldEncodeElementDefault(serialDesc, 8) || l != null) {
            beginStructure.encodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, l);
        }
        beginStructure.endStructure(serialDesc);
    }
}
