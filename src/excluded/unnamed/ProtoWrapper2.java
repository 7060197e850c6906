package unnamed;

public final class ProtoWrapper2 extends EventProtoBuilder implements ProtoWrapperMarker {
    /**
     * Adds no behaviour; it only wraps the given message.
     */
    public ProtoWrapper2(com.google.protobuf.e2 proto) {
        super(proto);
    }
}
