package unnamed;

import com.google.firebase.encoders.proto.Protobuf$IntEncoding;

/**
 * Proto field tag and integer encoding.
 */
public @interface ProtoField {
    /**
     * Protobuf field number. Integers use the DEFAULT encoding unless intEncoding says otherwise.
     */
    int tag();

    Protobuf$IntEncoding intEncoding() default Protobuf$IntEncoding.DEFAULT;
}
