/*
 * Serializer for a checksum-list response with an optional status string and a required checksums
 * payload, decoded into a ResponseEnvelope. The descriptor is built once, with two elements and
 * two annotations that follow the checksums element. deserialize reads in order or by index while
 * tracking a presence mask. serialize writes status through ApiStatus.writeSelf and then the
 * payload.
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

public final class XmlSetlistChecksumListSerializer implements GeneratedSerializer {
    public static final XmlSetlistChecksumListSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        XmlSetlistChecksumListSerializer xmlSetlistChecksumListSerializer = new XmlSetlistChecksumListSerializer();
        INSTANCE = xmlSetlistChecksumListSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSetlistChecksumListResponse", xmlSetlistChecksumListSerializer, 2);
        // status is optional and checksums is required, so input may leave status out.
        pluginGeneratedSerialDescriptor.addElement("status", true);
        pluginGeneratedSerialDescriptor.addElement("checksums", false);
        // Both annotations are pushed after addElement("checksums"), so they attach to that
        // element.
        pluginGeneratedSerialDescriptor.pushAnnotation(new FieldAnnotation(25));
        pluginGeneratedSerialDescriptor.pushAnnotation(new FieldAnnotationNamed("list", 27));
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order matches element indices 0 and 1.
        return new KSerializer[]{StringSerializer.INSTANCE, XmlSetlistChecksumsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String str;
        XmlSetlistChecksums checksums;
        int i;
        if (compositeDecoder.decodeSequentially()) {
            str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            checksums = (XmlSetlistChecksums) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, XmlSetlistChecksumsSerializer.INSTANCE, null);
            // Sequential mode reads both elements in order, so the mask is 3.
            i = 3;
        } else {
            boolean z = true;
            i = 0;
            str = null;
            checksums = null;
            // i collects one bit per element that was read
            while (z) {
                // A return of -1 ends the loop. Reading only checksums leaves the mask at 2, with
                // str still null.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    z = false;
                } else if (index == 0) {
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else if (index == 1) {
                    checksums = (XmlSetlistChecksums) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, XmlSetlistChecksumsSerializer.INSTANCE, checksums);
                    i |= 2;
                } else {
                    // Any index other than -1, 0 or 1 is passed to throwUnknownIndex.
                    CoroutineErrors.throwUnknownIndex(index);
                    return null;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask comes first, followed by the status and the payload. serialize expects this
        // same ResponseEnvelope type back.
        return new ResponseEnvelope(i, str, checksums);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ResponseEnvelope responseEnvelope = (ResponseEnvelope) obj;
        responseEnvelope.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The status element is written by ApiStatus.writeSelf with the same encoder and
        // descriptor. The payload is always written here, at index 1.
        ApiStatus.writeSelf(responseEnvelope, compositeEncoder, serialDescriptor);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, XmlSetlistChecksumsSerializer.INSTANCE, responseEnvelope.payload);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
