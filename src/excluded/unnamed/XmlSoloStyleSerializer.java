/*
 * Reads and writes XmlSoloStyle with kotlinx.serialization. A singleton descriptor, built once in
 * the static block, lists two non-optional elements: an int id at index 0 and a string name at
 * index 1. Each element carries XmlElement and SerialName annotations, and the class carries a
 * SerialName too. deserialize and serialize both handle the elements by these indices, and
 * childSerializers lists their serializers in the same order.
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

public final class XmlSoloStyleSerializer implements GeneratedSerializer {
    public static final XmlSoloStyleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        XmlSoloStyleSerializer xmlSoloStyleSerializer = new XmlSoloStyleSerializer();
        INSTANCE = xmlSoloStyleSerializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.solo.data.dto.XmlSoloStyle", xmlSoloStyleSerializer, 2);
        // The false marks the element non-optional. pushAnnotation attaches to the element added
        // most recently, so each element's annotations must follow its addElement call.
        builder.addElement("id", false);
        builder.pushAnnotation(new XmlElement(1));
        builder.pushAnnotation(new SerialName("id", 3));
        builder.addElement("name", false);
        builder.pushAnnotation(new XmlElement(1));
        builder.pushAnnotation(new SerialName("name", 3));
        builder.pushClassAnnotation(new SerialName("style", 3));
        descriptor = builder;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int id;
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String name = null;
        // seen is the bit mask of the fields that were read
        if (composite.decodeSequentially()) {
            // In sequential mode the elements arrive in index order, so both are read directly and
            // the mask is 3, with both bits set.
            id = composite.decodeIntElement(serialDescriptor, 0);
            name = composite.decodeStringElement(serialDescriptor, 1);
            seen = 3;
        } else {
            int flags = 0;
            boolean reading = true;
            id = 0;
            // Loops until decodeElementIndex returns -1, and each index sets its bit. Example:
            // input with only a name gives seen = 2, with id left at 0. A missing name stays null.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    id = composite.decodeIntElement(serialDescriptor, 0);
                    flags |= 1;
                } else {
                    if (index != 1) {
                        // An unknown index goes to CoroutineErrors.unknownField. If that call
                        // returns, null is returned without reaching endStructure.
                        CoroutineErrors.unknownField(index);
                        return null;
                    }
                    name = composite.decodeStringElement(serialDescriptor, 1);
                    flags |= 2;
                }
            }
            seen = flags;
        }
        composite.endStructure(serialDescriptor);
        // The mask is passed along with the values to the XmlSoloStyle constructor.
        return new XmlSoloStyle(seen, id, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        XmlSoloStyle style = (XmlSoloStyle) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Writes both elements in descriptor order, 0 then 1.
        composite.encodeIntElement(serialDescriptor, 0, style.id);
        composite.encodeStringElement(serialDescriptor, 1, style.name);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions match the element indices: int for id, string for name.
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
}
