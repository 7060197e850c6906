/*
 * Protobuf lite builder that only hands the default message instance to
 * GeneratedMessageLite.Builder.
 */
package unnamed;

public final class ProtoBuilderFull extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoBuilderFull(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
