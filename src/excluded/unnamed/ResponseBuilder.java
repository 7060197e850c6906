package unnamed;

/**
 * Protobuf builder bound to the given parent and adding nothing of its own.
 */
public final class ResponseBuilder extends ProtoBuilder implements ProtoBuilderMarker {
    public ResponseBuilder(com.google.protobuf.e2 parent) {
        super(parent);
    }
}
