package unnamed;

/**
 * Thin wrapper that passes the message to the event builder.
 */
public final class UserUpdateEventBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder
{
    public UserUpdateEventBuilder(final com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
