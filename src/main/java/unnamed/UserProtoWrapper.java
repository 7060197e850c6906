/*
 * Protobuf lite builder that only forwards the given message to the GeneratedMessageLite.Builder
 * constructor.
 */
package unnamed;

public final class UserProtoWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public UserProtoWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
