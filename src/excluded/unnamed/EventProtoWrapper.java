package unnamed;

/**
 * Adds no behaviour; it only wraps the given prototype through its base class.
 */
public final class EventProtoWrapper extends EventProtoBuilder implements EventProtoView {
    public EventProtoWrapper(com.google.protobuf.e2 prototype) {
        super(prototype);
    }
}
