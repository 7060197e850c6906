/*
 * Serializer for a setlist record with four required fields: an int id, checksum and caption
 * strings, and an items payload. The descriptor is built once, with annotations on caption and two
 * on items. deserialize reads the four values in order or by index into a presence mask that goes
 * to the XmlSetlist constructor. serialize writes all four values, in index order, with no
 * condition.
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

public final class XmlSetlistSerializer implements GeneratedSerializer {
    public static final XmlSetlistSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        XmlSetlistSerializer xmlSetlistSerializer = new XmlSetlistSerializer();
        INSTANCE = xmlSetlistSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSetlist", xmlSetlistSerializer, 4);
        // false on every element makes all four required, unlike the optional status and summary
        // elements in the two other serializers.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("checksum", false);
        pluginGeneratedSerialDescriptor.addElement("caption", false);
        // Each pushAnnotation attaches to the element added just before it. FieldAnnotation(24)
        // goes to caption, and another FieldAnnotation(24) plus the named "items" annotation go to
        // items.
        pluginGeneratedSerialDescriptor.pushAnnotation(new FieldAnnotation(24));
        pluginGeneratedSerialDescriptor.addElement("items", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new FieldAnnotation(24));
        pluginGeneratedSerialDescriptor.pushAnnotation(new FieldAnnotationNamed("items", 26));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the element indices: id, checksum, caption, items.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, XmlSetlistItemsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int id;
        XmlSetlistItems items;
        String caption;
        String checksum;
        int i;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Sequential mode reads every element, so the mask is 15, bits 0 to 3.
        if (compositeDecoder.decodeSequentially()) {
            id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
            checksum = compositeDecoder.decodeStringElement(serialDescriptor, 1);
            caption = compositeDecoder.decodeStringElement(serialDescriptor, 2);
            items = (XmlSetlistItems) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, XmlSetlistItemsSerializer.INSTANCE, null);
            i = 15;
        } else {
            boolean z = true;
            // id starts at 0 and the other values at null, and these placeholders reach the
            // constructor whenever their bit is missing. For example, input with only id and items
            // gives a mask of 1 | 8 = 9.
            id = 0;
            i = 0;
            items = null;
            caption = null;
            checksum = null;
            // i collects one bit per element that was read
            while (z) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        id = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                        i |= 1;
                    } else if (index == 1) {
                        checksum = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    } else if (index == 2) {
                        caption = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        i |= 4;
                    } else {
                        // Indices beyond 3 go to throwUnknownIndex.
                        if (index != 3) {
                            CoroutineErrors.throwUnknownIndex(index);
                            return null;
                        }
                        // The previous items value is passed in as the old value when items
                        // appears more than once.
                        items = (XmlSetlistItems) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, XmlSetlistItemsSerializer.INSTANCE, items);
                        i |= 8;
                    }
                } else {
                    z = false;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new XmlSetlist(i, id, checksum, caption, items);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        XmlSetlist xmlSetlist = (XmlSetlist) obj;
        // getClass forces a NullPointerException on a null value before any output is written.
        xmlSetlist.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // writeIntElement takes the index first and the descriptor last, an argument order unlike
        // the encode calls that follow.
        compositeEncoder.writeIntElement(0, xmlSetlist.id, serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, xmlSetlist.checksum);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, xmlSetlist.caption);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, XmlSetlistItemsSerializer.INSTANCE, xmlSetlist.items);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
