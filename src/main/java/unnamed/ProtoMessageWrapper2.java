/*
 * A protobuf-lite builder that only forwards the given default message to the superclass
 * constructor.
 */
package unnamed;

public final class ProtoMessageWrapper2 extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ProtoMessageWrapper2(com.google.protobuf.GeneratedMessageLite provider) {
        super(provider);
    }
}
