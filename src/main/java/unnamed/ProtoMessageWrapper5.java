package unnamed;

/**
 * Adds no members; it only passes the message to com.google.protobuf.GeneratedMessageLite.Builder.
 */
public final class ProtoMessageWrapper5 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder
{
    public ProtoMessageWrapper5(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
