package unnamed;

/**
 * Adds nothing to GeneratedMessageLite.Builder beyond tagging it with MessageLiteOrBuilder.
 */
public final class ProtoWrapper8 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoWrapper8(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
