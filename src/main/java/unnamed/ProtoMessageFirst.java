package unnamed;

/**
 * Builder bound to the message default instance it is given.
 */
public final class ProtoMessageFirst extends ProtoBuilder
            implements ProtoMessageOrBuilder {
    public ProtoMessageFirst(com.google.protobuf.e2 defaultInstance) {
        super(defaultInstance);
    }
}
