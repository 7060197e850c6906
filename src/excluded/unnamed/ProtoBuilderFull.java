package unnamed;

/**
 * Builder starting from the given protobuf default instance; behaviour is inherited.
 */
public final class ProtoBuilderFull extends MessageBuilder implements ProtoMessageOrBuilder {
    public ProtoBuilderFull(com.google.protobuf.e2 defaultInstance) {
        super(defaultInstance);
    }
}
