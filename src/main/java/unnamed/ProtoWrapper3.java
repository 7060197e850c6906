/*
 * A protobuf lite builder that starts from the given default message instance and adds nothing of
 * its own.
 */
package unnamed;

public final class ProtoWrapper3 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoWrapper3(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
