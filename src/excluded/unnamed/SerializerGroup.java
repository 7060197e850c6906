/*
 * kotlinx.serialization serializer for a structure with one required element, "list", whose
 * descriptor carries the XmlSetlistList name and two annotations. Decoding reads that element into
 * a new XmlSongArtistList, and encoding writes the object's artists field back as the same
 * element. Both directions take the element serializer from XmlSongArtistList.serializers[0].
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

public final class SerializerGroup implements GeneratedSerializer {
   /**
    * The singleton is created in the static block before the descriptor, which needs it as its
    * generated serializer.
    */
   public static final SerializerGroup INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      SerializerGroup instance = new SerializerGroup();
      INSTANCE = instance;
      // The last argument declares one element, matching the single addElement call below.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlSetlistList", instance, 1);
      // false marks "list" as not optional.
      generatedDescriptor.addElement("list", false);
      // pushAnnotation attaches to the most recently added element, so both annotations belong to
      // "list".
      generatedDescriptor.pushAnnotation(new ProvidedAnnotation(27));
      generatedDescriptor.pushAnnotation(new XmlSerialNameImpl("setlist", 29));
      descriptor = (SerialDescriptor)generatedDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Entries must follow element order: index 0 is the only element, so there is one entry.
      return new KSerializer[]{(KSerializer)XmlSongArtistList.serializers[0].getValue()};
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      Object list = null;
      SerialDescriptor desc = descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
      LazyValue[] serializers = XmlSongArtistList.serializers;
      // In sequential mode the decoder promises elements in order, so element 0 is read once and
      // seen is set to 1 directly.
      boolean flag = compositeDecoder.decodeSequentially();
      int seen = 1;
      if (flag) {
         list = compositeDecoder.decodeSerializableElement(desc, 0, (DeserializationStrategy)serializers[0].getValue(), (Object)null);
      } else {
         flag = true;
         seen = 0;

         while(flag) {
            // Indices are read until -1 (end of structure); an index other than 0 goes to the
            // unknown-index helper, and this method returns null.
            int index = compositeDecoder.decodeElementIndex(desc);
            if (index == -1) {
               flag = false;
            } else {
               if (index != 0) {
                  CoroutineErrors.throwUnknownIndex(index);
                  return null;
               }

               // The previous list is passed as the old value, so a repeated "list" element is
               // decoded against what was already read.
               list = compositeDecoder.decodeSerializableElement(desc, 0, (DeserializationStrategy)serializers[0].getValue(), list);
               // seen goes into the constructor with the list: 1 after a read, or 0 with a null
               // list when the input had no such element.
               seen = 1;
            }
         }
      }

      // endStructure closes the structure opened by beginStructure, after every element has been
      // read.
      compositeDecoder.endStructure(desc);
      return new XmlSongArtistList(seen, (List)list);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      ((XmlSongArtistList)value).getClass();
      SerialDescriptor desc = descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
      // Only the artists field is written, as element 0, using the same serializer the decoder
      // uses.
      compositeEncoder.encodeSerializableElement(desc, 0, (SerializationStrategy)XmlSongArtistList.serializers[0].getValue(), ((XmlSongArtistList)value).artists);
      compositeEncoder.endStructure(desc);
   }
}
