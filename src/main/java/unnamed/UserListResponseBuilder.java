package unnamed;

/**
 * Adds no behaviour; it only joins the builder base with the message interface.
 */
public final class UserListResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public UserListResponseBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
