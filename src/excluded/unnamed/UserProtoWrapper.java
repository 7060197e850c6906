package unnamed;

/**
 * Wraps a protobuf message for the builder base class.
 */
public final class UserProtoWrapper extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public UserProtoWrapper(com.google.protobuf.e2 message) {
        super(message);
    }
}
