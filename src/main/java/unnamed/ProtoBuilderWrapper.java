/*
 * Concrete protobuf-lite builder that hands the given message to the base Builder constructor.
 */
package unnamed;

public final class ProtoBuilderWrapper extends com.google.protobuf.GeneratedMessageLite.Builder {

    public ProtoBuilderWrapper(com.google.protobuf.GeneratedMessageLite builder) {
        super(builder);
    }
}
