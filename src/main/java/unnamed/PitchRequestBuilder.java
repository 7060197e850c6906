package unnamed;

/**
 * Only passes the delegate to the base builder.
 */
public final class PitchRequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public PitchRequestBuilder(com.google.protobuf.GeneratedMessageLite delegate) {
        super(delegate);
    }
}
