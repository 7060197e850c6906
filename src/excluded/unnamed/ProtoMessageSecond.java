package unnamed;

/**
 * Builder bound to the message default instance it is given.
 */
public final class ProtoMessageSecond extends
        ProtoBuilder
        implements ProtoMessageOrBuilder {
    public ProtoMessageSecond(com.google.protobuf.e2 defaultInstance) {
        super(defaultInstance);
    }

}
