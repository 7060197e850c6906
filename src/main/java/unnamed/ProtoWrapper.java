package unnamed;

/**
 * Only passes the message to the builder.
 */
public final class ProtoWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoWrapper(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
