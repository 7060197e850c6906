/*
 * A protobuf lite builder with no behaviour of its own; its constructor passes the message to the
 * base Builder.
 */
package unnamed;

public final class RequestBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public RequestBuilder(com.google.protobuf.GeneratedMessageLite parent) {
        super(parent);
    }
}
