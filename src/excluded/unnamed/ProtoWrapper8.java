package unnamed;

/**
 * Adds nothing to ProtoBuilder beyond tagging it with ProtoBuilderMarker.
 */
public final class ProtoWrapper8 extends ProtoBuilder implements ProtoBuilderMarker {
    public ProtoWrapper8(com.google.protobuf.e2 message) {
        super(message);
    }
}
