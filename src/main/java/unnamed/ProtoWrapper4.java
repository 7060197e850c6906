/*
 * Protobuf lite builder that passes the given message to the base builder constructor.
 */
package unnamed;

public final class ProtoWrapper4 extends com.google.protobuf.GeneratedMessageLite.Builder {
    public ProtoWrapper4(com.google.protobuf.GeneratedMessageLite builderParent) {
        super(builderParent);
    }
}
