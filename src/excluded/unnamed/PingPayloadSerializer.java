/*
 * Converts a three-field ping payload to and from any kotlinx.serialization format and produces
 * RequestParams objects on decode. All three fields are nullable and optional. Decoding records
 * which fields were present in a bitmask passed to the RequestParams constructor, and encoding
 * skips null fields unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PingPayloadSerializer implements GeneratedSerializer {
  public static final PingPayloadSerializer INSTANCE;
  private static final SerialDescriptor descriptor;

  static {
    // INSTANCE is assigned inside this call, so it is set before the descriptor is; the order of
    // the elements fixes the indices 0 to 2 used throughout.
    var descriptor2 = new PluginGeneratedSerialDescriptor("io.ellarix.data.ping.PingPayload", INSTANCE = new PingPayloadSerializer(), 3);
    descriptor2.addElement("unresolvedResolution", true);
    descriptor2.addElement("droppedMessages", true);
    descriptor2.addElement("connectivityIssues", true);

    descriptor = descriptor2;
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The order must match the descriptor indices, and each serializer is wrapped as nullable so
    // that null values can be read and written.
    return new KSerializer[]{BuiltinSerializers.nullable(UnresolvedResolutionSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE), BuiltinSerializers.nullable(IntSerializer.INSTANCE)};
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor2 = getDescriptor();
    CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
    Object connectivityIssues = null;
    Object unresolved = null;
    // Bits 0, 1 and 2 record that element 0, 1 or 2 was read.
    int seen = 0;
    Object droppedMessages = null;
    // Sequential mode reads every element in order without index lookups, so all three are taken
    // as present and seen becomes 7 (binary 111).
    if (beginStructure.decodeSequentially()) {
      unresolved = beginStructure.decodeNullableSerializableElement(descriptor2, 0, UnresolvedResolutionSerializer.INSTANCE, null);
      droppedMessages = beginStructure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, null);
      connectivityIssues = beginStructure.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, null);
      seen = 7;
    } else {
      boolean loop = true;
      int index;
      while (loop) {
        // -1 signals the end of the structure, and any index other than 0, 1 or 2 goes to
        // throwUnknownIndex.
        switch (index = beginStructure.decodeElementIndex(descriptor2)) {
          case -1: loop = false;
          break;

          // The value read earlier is passed back as the previous value; for example, input
          // holding only droppedMessages leaves seen at 2 and the other two fields null.
          case 0: unresolved = beginStructure.decodeNullableSerializableElement(descriptor2, 0, UnresolvedResolutionSerializer.INSTANCE, unresolved);
          seen |= 1;
          break;

          case 1: droppedMessages = beginStructure.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, droppedMessages);
          seen |= 2;
          break;

          case 2: connectivityIssues = beginStructure.decodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, connectivityIssues);
          seen |= 4;
          break;

          default: CoroutineErrors.throwUnknownIndex(index);
          return null;
        }
      }
    }

    beginStructure.endStructure(descriptor2);
    return new RequestParams(seen, (UnresolvedResolution) unresolved, (Integer) droppedMessages, (Integer) connectivityIssues);
  }

  @Override
  public final void serialize(Encoder encoder, Object obj) {
    RequestParams requestParams = (RequestParams) obj;

    Integer connectivityIssues = requestParams.connectivityIssues;
    Integer droppedMessages = requestParams.droppedMessages;
    UnresolvedResolution observedUnresolved = requestParams.unresolvedResolution;

    var descriptor2 = getDescriptor();
    var output = encoder.beginStructure(descriptor2);

    // A null field is omitted unless the format wants defaults encoded, while a non-null field is
    // always written.
    if(output.shouldEncodeElementDefault(descriptor2, 0) || observedUnresolved != null) {
      output.encodeNullableSerializableElement(descriptor2, 0, UnresolvedResolutionSerializer.INSTANCE, observedUnresolved);
    }

    if(output.shouldEncodeElementDefault(descriptor2, 1) || droppedMessages != null) {
      output.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, droppedMessages);
    }

    if(output.shouldEncodeElementDefault(descriptor2, 2) || connectivityIssues != null) {
      output.encodeNullableSerializableElement(descriptor2, 2, IntSerializer.INSTANCE, connectivityIssues);
    }

    output.endStructure(descriptor2);
  }
}
