package unnamed;

public final class ProtoMessageWrapper3 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    /**
     * Wraps the given message; all behaviour comes from com.google.protobuf.GeneratedMessageLite.Builder.
     */
    public ProtoMessageWrapper3(com.google.protobuf.GeneratedMessageLite protoMessage) {
        super(protoMessage);
    }
}
