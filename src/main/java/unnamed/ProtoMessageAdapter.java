/*
 * A protobuf lite builder created from the given message; it adds nothing beyond the base Builder.
 */
package unnamed;

public final class ProtoMessageAdapter
extends com.google.protobuf.GeneratedMessageLite.Builder
implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoMessageAdapter(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
