package unnamed;

/**
 * Builder wrapper around the given message; it adds no behaviour of its own.
 */
public final class ProtoWrapper9 extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public ProtoWrapper9(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
