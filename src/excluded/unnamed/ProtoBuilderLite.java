package unnamed;

/**
 * Builder starting from the given protobuf default instance; behaviour is inherited.
 */
public final class ProtoBuilderLite extends MessageBuilder implements ProtoMessageOrBuilder {
    public ProtoBuilderLite(com.google.protobuf.e2 defaultInstance) {
        super(defaultInstance);
    }
}
