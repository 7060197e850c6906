package unnamed;

/**
 * Builder over the given GeneratedMessageLite. It adds no behavior of its own.
 */
public final class DefaultProtoWrapper extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public DefaultProtoWrapper(com.google.protobuf.GeneratedMessageLite pb) {
        super(pb);
    }
}
