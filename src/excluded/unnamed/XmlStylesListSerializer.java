/*
 * kotlinx.serialization serializer that reads and writes an ArtistList as a structure with one
 * required element, the items list. That list is encoded through the child serializer ArtistList
 * keeps. deserialize and serialize each open a structure on the shared descriptor, handle element
 * 0, then close the structure. Decoding records which fields were seen in a mask and passes that
 * mask to the ArtistList constructor.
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

public final class XmlStylesListSerializer implements GeneratedSerializer {
    public static final XmlStylesListSerializer INSTANCE = new XmlStylesListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        XmlStylesListSerializer artistListSerializer = INSTANCE;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlStylesList", artistListSerializer, 1);
        // One element at index 0, named list and not optional. The annotations pushed next attach
        // to this element.
        pluginGeneratedSerialDescriptor.addElement("list", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlElementAnnotation(7));
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialNameAnnotation("style", 10));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // This is the same lazily created child serializer that deserialize and serialize use for
        // element 0.
        return new KSerializer[]{(KSerializer)ArtistList.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = XmlStylesListSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] serializers = ArtistList.childSerializers;
        boolean sequential = compositeDecoder.decodeSequentially();
        int seen = 1;
        List items;
        // In sequential mode the format delivers elements in declaration order. Element 0 is
        // therefore read directly and counted as seen without asking for an index.
        if (sequential) {
            items = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), null);
        } else {
            boolean reading = true;
            seen = 0;
            items = null;
            // Otherwise, indices are read until decodeElementIndex returns -1, meaning no elements
            // remain. A repeated list element is decoded with the earlier value passed in as its
            // previous value.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index == 0) {
                        items = (List) compositeDecoder.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) serializers[0].getValue(), items);
                        seen = 1;
                        continue;
                    }
                    // Any index other than 0 does not exist in this one-element descriptor and
                    // fails.
                    CoroutineErrors.throwUnknownFieldIndex(index);
                    return null;
                }
                reading = false;
            }
        }

        compositeDecoder.endStructure(descriptor);
        // If the list never appeared, seen is still 0 and items is still null, and both are passed
        // on unchanged.
        return new ArtistList(seen, items);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ArtistList list = (ArtistList) value;
        SerialDescriptor descriptor = XmlStylesListSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        compositeEncoder.encodeSerializableElement(descriptor, 0, (SerializationStrategy) ArtistList.childSerializers[0].getValue(), list.items);
        compositeEncoder.endStructure(descriptor);
    }
}
