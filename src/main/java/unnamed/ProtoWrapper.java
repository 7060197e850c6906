package unnamed;

/**
 * Only passes the message to the builder.
 */
public final class ProtoWrapper extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public ProtoWrapper(com.google.protobuf.e2 message) {
        super(message);
    }
}
