/*
 * Protobuf lite builder over a given message, which is passed straight to
 * GeneratedMessageLite.Builder.
 */
package unnamed;

public final class ProtoWrapper2 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoWrapper2(com.google.protobuf.GeneratedMessageLite proto) {
        super(proto);
    }
}
