package unnamed;

/**
 * Builder wrapper around the given protobuf message.
 */
public final class ProtoListItem extends LiteMessageBuilder implements ProtoMessageOrBuilder {
    public ProtoListItem(com.google.protobuf.e2 message) {
        super(message);
    }
}
