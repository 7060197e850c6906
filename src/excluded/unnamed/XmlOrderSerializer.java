/*
 * kotlinx.serialization serializer for XmlOrder with three string elements: status, orderId and
 * uuid. The static block builds the singleton and the one shared descriptor that every method
 * uses. deserialize reads the elements either in fixed order or by index, records which ones
 * arrived in a bitmask, and passes that mask to the XmlOrder constructor. serialize writes the
 * ApiStatus portion through ApiStatus.writeSelf, then writes the two remaining strings.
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

public final class XmlOrderSerializer implements GeneratedSerializer {
    public static final XmlOrderSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        XmlOrderSerializer xmlOrderSerializer = new XmlOrderSerializer();
        INSTANCE = xmlOrderSerializer;
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlOrder", xmlOrderSerializer, 3);
        // Only status is marked optional. Each pushAnnotation call attaches to the element added
        // just before it, so orderId gets two annotations and uuid gets one.
        desc.addElement("status", true);
        desc.addElement("orderId", false);
        desc.pushAnnotation(new ProvidedAnnotation(13));
        desc.pushAnnotation(new XmlSerialNameImpl(11));
        desc.addElement("uuid", false);
        desc.pushAnnotation(new ProvidedAnnotation(13));
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match the descriptor's element indexes 0, 1 and 2.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String status;
        String orderId;
        String uuid;
        int mask;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int reading = 1;
        if (composite.decodeSequentially()) {
            status = composite.decodeStringElement(serialDescriptor, 0);
            orderId = composite.decodeStringElement(serialDescriptor, 1);
            uuid = composite.decodeStringElement(serialDescriptor, 2);
            // In sequential mode all three elements are read, so every presence bit is set: 1 | 2
            // | 4 = 7.
            mask = 7;
        } else {
            status = null;
            String uuidValue = null;
            String orderIdValue = null;
            int seen = 0;
            while (reading != 0) {
                int index = composite.decodeElementIndex(serialDescriptor);
                // -1 marks the end of the structure. Example: input with only orderId and uuid
                // sets seen to 2 | 4 = 6 and leaves status null.
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    status = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    orderIdValue = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // An index outside 0 to 2 goes to throwUnknownIndex before any XmlOrder is
                        // constructed.
                        CoroutineErrors.throwUnknownIndex(index);
                        return null;
                    }
                    uuidValue = composite.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            orderId = orderIdValue;
            uuid = uuidValue;
            mask = seen;
        }
        // endStructure follows the last read, so the decoder finishes the structure before the
        // XmlOrder is built.
        composite.endStructure(serialDescriptor);
        return new XmlOrder(mask, status, orderId, uuid);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        XmlOrder self = (XmlOrder) obj;
        self.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // writeSelf handles the ApiStatus portion of the object, so only indexes 1 and 2 are
        // written here.
        ApiStatus.writeSelf(self, composite, serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 1, self.orderId);
        composite.encodeStringElement(serialDescriptor, 2, self.uuid);
        composite.endStructure(serialDescriptor);
    }
}
