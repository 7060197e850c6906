package unnamed;

/**
 * Only passes the delegate to the base builder.
 */
public final class ProtoBuilderTwo extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoBuilderTwo(com.google.protobuf.GeneratedMessageLite delegate) {
        super(delegate);
    }
}
