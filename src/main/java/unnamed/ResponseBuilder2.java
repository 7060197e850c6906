/*
 * Builds a protobuf lite message, passing its default instance to GeneratedMessageLite.Builder and
 * adding nothing more.
 */
package unnamed;

public final class ResponseBuilder2 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ResponseBuilder2(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
