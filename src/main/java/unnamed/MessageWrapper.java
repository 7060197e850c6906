package unnamed;

/**
 * Thin wrapper that passes the message to the event builder.
 */
public final class MessageWrapper extends EventProtoBuilder implements ProtoMessageOrBuilder
{
    public MessageWrapper(final com.google.protobuf.e2 message) {
        super(message);
    }
}
