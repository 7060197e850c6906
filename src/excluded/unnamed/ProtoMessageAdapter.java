package unnamed;

/**
 * Wraps a protobuf message as both a builder and a message view.
 */
public final class ProtoMessageAdapter
extends EventProtoBuilder
implements ProtoMessageOrBuilder {
    public ProtoMessageAdapter(com.google.protobuf.e2 message) {
        super(message);
    }
}
