/*
 * Protobuf lite builder with no members of its own; it only hands the default instance to its
 * superclass.
 */
package unnamed;

public final class ProtoMessageSecond extends
        com.google.protobuf.GeneratedMessageLite.Builder
        implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoMessageSecond(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
