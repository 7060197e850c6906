/*
 * Protobuf lite builder that passes the given message to the base Builder constructor and adds
 * nothing else.
 */
package unnamed;

public final class DefaultProtoWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public DefaultProtoWrapper(com.google.protobuf.GeneratedMessageLite pb) {
        super(pb);
    }
}
