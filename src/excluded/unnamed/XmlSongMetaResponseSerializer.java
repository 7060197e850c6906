/*
 * Serializer for XmlSongMetaResponse with two elements: status at index 0, which is optional, and
 * songMeta at index 1, which is required. deserialize records the elements it has seen in a
 * bitmask and passes it to the response constructor. serialize calls ApiStatus.writeSelf first and
 * then writes songMeta itself.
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

public final class XmlSongMetaResponseSerializer
    implements GeneratedSerializer {

  /**
   * INSTANCE is declared before the static block, so it is already set when it is passed to the
   * descriptor constructor below.
   */
  public static final XmlSongMetaResponseSerializer INSTANCE =
      new XmlSongMetaResponseSerializer();

  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
        "com.syvitro.kfandroid.data.dto.XmlSongMetaResponse",
        INSTANCE,
        2);
    // The second argument marks an element optional, and only status is marked that way.
    pluginDescriptor.addElement("status", true);
    pluginDescriptor.addElement("songMeta", false);
    // pushAnnotation attaches to the most recently added element, so both annotations belong to
    // songMeta.
    pluginDescriptor.pushAnnotation(new SerialNameAnnotation("song", 8));
    pluginDescriptor.pushAnnotation(new XmlElementAnnotation(6));
    descriptor = pluginDescriptor;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The order matches the element indices: 0 is status and 1 is songMeta.
    return new KSerializer[] {
        StringSerializer.INSTANCE,
        XmlSongMetaSerializer.INSTANCE };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    String status;
    SyncRecord songMeta;
    boolean decoding;
    int mask;
    if (compositeDecoder.decodeSequentially()) {
      status = compositeDecoder.decodeStringElement(serialDescriptor, 0);
      songMeta = (SyncRecord) compositeDecoder.decodeSerializableElement(
          serialDescriptor, 1, XmlSongMetaSerializer.INSTANCE, null);
      // Sequential mode reads both elements, so both bits are set.
      mask = 3;
    } else {
      decoding = true;
      int seen = 0;
      status = null;
      songMeta = null;
      while (decoding) {
        int index = compositeDecoder.decodeElementIndex(serialDescriptor);
        if (index != -1) {
          if (index != 0) {
            if (index != 1) {
              // Any index other than 0, 1 or -1 is handed to throwUnknownIndex.
              CoroutineErrors.throwUnknownIndex(index);
              return null;
            }

            // The previous songMeta is passed as the old value, so a repeated element is decoded
            // with the earlier result available.
            songMeta = (SyncRecord) compositeDecoder.decodeSerializableElement(
                serialDescriptor, 1, XmlSongMetaSerializer.INSTANCE, songMeta);
            // Bit 1 marks status and bit 2 marks songMeta: input with only songMeta gives mask 2,
            // and input with both gives 3.
            seen |= 2;
          } else {
            status = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            seen |= 1;
          }
        } else {
          decoding = false;
        }
      }

      mask = seen;
    }

    compositeDecoder.endStructure(serialDescriptor);
    return new XmlSongMetaResponse(mask, status, songMeta);
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    XmlSongMetaResponse response = (XmlSongMetaResponse) value;
    SerialDescriptor serialDescriptor = descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    // Element 0 is not written here directly; ApiStatus.writeSelf runs first with the same encoder
    // and descriptor.
    ApiStatus.writeSelf(response, compositeEncoder, serialDescriptor);
    compositeEncoder.encodeSerializableElement(serialDescriptor, 1, XmlSongMetaSerializer.INSTANCE, response.songMeta);
    compositeEncoder.endStructure(serialDescriptor);
  }
}
