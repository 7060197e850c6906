package unnamed;

/**
 * Thin wrapper that passes the message to the event builder.
 */
public final class MessageWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder
{
    public MessageWrapper(final com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
