/*
 * Protobuf lite builder passing its message to the base Builder, adding nothing else.
 */
package unnamed;

public final class ProtoBuilderOne extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoBuilderOne(com.google.protobuf.GeneratedMessageLite delegate) {
        super(delegate);
    }
}
