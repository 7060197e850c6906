package unnamed;

/**
 * Builder for an e2 message that also serves as its read view through the builder interface.
 */
public final class ProtoMessageBuilder2 extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public ProtoMessageBuilder2(com.google.protobuf.e2 message) {
        super(message);
    }
}
