/*
 * A protobuf-lite builder that starts from the message's default instance passed to
 * `GeneratedMessageLite.Builder`, and also exposes the read accessors of `MessageLiteOrBuilder`.
 */
package unnamed;

public final class ProtoMessageWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoMessageWrapper(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
