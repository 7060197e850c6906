/*
 * kotlinx.serialization serializer that reads and writes SessionDevice as a two-element structure,
 * an int id at index 0 and a string name at index 1. The descriptor built once in the static
 * block, the order of childSerializers and the element indices used in deserialize and serialize
 * must all agree. deserialize also records which elements it saw in a bitmask that goes to the
 * SessionDevice constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class XmlAffiliateSerializer implements GeneratedSerializer {
    public static final XmlAffiliateSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new XmlAffiliateSerializer();
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlAffiliate", INSTANCE, 2);
        // false marks id as required rather than optional, and each pushAnnotation call attaches
        // ProvidedAnnotation(1) to the element added just before it.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(1));
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new ProvidedAnnotation(1));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return XmlAffiliateSerializer.descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean b = true;
        final SerialDescriptor descriptor = XmlAffiliateSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        String element;
        int int1;
        int n2;
        // In sequential mode both elements are read in order without indexes, so the mask is set
        // to 3, meaning both were seen.
        if (c.decodeSequentially()) {
            int1 = c.decodeIntElement(descriptor, 0);
            element = c.decodeStringElement(descriptor, 1);
            n2 = 3;
        }
        else {
            String s = null;
            int i = 0;
            int j = 0;
            while (b) {
                // Otherwise indexes are read until -1; index 0 sets bit 1 and index 1 sets bit 2,
                // so input holding only name yields mask 2 with id left at 0.
                final int index = c.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            // An index other than 0 or 1 goes to
                            // CoroutineErrors.throwUnknownField; the null return is reached only
                            // if that call returns.
                            CoroutineErrors.throwUnknownField(index);
                            return null;
                        }
                        s = c.decodeStringElement(descriptor, 1);
                        j |= 2;
                    }
                    else {
                        i = c.decodeIntElement(descriptor, 0);
                        j |= 1;
                    }
                }
                else {
                    b = false;
                }
            }
            element = s;
            int1 = i;
            n2 = j;
        }
        c.endStructure(descriptor);
        return new SessionDevice(n2, int1, element);
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        final SessionDevice sessionDevice = (SessionDevice) o;
        final SerialDescriptor descriptor = XmlAffiliateSerializer.descriptor;
        final CompositeEncoder a = encoder.beginStructure(descriptor);
        // Elements are written by index, id then name, matching the descriptor.
        a.k(0, sessionDevice.id, descriptor);
        a.encodeStringElement(descriptor, 1, sessionDevice.name);
        a.endStructure(descriptor);
    }
}
