package unnamed;

/**
 * Builder over the given GeneratedMessageLite. It adds no behavior of its own.
 */
public final class ProtoMessageWrapper4 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoMessageWrapper4(com.google.protobuf.GeneratedMessageLite pb) {
        super(pb);
    }
}
