/*
 * kotlinx.serialization serializer for XmlStyle with three required string elements, filter,
 * imageId and title, under the class serial name style. deserialize reads the elements
 * sequentially or by index and tracks which were seen in a bit mask. It hands the mask and the
 * values to the XmlStyle constructor. serialize writes all three elements in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class XmlStyleSerializer implements GeneratedSerializer {
    public static final XmlStyleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        XmlStyleSerializer xmlStyleSerializer = new XmlStyleSerializer();
        INSTANCE = xmlStyleSerializer;
        // The element count 3 matches the three addElement calls, and indices follow the order of
        // those calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlStyle", xmlStyleSerializer, 3);
        // The false flag marks each element as not optional.
        pluginGeneratedSerialDescriptor.addElement("filter", false);
        pluginGeneratedSerialDescriptor.addElement("imageId", false);
        // pushAnnotation attaches to the element added just before it, so image_id becomes
        // imageId's serial name and AnnotationMarker goes to title.
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialNameAnnotation("image_id", 9));
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.pushAnnotation(new AnnotationMarker(3));
        pluginGeneratedSerialDescriptor.pushClassAnnotation(new SerialNameAnnotation("style", 9));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String filter;
        String title;
        String imageId;
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // The sequential path, taken when the decoder reports it can, reads indices 0 to 2 in
        // order and sets all three bits, giving mask 7.
        if (composite.decodeSequentially()) {
            filter = composite.decodeStringElement(serialDescriptor, 0);
            String decodedImageId = composite.decodeStringElement(serialDescriptor, 1);
            title = composite.decodeStringElement(serialDescriptor, 2);
            imageId = decodedImageId;
            seen = 7;
        } else {
            String decodedFilter = null;
            String decodedImageId = null;
            title = null;
            // Bit 1 is filter, 2 is imageId and 4 is title; input with only filter and title ends
            // at mask 5 and leaves imageId null.
            int mask = 0;
            boolean reading = true;
            while (reading) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; a repeated index
                // overwrites the earlier value.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                // An index outside 0 to 2 goes to unknownIndex and no XmlStyle is
                                // built.
                                DecodingErrors.unknownIndex(index);
                                return null;
                            }
                            title = composite.decodeStringElement(serialDescriptor, 2);
                            mask |= 4;
                        } else {
                            decodedImageId = composite.decodeStringElement(serialDescriptor, 1);
                            mask |= 2;
                        }
                    } else {
                        decodedFilter = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            filter = decodedFilter;
            imageId = decodedImageId;
            seen = mask;
        }
        // endStructure runs on both paths before the object is built.
        composite.endStructure(serialDescriptor);
        return new XmlStyle(seen, filter, imageId, title);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not an XmlStyle throws ClassCastException.
        XmlStyle xmlStyle = (XmlStyle) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Writes the three elements in index order, matching what the sequential read path
        // expects.
        composite.encodeStringElement(serialDescriptor, 0, xmlStyle.filter);
        composite.encodeStringElement(serialDescriptor, 1, xmlStyle.imageId);
        composite.encodeStringElement(serialDescriptor, 2, xmlStyle.title);
        composite.endStructure(serialDescriptor);
    }
}
