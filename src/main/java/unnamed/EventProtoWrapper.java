/*
 * Protobuf lite builder that adds no members and only hands the given prototype message to the
 * base Builder constructor.
 */
package unnamed;

public final class EventProtoWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public EventProtoWrapper(com.google.protobuf.GeneratedMessageLite prototype) {
        super(prototype);
    }
}
