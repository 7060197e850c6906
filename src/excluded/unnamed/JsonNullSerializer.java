/*
 * Serializer for the JSON null value. Its descriptor is built once in the static block with NULL
 * kind and no type parameters. deserialize accepts only a null token and returns the JsonNullValue
 * singleton, and serialize writes null.
 */
package unnamed;

import kotlinx.serialization.json.internal.JsonDecodingException;

public final class JsonNullSerializer implements KSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final SerialDescriptorImpl descriptor;

    static {
        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        descriptor = CoroutineUtils.buildDescriptor("kotlinx.serialization.json.JsonNull", SerialKinds.NULL_KIND, typeParameters);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return JsonNullSerializer.descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        TraceUtils.verifyDecoder(decoder);
        // A true not-null mark means the next token is a real value, which is rejected here.
        if(decoder.decodeNotNullMark()) {
            throw new JsonDecodingException("Expected 'null' literal");
        }
        decoder.decodeNull();
        return JsonNullValue.INSTANCE;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ((JsonNullValue)value).getClass();
        TraceUtils.verifyEncoder(encoder);
        encoder.encodeNull();
    }
}
