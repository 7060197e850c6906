package unnamed;

/**
 * Builder seeded from the given default message instance.
 */
public final class ProtoMessageWrapper extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public ProtoMessageWrapper(com.google.protobuf.e2 defaultInstance) {
        super(defaultInstance);
    }
}
