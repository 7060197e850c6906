/*
 * Protobuf lite builder that only passes the given message to the base builder.
 */
package unnamed;

public final class ProtoListItem extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoListItem(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
