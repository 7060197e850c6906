package unnamed;

public final class ProtoMessageWrapper2 extends com.google.protobuf.c2 {
    /**
     * Wrapper built from a message provider.
     */
    public ProtoMessageWrapper2(com.google.protobuf.e2 provider) {
        super(provider);
    }
}
