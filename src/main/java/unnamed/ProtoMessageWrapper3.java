package unnamed;

public final class ProtoMessageWrapper3 extends EventProtoBuilder implements ProtoMessageOrBuilder {
    /**
     * Wraps the given message; all behaviour comes from EventProtoBuilder.
     */
    public ProtoMessageWrapper3(com.google.protobuf.e2 protoMessage) {
        super(protoMessage);
    }
}
