/*
 * Protobuf lite builder that adds no fields or methods of its own and passes its message to the
 * base builder.
 */
package unnamed;

public final class ProtoWrapper9 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoWrapper9(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
