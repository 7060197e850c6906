/*
 * Converts XmlLyricsResponse to and from structured form with kotlinx.serialization, using a
 * two-element descriptor: an optional status at index 0 and a required lyrics string at index 1.
 * Decoding records which elements arrived in a bit mask passed to the XmlLyricsResponse
 * constructor. Encoding writes the shared part through XmlResponse.writeSelf, then lyrics.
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

/**
 * Serializer for [XmlLyricsResponse] object.
 */
public final class XmlLyricsResponseSerializer implements GeneratedSerializer {
   public static final XmlLyricsResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // One string serializer per element, in index order.
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = XmlLyricsResponseSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String status = null;
      int seen = 0;
      String lyrics = null;
      boolean reading = true;
      if (input.decodeSequentially()) {
         status = input.decodeStringElement(descriptor, 0);
         lyrics = input.decodeStringElement(descriptor, 1);
         // Sequential mode reads both elements, so both bits are set: 1 | 2 = 3.
         seen = 3;
      } else {
         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; an index other than 0 or 1
            // goes to throwUnknownField.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     CoroutineErrors.throwUnknownField(index);
                     return null;
                  }

                  lyrics = input.decodeStringElement(descriptor, 1);
                  // Example: input containing only lyrics leaves status null and ends with seen =
                  // 2.
                  seen |= 2;
               } else {
                  status = input.decodeStringElement(descriptor, 0);
                  seen |= 1;
               }
            } else {
               reading = false;
            }
         }
      }

      input.endStructure(descriptor);
      return new XmlLyricsResponse(seen, status, lyrics);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      XmlLyricsResponse response = (XmlLyricsResponse)value;
      SerialDescriptor descriptor = XmlLyricsResponseSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      XmlResponse.writeSelf(response, output, descriptor);
      // lyrics is written every time, with no default check, in line with its required flag in the
      // descriptor.
      output.encodeStringElement(descriptor, 1, response.lyrics);
      output.endStructure(descriptor);
   }

   static {
      XmlLyricsResponseSerializer serializer = new XmlLyricsResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlLyricsResponse", (GeneratedSerializer)serializer, 2);
      generated.addElement("status", true);
      // false makes lyrics required, and the annotation pushed next attaches to it as the most
      // recently added element.
      generated.addElement("lyrics", false);
      generated.pushAnnotation(new ProvidedAnnotation(11));
      descriptor = (SerialDescriptor)generated;
   }
}
