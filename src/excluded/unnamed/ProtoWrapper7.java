package unnamed;

public final class ProtoWrapper7 extends com.google.protobuf.c2 {
    /**
     * Hands the message straight to the c2 superclass constructor.
     */
    public ProtoWrapper7(com.google.protobuf.e2 message) {
        super(message);
    }
}
