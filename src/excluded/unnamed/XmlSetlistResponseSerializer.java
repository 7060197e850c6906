/*
 * Reads and writes an XML setlist response as a PayloadEnvelope holding a status string and a
 * setlist. Decoding tracks which elements appeared in a bitmask passed to the envelope. Encoding
 * hands the envelope to ApiStatus.writeSelf and then writes the setlist as element 1.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class XmlSetlistResponseSerializer implements GeneratedSerializer {
  public static final XmlSetlistResponseSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    return new KSerializer[]{StringSerializer.INSTANCE, XmlSetlistSerializer.INSTANCE};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    var descriptor2 = getDescriptor();
    var beginStructure = decoder.beginStructure(descriptor2);
    String str = null;
    XmlSetlist xmlSetlist = null;
    int index = 0;
    // Sequential decoding reads both elements in order and marks both as present with 3 (binary
    // 11).
    if (beginStructure.decodeSequentially()) {
      str = beginStructure.decodeStringElement(descriptor2, 0);
      xmlSetlist = (XmlSetlist) beginStructure.decodeSerializableElement(descriptor2, 1, XmlSetlistSerializer.INSTANCE, null);
      index = 3;
    } else {
      boolean loop = true;
      while(loop) {
        // Element indices arrive in input order: -1 ends the loop, 0 is the status and 1 the
        // setlist, and anything else fails through throwUnknownIndex.
        var decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
        if (decodeElementIndex == -1) {
          loop = false;
        } else if (decodeElementIndex == 0) {
          str = beginStructure.decodeStringElement(descriptor2, 0);
          index |= 1;
        } else if (decodeElementIndex != 1) {
          CoroutineErrors.throwUnknownIndex(decodeElementIndex);
          return null;
        } else {
          // The setlist read so far is passed as the previous value for the decoder to use.
          xmlSetlist = (XmlSetlist) beginStructure.decodeSerializableElement(descriptor2, 1, XmlSetlistSerializer.INSTANCE, xmlSetlist);
          index |= 2;
        }
      }
    }

    beginStructure.endStructure(descriptor2);
    // For example, a document holding only a setlist gives index 2, and the envelope constructor
    // receives that mask with a null status.
    return new PayloadEnvelope(index, str, xmlSetlist);
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    PayloadEnvelope payloadEnvelope = (PayloadEnvelope) obj;

    SerialDescriptor descriptor2 = getDescriptor();
    CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
    ApiStatus.writeSelf(payloadEnvelope, beginStructure, descriptor2);
    beginStructure.encodeSerializableElement(descriptor2, 1, XmlSetlistSerializer.INSTANCE, payloadEnvelope.payload);
    beginStructure.endStructure(descriptor2);
  }

  static {
    XmlSetlistResponseSerializer xmlSetlistResponseSerializer = new XmlSetlistResponseSerializer();
    INSTANCE = xmlSetlistResponseSerializer;
    var descriptor2 = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSetlistResponse", xmlSetlistResponseSerializer, 2);

    // Status is marked optional and setlist required, which the format uses when deciding whether
    // an absent element is an error.
    descriptor2.addElement("status", true);
    descriptor2.addElement("setlist", false);
    // These annotations attach to the setlist element, since pushAnnotation targets the element
    // added last.
    descriptor2.pushAnnotation(new ProvidedAnnotation(28));
    descriptor2.pushAnnotation(new SerialNameAnnotation(0));
    descriptor = descriptor2;
  }
}
