/*
 * Encodes and decodes XmlDeviceList for kotlinx.serialization as a structure with one required
 * element named list. The single INSTANCE and its descriptor are built once in the static block.
 * Both directions take the element's serializer lazily from XmlDeviceList.childSerializers[0].
 * Decoding handles both sequential and indexed formats and builds the result from a seen bitmask
 * and the decoded list.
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

public final class XmlDeviceListSerializer implements GeneratedSerializer {
    public static final XmlDeviceListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        XmlDeviceListSerializer convenienceSerializer = new XmlDeviceListSerializer();
        INSTANCE = convenienceSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlDeviceList", convenienceSerializer, 1);
        // Passing false marks list as a required element of this one-element descriptor.
        pluginGeneratedSerialDescriptor.addElement("list", false);
        descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy lazy = XmlDeviceList.childSerializers[0];
        return new KSerializer[]{(KSerializer) lazy.getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        int seen;
        List list = null;

        SerialDescriptor serialDescriptor = XmlDeviceListSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = XmlDeviceList.childSerializers;
        // In sequential mode the format promises elements in declared order, so element 0 is read
        // directly and marked as seen.
        if (!compositeDecoder.decodeSequentially()) {
            seen = 0;
            boolean readMore = true;
            while (readMore) {
                // The loop ends when decodeElementIndex returns -1, the end-of-structure marker.
                index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // Bit 0 of seen records that list was present. Input with a list gives
                        // seen = 1. Input without the element leaves seen = 0 and list null, and
                        // both go to the XmlDeviceList constructor.
                        seen |= 1;
                        // Passing the previous list as the earlier value lets a repeated list
                        // element be decoded against what was already read.
                        list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), list);
                    } else {
                        // Any index other than 0 goes to CoroutineErrors.unknownElement. If that
                        // returns, deserialize returns null without calling endStructure.
                        CoroutineErrors.unknownElement(index);
                        return null;
                    }
                } else {
                    readMore = false;
                }
            }
        } else {
            list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
            seen = 1;
        }
        // endStructure closes the structure opened by beginStructure, in both decoding paths.
        compositeDecoder.endStructure(serialDescriptor);
        return new XmlDeviceList(seen, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        XmlDeviceList value = (XmlDeviceList) obj;
        // value must be non-null; the list element is always written, even when it holds null.
        value.getClass();

        SerialDescriptor serialDescriptor = XmlDeviceListSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = XmlDeviceList.childSerializers;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) childSerializers[0].getValue(), value.list);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
