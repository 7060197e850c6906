package unnamed;

/**
 * Only forwards the protobuf message to the builder.
 */
public final class ProtoBackedValue extends EventProtoBuilder implements EventProtoOrBuilder {
    public ProtoBackedValue(final com.google.protobuf.e2 message) {
        super(message);
    }
}
