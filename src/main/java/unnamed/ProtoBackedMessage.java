package unnamed;

/**
 * A message builder created from an existing protobuf message.
 */
public final class ProtoBackedMessage extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public ProtoBackedMessage(com.google.protobuf.e2 message) {
        super(message);
    }
}
