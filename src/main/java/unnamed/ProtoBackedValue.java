package unnamed;

/**
 * Only forwards the protobuf message to the builder.
 */
public final class ProtoBackedValue extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoBackedValue(final com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
