/*
 * Converts UiPerformanceEvent objects to and from kotlinx.serialization form under the serial name
 * UI_PERFORMANCE, with 17 indexed elements. The static descriptor fixes each element's name and
 * index, and childSerializers, deserialize and serialize all rely on that same index order, so
 * moving a field in one place means moving it in all of them. Elements 1 and 3 take their
 * serializers from UiPerformanceEvent.lazySerializers, element 2 goes through VisitIdSerializer as
 * a StringValue, and the rest use string, double or nullable int and double serializers. Decoding
 * records which elements it saw in a bitmask that is passed to the UiPerformanceEvent constructor.
 */
package unnamed;

import io.ellarix.data.timeline.ScreenType;
import io.ellarix.data.timeline.UiPerformanceKind;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class UiPerformanceSerializer implements GeneratedSerializer {
    /**
     * The descriptor built in the static block refers back to this instance, and it works only
     * because this field is declared above that block and so is initialised first.
     */
    public static final UiPerformanceSerializer INSTANCE = new UiPerformanceSerializer();
    
    private static final SerialDescriptor descriptor;
    
    static {
        // 17 is the element count; it must equal the number of addElement calls and the array size
        // in childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
            "UI_PERFORMANCE", INSTANCE, 17);
        // The second addElement argument marks an element optional: the five elements from name to
        // windowMs are required, and elements 5 to 16 are optional.
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("screenType", false);
        serialDescriptor.addElement("visitId", false);
        serialDescriptor.addElement("kind", false);
        serialDescriptor.addElement("windowMs", false);
        serialDescriptor.addElement("jankFrameCount", true);
        serialDescriptor.addElement("totalFrameCount", true);
        serialDescriptor.addElement("p50Ms", true);
        serialDescriptor.addElement("p99Ms", true);
        serialDescriptor.addElement("recompCount", true);
        serialDescriptor.addElement("stateChangeCount", true);
        serialDescriptor.addElement("rememberCount", true);
        serialDescriptor.addElement("effectCount", true);
        serialDescriptor.addElement("activeEffectCount", true);
        serialDescriptor.addElement("rememberChurnCount", true);
        serialDescriptor.addElement("effectRestartCount", true);
        serialDescriptor.addElement("timeInMs", true);
        serialDescriptor.pushClassAnnotation(new SerialClassAnnotation(1));
        descriptor = serialDescriptor;
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public KSerializer[] childSerializers() {
        // Only entries 1 and 3 of the shared lazy array are used here, and each is resolved when
        // getValue is called.
        Lazy[] serializers = UiPerformanceEvent.lazySerializers;
        KSerializer[] kSerializerArr = new KSerializer[17];
        
        // Slot i must hold the serializer for descriptor element i: 0 name, 1 screenType, 2
        // visitId, 3 kind, 4 windowMs.
        kSerializerArr[0] = StringSerializer.INSTANCE;
        kSerializerArr[1] = (KSerializer) serializers[1].getValue();
        kSerializerArr[2] = VisitIdSerializer.INSTANCE;
        kSerializerArr[3] = (KSerializer) serializers[3].getValue();
        kSerializerArr[4] = DoubleSerializer.INSTANCE;
        
        // Optional elements start at index 5, so intVal + k fills element 5 + k. For example,
        // intVal + 11 is 16, timeInMs, a nullable double.
        int intVal = 5;
        kSerializerArr[intVal] = BuiltinSerializers.nullable(IntSerializer.INSTANCE);
        
        kSerializerArr[intVal + 1] = BuiltinSerializers.nullable(IntSerializer.INSTANCE);
        kSerializerArr[intVal + 2] = BuiltinSerializers.nullable(DoubleSerializer.INSTANCE);
        kSerializerArr[intVal + 3] = BuiltinSerializers.nullable(DoubleSerializer.INSTANCE);
        kSerializerArr[intVal + 4] = BuiltinSerializers.nullable(IntSerializer.INSTANCE);
        kSerializerArr[intVal + 5] = BuiltinSerializers.nullable(IntSerializer.INSTANCE);
        kSerializerArr[intVal + 6] = BuiltinSerializers.nullable(IntSerializer.INSTANCE);
        kSerializerArr[intVal + 7] = BuiltinSerializers.nullable(IntSerializer.INSTANCE);
        kSerializerArr[intVal + 8] = BuiltinSerializers.nullable(IntSerializer.INSTANCE);
        kSerializerArr[intVal + 9] = BuiltinSerializers.nullable(IntSerializer.INSTANCE);
        kSerializerArr[intVal + 10] = BuiltinSerializers.nullable(IntSerializer.INSTANCE);
        kSerializerArr[intVal + 11] = BuiltinSerializers.nullable(DoubleSerializer.INSTANCE);
        
        return kSerializerArr;
    }
    
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        Lazy[] serializers = UiPerformanceEvent.lazySerializers;
        
        // When this returns true, kotlinx.serialization promises every element in index order, so
        // the branch below reads elements 0 through 16 without asking for indices.
        boolean sequential = dec.decodeSequentially();
        
        String name = null;
        ScreenType screenType = null;
        String visitId = null;
        UiPerformanceKind kind = null;
        // windowMs is a primitive, so if element 4 never arrives on the indexed path it stays 0.0,
        // and only the mask shows it was missing.
        double windowMs = 0.0;
        // Optional values start as null and stay null when their element is absent from the input.
        Integer jankFrameCount = null;
        Integer totalFrameCount = null;
        Double p50Ms = null;
        Double p99Ms = null;
        Integer recompCount = null;
        Integer stateChangeCount = null;
        Integer rememberCount = null;
        Integer effectCount = null;
        Integer activeEffectCount = null;
        Integer rememberChurnCount = null;
        Double timeInMs = null;
        Integer effectRestartCount = null;
        // bit i is set when element i was read
        int mask = 0;
        
        if (sequential) {
            name = dec.decodeStringElement(desc, 0);
            screenType = (ScreenType)dec.decodeSerializableElement(desc, 1, (DeserializationStrategy) serializers[1].getValue(), null);
            // visitId travels as a StringValue; a null result leaves visitId null.
            StringValue sv = (StringValue)dec.decodeSerializableElement(desc, 2, VisitIdSerializer.INSTANCE, null);
            visitId = sv != null ? sv.value : null;
            kind = (UiPerformanceKind)dec.decodeSerializableElement(desc, 3, (DeserializationStrategy) serializers[3].getValue(), null);
            windowMs = dec.decodeDoubleElement(desc, 4);
            jankFrameCount = (Integer)dec.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, null);
            totalFrameCount = (Integer)dec.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, null);
            p50Ms = (Double)dec.decodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, null);
            p99Ms = (Double)dec.decodeNullableSerializableElement(desc, 8, DoubleSerializer.INSTANCE, null);
            recompCount = (Integer)dec.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, null);
            stateChangeCount = (Integer)dec.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, null);
            rememberCount = (Integer)dec.decodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, null);
            effectCount = (Integer)dec.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, null);
            activeEffectCount = (Integer)dec.decodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, null);
            rememberChurnCount = (Integer)dec.decodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, null);
            effectRestartCount = (Integer)dec.decodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, null);
            timeInMs = (Double)dec.decodeNullableSerializableElement(desc, 16, DoubleSerializer.INSTANCE, null);
            // 0x1FFFF sets bits 0 through 16, one for each element, because the sequential path
            // reads all 17.
            mask = 0x1FFFF;
        } else {
            // The loop runs while done is true, and done turns false only when the decoder reports
            // -1.
            boolean done = true;
            
            while (done) {
                // On this path elements may arrive in any order or be missing. Each case stores
                // its value and sets bit 1 << idx; for example, case 9 ORs in 512.
                int idx = dec.decodeElementIndex(desc);
                
                switch (idx) {
                    // -1 is CompositeDecoder.DECODE_DONE, which marks the end of this structure's
                    // elements.
                    case -1:
                        done = false;
                        break;
                    case 0:
                        name = dec.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The value read so far is passed as the previous value, so a repeated key
                        // is decoded with the earlier result available.
                        screenType = (ScreenType)dec.decodeSerializableElement(
                                desc, 1, (DeserializationStrategy) serializers[1].getValue(), screenType);
                        mask |= 2;
                        break;
                    case 2:
                        // The plain string is wrapped again in a StringValue so VisitIdSerializer
                        // gets a previous value of the type it decodes.
                        StringValue sv2 = (StringValue)dec.decodeSerializableElement(
                            desc, 2, VisitIdSerializer.INSTANCE,
                            visitId != null ? new StringValue(visitId) : null);
                        visitId = sv2 != null ? sv2.value : null;
                        mask |= 4;
                        break;
                    case 3:
                        kind = (UiPerformanceKind)dec.decodeSerializableElement(
                                desc, 3, (DeserializationStrategy) serializers[3].getValue(), kind);
                        mask |= 8;
                        break;
                    case 4:
                        windowMs = dec.decodeDoubleElement(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        jankFrameCount = (Integer)dec.decodeNullableSerializableElement(
                                desc, 5, IntSerializer.INSTANCE, jankFrameCount);
                        mask |= 32;
                        break;
                    case 6:
                        totalFrameCount = (Integer)dec.decodeNullableSerializableElement(
                                desc, 6, IntSerializer.INSTANCE, totalFrameCount);
                        mask |= 64;
                        break;
                    case 7:
                        p50Ms = (Double)dec.decodeNullableSerializableElement(
                                desc, 7, DoubleSerializer.INSTANCE, p50Ms);
                        mask |= 128;
                        break;
                    case 8:
                        p99Ms = (Double)dec.decodeNullableSerializableElement(
                                desc, 8, DoubleSerializer.INSTANCE, p99Ms);
                        mask |= 256;
                        break;
                    case 9:
                        recompCount = (Integer)dec.decodeNullableSerializableElement(
                                desc, 9, IntSerializer.INSTANCE, recompCount);
                        mask |= 512;
                        break;
                    case 10:
                        stateChangeCount = (Integer)dec.decodeNullableSerializableElement(
                                desc, 10, IntSerializer.INSTANCE, stateChangeCount);
                        mask |= 1024;
                        break;
                    case 11:
                        rememberCount = (Integer)dec.decodeNullableSerializableElement(
                                desc, 11, IntSerializer.INSTANCE, rememberCount);
                        mask |= 2048;
                        break;
                    case 12:
                        effectCount = (Integer)dec.decodeNullableSerializableElement(
                                desc, 12, IntSerializer.INSTANCE, effectCount);
                        mask |= 4096;
                        break;
                    case 13:
                        activeEffectCount = (Integer)dec.decodeNullableSerializableElement(
                                desc, 13, IntSerializer.INSTANCE, activeEffectCount);
                        mask |= 8192;
                        break;
                    case 14:
                        rememberChurnCount = (Integer)dec.decodeNullableSerializableElement(
                                desc, 14, IntSerializer.INSTANCE, rememberChurnCount);
                        mask |= 16384;
                        break;
                    case 15:
                        effectRestartCount = (Integer)dec.decodeNullableSerializableElement(
                                desc, 15, IntSerializer.INSTANCE, effectRestartCount);
                        mask |= 32768;
                        break;
                    case 16:
                        timeInMs = (Double)dec.decodeNullableSerializableElement(
                                desc, 16, DoubleSerializer.INSTANCE, timeInMs);
                        mask |= 65536;
                        break;
                    default:
                        // Any index outside 0 to 16 is handed to throwUnknownIndex.
                        PluginExceptionsKt.throwUnknownIndex(idx);
                        return null;
                }
            }
        }
        
        // endStructure closes the structure opened by beginStructure, after all element reads and
        // before the event is built.
        dec.endStructure(desc);
        // On the indexed path, input holding only the five required elements yields mask 31 (0x1F)
        // and null for every optional field.
        return new UiPerformanceEvent(
                mask, name, screenType, visitId, kind, windowMs,
                jankFrameCount, totalFrameCount, p50Ms, p99Ms,
                recompCount, stateChangeCount, rememberCount,
                effectCount, activeEffectCount, rememberChurnCount,
                effectRestartCount, timeInMs);
    }
    
    @Override
    public void serialize(Encoder encoder, Object value) {
        UiPerformanceEvent self = (UiPerformanceEvent)value;
        // getClass dereferences self, so a null value throws NullPointerException before
        // beginStructure is called.
        self.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        Lazy[] serializers = UiPerformanceEvent.lazySerializers;
        
        // Elements 0 to 4 are written unconditionally, matching their required status in the
        // descriptor.
        enc.encodeStringElement(desc, 0, self.name);
        enc.encodeSerializableElement(desc, 1, (SerializationStrategy) serializers[1].getValue(), self.screenType);
        // visitId is wrapped in a StringValue for VisitIdSerializer, the reverse of the unwrapping
        // in deserialize.
        enc.encodeSerializableElement(desc, 2, VisitIdSerializer.INSTANCE, new StringValue(self.visitId));
        enc.encodeSerializableElement(desc, 3, (SerializationStrategy) serializers[3].getValue(), self.kind);
        enc.encodeDoubleElement(desc, 4, self.windowMs);
        
        // Each optional element is written when it is non-null or when the encoder asks for
        // defaults to be written. Otherwise a null optional is left out, and on decoding it comes
        // back as null with its mask bit clear.
        if (enc.shouldEncodeElementDefault(desc, 5) || self.jankFrameCount != null) {
            enc.encodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, self.jankFrameCount);
        }
        if (enc.shouldEncodeElementDefault(desc, 6) || self.totalFrameCount != null) {
            enc.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, self.totalFrameCount);
        }
        if (enc.shouldEncodeElementDefault(desc, 7) || self.p50Ms != null) {
            enc.encodeNullableSerializableElement(desc, 7, DoubleSerializer.INSTANCE, self.p50Ms);
        }
        if (enc.shouldEncodeElementDefault(desc, 8) || self.p99Ms != null) {
            enc.encodeNullableSerializableElement(desc, 8, DoubleSerializer.INSTANCE, self.p99Ms);
        }
        if (enc.shouldEncodeElementDefault(desc, 9) || self.recompCount != null) {
            enc.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, self.recompCount);
        }
        if (enc.shouldEncodeElementDefault(desc, 10) || self.stateChangeCount != null) {
            enc.encodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, self.stateChangeCount);
        }
        if (enc.shouldEncodeElementDefault(desc, 11) || self.rememberCount != null) {
            enc.encodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, self.rememberCount);
        }
        if (enc.shouldEncodeElementDefault(desc, 12) || self.effectCount != null) {
            enc.encodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, self.effectCount);
        }
        if (enc.shouldEncodeElementDefault(desc, 13) || self.activeEffectCount != null) {
            enc.encodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, self.activeEffectCount);
        }
        if (enc.shouldEncodeElementDefault(desc, 14) || self.rememberChurnCount != null) {
            enc.encodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, self.rememberChurnCount);
        }
        if (enc.shouldEncodeElementDefault(desc, 15) || self.effectRestartCount != null) {
            enc.encodeNullableSerializableElement(desc, 15, IntSerializer.INSTANCE, self.effectRestartCount);
        }
        if (enc.shouldEncodeElementDefault(desc, 16) || self.timeInMs != null) {
            enc.encodeNullableSerializableElement(desc, 16, DoubleSerializer.INSTANCE, self.timeInMs);
        }
        
        // Every element write must come before this call, which closes the structure.
        enc.endStructure(desc);
    }
}
