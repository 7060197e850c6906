package unnamed;

public final class ProtoWrapper3 extends mv1 implements rb3 {
    /**
     * Passes the protobuf default instance up to the builder base.
     */
    public ProtoWrapper3(com.google.protobuf.e2 defaultInstance) {
        super(defaultInstance);
    }
}
