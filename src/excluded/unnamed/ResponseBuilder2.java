package unnamed;

public final class ResponseBuilder2 extends EventProtoBuilder implements ProtoMessageOrBuilder {
    /**
     * Builder over the given default instance. It adds no behaviour of its own.
     */
    public ResponseBuilder2(com.google.protobuf.e2 defaultInstance) {
        super(defaultInstance);
    }
}
