/*
 * Converts XmlErrorResponse to and from structured form with kotlinx.serialization, using a
 * descriptor of three optional elements: status at index 0, error at 1 and message at 2.
 * deserialize records which elements arrived in a bit mask that it hands to the XmlErrorResponse
 * constructor. serialize writes the shared part through XmlResponse.writeSelf before the two
 * nullable elements.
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
 * Serializer for [XmlErrorResponse] object.
 */
public final class XmlErrorResponseSerializer implements GeneratedSerializer {
   public static final XmlErrorResponseSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      KSerializer errorSerializer = (KSerializer)BuiltinSerializers.nullable((KSerializer)XmlErrorSerializer.INSTANCE);
      KSerializer messageSerializer = (KSerializer)BuiltinSerializers.nullable((KSerializer)XmlMessageSerializer.INSTANCE);
      // The order must match the descriptor indices: a string serializer for status, then nullable
      // serializers for error and message.
      return new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, errorSerializer, messageSerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = XmlErrorResponseSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      String status = null;
      int seen = 0;
      Object error = null;
      Object message = null;
      boolean reading = true;
      // Sequential mode reads every element in index order, so all three bits are set: 1 | 2 | 4 =
      // 7.
      if (input.decodeSequentially()) {
         status = input.decodeStringElement(descriptor, 0);
         error = input.decodeNullableSerializableElement(descriptor, 1, XmlErrorSerializer.INSTANCE, null);
         message = input.decodeNullableSerializableElement(descriptor, 2, XmlMessageSerializer.INSTANCE, null);
         seen = 7;
      } else {
         while(reading) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index outside 0 to 2 goes
            // to throwUnknownField.
            if (index != -1) {
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        CoroutineErrors.throwUnknownField(index);
                        return null;
                     }

                     // The value read so far is passed as the previous value, which matters only
                     // when the element occurs more than once.
                     message = input.decodeNullableSerializableElement(descriptor, 2, XmlMessageSerializer.INSTANCE, message);
                     // Each element sets its own bit; for example, input holding only status and
                     // message ends with seen = 1 | 4 = 5.
                     seen |= 4;
                  } else {
                     error = input.decodeNullableSerializableElement(descriptor, 1, XmlErrorSerializer.INSTANCE, error);
                     seen |= 2;
                  }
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
      // Elements that were not read stay null, and the mask tells the constructor which ones were
      // absent.
      return new XmlErrorResponse(seen, status, (XmlError)error, (XmlMessage)message);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      XmlErrorResponse response = (XmlErrorResponse)value;
      SerialDescriptor descriptor = XmlErrorResponseSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      XmlResponse.writeSelf(response, output, descriptor);
      XmlMessage message = response.message;
      XmlError error = response.error;
      // A null error or message is left out unless the format asks for defaults to be encoded; a
      // non-null value is always written.
      if (output.shouldEncodeElementDefault(descriptor, 1) || error != null) {
         output.encodeNullableSerializableElement(descriptor, 1, XmlErrorSerializer.INSTANCE, error);
      }

      if (output.shouldEncodeElementDefault(descriptor, 2) || message != null) {
         output.encodeNullableSerializableElement(descriptor, 2, XmlMessageSerializer.INSTANCE, message);
      }

      output.endStructure(descriptor);
   }

   static {
      XmlErrorResponseSerializer serializer = new XmlErrorResponseSerializer();
      INSTANCE = serializer;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.syvitro.kfandroid.data.dto.XmlErrorResponse", (GeneratedSerializer)serializer, 3);
      // The true flag marks each element as optional, which is why deserialize accepts input that
      // is missing any of them.
      generated.addElement("status", true);
      generated.addElement("error", true);
      // pushAnnotation attaches to the most recently added element, so these two annotations
      // belong to error and the next pair belongs to message.
      generated.pushAnnotation(new ProvidedAnnotation(8));
      generated.pushAnnotation(new XmlSerialNameImpl("error", 8));
      generated.addElement("message", true);
      generated.pushAnnotation(new ProvidedAnnotation(8));
      generated.pushAnnotation(new XmlSerialNameImpl("message", 8));
      descriptor = (SerialDescriptor)generated;
   }
}
