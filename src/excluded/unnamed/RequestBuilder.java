package unnamed;

/**
 * Protobuf builder bound to the given parent and adding nothing of its own.
 */
public final class RequestBuilder extends ProtoBuilder implements ProtoBuilderMarker {
    public RequestBuilder(com.google.protobuf.e2 parent) {
        super(parent);
    }
}
