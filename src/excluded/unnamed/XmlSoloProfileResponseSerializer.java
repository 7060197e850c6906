/*
 * Implements the kotlinx serializer for XmlSoloProfileResponse. It has a string element "status"
 * at index 0 that may be omitted, and a required "profile" element at index 1 that
 * XmlSoloProfileSerializer handles. deserialize supports sequential and indexed decoding and
 * records the elements it read in a mask (1 for status, 2 for profile), which it passes to the
 * constructor. serialize hands the response and the open encoder to ApiStatus.writeSelf, then
 * writes the profile.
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

public final class XmlSoloProfileResponseSerializer implements GeneratedSerializer {
    public static final XmlSoloProfileResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is created before the descriptor, because the descriptor takes the serializer
        // itself.
        XmlSoloProfileResponseSerializer xmlSoloProfileResponseSerializer = new XmlSoloProfileResponseSerializer();
        INSTANCE = xmlSoloProfileResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.solo.data.dto.XmlSoloProfileResponse", xmlSoloProfileResponseSerializer, 2);
        // true marks "status" as optional; "profile" is added as required.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("profile", false);
        // Both annotations attach to the element added last, "profile".
        pluginGeneratedSerialDescriptor.pushAnnotation(new XmlElementAnnotation(0));
        pluginGeneratedSerialDescriptor.pushAnnotation(new SerialNameAnnotation(2));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: string for status, then the profile
        // serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, XmlSoloProfileSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seen;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String status;
        ProfileData profile;
        // In sequential mode both elements are read in order, so the mask is 3.
        if (composite.decodeSequentially()) {
            status = composite.decodeStringElement(serialDescriptor, 0);
            profile = (ProfileData) composite.decodeSerializableElement(serialDescriptor, 1, XmlSoloProfileSerializer.INSTANCE, null);
            seen = 3;
        } else {
            boolean reading = true;
            seen = 0;
            // Values that never appear stay null. For example, input that holds only a profile
            // gives mask 2 and a null status.
            status = null;
            profile = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The profile already read is passed as the previous value to the
                            // nested decoder.
                            profile = (ProfileData) composite.decodeSerializableElement(serialDescriptor, 1, XmlSoloProfileSerializer.INSTANCE, profile);
                            seen |= 2;
                        } else {
                            // An index outside 0 and 1 is reported through unknownField.
                            CoroutineErrors.unknownField(index);
                            return null;
                        }
                    } else {
                        status = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
        }
        composite.endStructure(serialDescriptor);
        return new XmlSoloProfileResponse(seen, status, profile);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        XmlSoloProfileResponse response = (XmlSoloProfileResponse) value;
        // Fails with a NullPointerException on a null response before any output is started.
        response.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // ApiStatus.writeSelf is called with the response and the open encoder before the profile
        // is written at index 1, and the profile is always written afterwards.
        ApiStatus.writeSelf(response, composite, serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 1, XmlSoloProfileSerializer.INSTANCE, response.profile);
        composite.endStructure(serialDescriptor);
    }
}
