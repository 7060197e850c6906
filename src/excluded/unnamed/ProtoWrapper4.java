package unnamed;

/**
 * A builder type whose parent is passed to the protobuf base class.
 */
public final class ProtoWrapper4 extends com.google.protobuf.c2 {
    public ProtoWrapper4(com.google.protobuf.e2 builderParent) {
        super(builderParent);
    }
}
