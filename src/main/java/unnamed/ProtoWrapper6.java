package unnamed;

public final class ProtoWrapper6 extends EventProtoBuilder implements EventProtoView {
    /**
     * Adds no behaviour; it only exposes the builder as an EventProtoView.
     */
    public ProtoWrapper6(com.google.protobuf.e2 b) {
        super(b);
    }
}
