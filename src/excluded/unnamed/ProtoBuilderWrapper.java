package unnamed;

/**
 * Adds nothing beyond passing the builder to the superclass.
 */
public final class ProtoBuilderWrapper extends com.google.protobuf.c2 {

    public ProtoBuilderWrapper(com.google.protobuf.e2 builder) {
        super(builder);
    }
}
