/*
 * Serializes a track list wrapper holding one list element and produces ContentList objects on
 * decode. The list serializer comes from ContentList.childSerializers[0], so encoding, decoding
 * and childSerializers all use the same lazily resolved instance.
 */
package unnamed;

import java.util.List;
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

public final class XmlTrackListSerializer implements GeneratedSerializer {
  public static final XmlTrackListSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  @Override
  public KSerializer[] childSerializers() {
    return new KSerializer[]{(KSerializer)ContentList.childSerializers[0].getValue()};
  }

  @Override
  public Object deserialize(final Decoder decoder) {
    final SerialDescriptor descriptor2 = XmlTrackListSerializer.descriptor;
    final CompositeDecoder composite = decoder.beginStructure(descriptor2);
    final LazyValue[] childSerializers = ContentList.childSerializers;
    // Starts at 1 because sequential decoding always reads the single element; the loop path
    // resets it to 0 and sets it only when index 0 arrives.
    int seen = 1;
    List list;
    if (composite.decodeSequentially()) {
      list = (List) composite.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy)childSerializers[0].getValue(), null);
    } else {
      boolean loop = true;
      seen = 0;
      list = null;
      while (loop) {
        int index = composite.decodeElementIndex(descriptor2);
        if (index == -1) {
          loop = false;
        } else if (index == 0) {
          // The list decoded so far is passed as the previous value for the decoder to use.
          list = (List) composite.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy)childSerializers[0].getValue(), list);
          seen = 1;
        } else {
          // Any index other than 0 or -1 fails through throwUnknownIndex.
          CoroutineErrors.throwUnknownIndex(index);
          return null;
        }
      }
    }
    composite.endStructure(descriptor2);
    // For example, input with no list element gives ContentList(0, null).
    return new ContentList(seen, list);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return XmlTrackListSerializer.descriptor;
  }

  @Override
  public final void serialize(final Encoder encoder, final Object value) {
    final ContentList list = (ContentList) value;
    final SerialDescriptor descriptor = XmlTrackListSerializer.descriptor;
    final CompositeEncoder composite = encoder.beginStructure(descriptor);
    // The items are always written, because the element is required and no default check is made.
    composite.encodeSerializableElement(descriptor, 0, (SerializationStrategy)ContentList.childSerializers[0].getValue(), list.items);
    composite.endStructure(descriptor);
  }

  static {
    final XmlTrackListSerializer xmlTrackListSerializer;
    xmlTrackListSerializer = (INSTANCE = new XmlTrackListSerializer());
    PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSong.XmlTrackList", xmlTrackListSerializer, 1);
    descriptor2.addElement("list", false);
    // pushAnnotation attaches to the most recently added element, so both annotations apply to
    // list, and the second carries the name track.
    descriptor2.pushAnnotation(new XmlElementAnnotation(4));
    descriptor2.pushAnnotation(new SerialNameAnnotation("track", 5));
    descriptor = descriptor2;
  }
}
