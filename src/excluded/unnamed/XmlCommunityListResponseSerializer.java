/*
 * kotlinx.serialization serializer for CommunityListResponse with two elements, a string status at
 * index 0 and a list at index 1. The list serializer is not built here but read lazily from
 * CommunityListResponse.childSerializers[1], which childSerializers, deserialize and serialize all
 * share, so all three use the same instance. deserialize tracks which elements were present in a
 * bitmask passed to the constructor, and serialize hands the status to ApiStatus.writeSelf.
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

public final class XmlCommunityListResponseSerializer implements GeneratedSerializer {
    public static final XmlCommunityListResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new XmlCommunityListResponseSerializer();
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlCommunityListResponse", INSTANCE, 2);
        // true marks status as optional and false marks list as required; the two annotations
        // pushed after list attach to that element, leaving status with none.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("list", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(6));
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlSerialNameImpl(6));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return XmlCommunityListResponseSerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final Lazy[] c = CommunityListResponse.childSerializers;
        // Only slot 1 of the shared lazy array is used here; the status serializer is the plain
        // string one.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) c[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean b = true;
        final CompositeDecoder c = decoder.beginStructure(XmlCommunityListResponseSerializer.descriptor);
        final Lazy[] c2 = CommunityListResponse.childSerializers;
        String element;
        List list;
        int n;
        if (c.decodeSequentially()) {
            element = c.decodeStringElement(XmlCommunityListResponseSerializer.descriptor, 0);
            list = (List)c.decodeSerializableElement(XmlCommunityListResponseSerializer.descriptor, 1, (DeserializationStrategy) c2[1].getValue(), null);
            // Sequential decoding reads both elements in order and marks both as present with mask
            // 3.
            n = 3;
        }
        else {
            int n2 = 0;
            List list2 = null;
            String q0 = null;
            while (b) {
                final int index = c.decodeElementIndex(XmlCommunityListResponseSerializer.descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            CoroutineErrors.throwUnknownField(index);
                            return null;
                        }
                        // list2 is passed as the previous value, so a second list element in the
                        // input is decoded with the first one available to the list serializer.
                        list2 = (List)c.decodeSerializableElement(XmlCommunityListResponseSerializer.descriptor, 1, (DeserializationStrategy) c2[1].getValue(), list2);
                        n2 |= 0x2;
                    }
                    else {
                        // A response with a list but no status ends with mask 2 and status still
                        // null when the constructor is called.
                        q0 = c.decodeStringElement(XmlCommunityListResponseSerializer.descriptor, 0);
                        n2 |= 0x1;
                    }
                }
                else {
                    b = false;
                }
            }
            n = n2;
            list = list2;
            element = q0;
        }
        c.endStructure(XmlCommunityListResponseSerializer.descriptor);
        return new CommunityListResponse(n, element, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        final CommunityListResponse response = (CommunityListResponse) o;
        final CompositeEncoder a = encoder.beginStructure(XmlCommunityListResponseSerializer.descriptor);
        // Status is written by ApiStatus.writeSelf with the same encoder and descriptor, then the
        // list goes to index 1 with the shared lazy serializer.
        ApiStatus.writeSelf(response, a, XmlCommunityListResponseSerializer.descriptor);
        a.encodeSerializableElement(XmlCommunityListResponseSerializer.descriptor, 1, (SerializationStrategy) CommunityListResponse.childSerializers[1].getValue(), response.list);
        a.endStructure(XmlCommunityListResponseSerializer.descriptor);
    }
}
