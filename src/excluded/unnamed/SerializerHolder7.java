package unnamed;

/**
 * Gives access to the shared HolderCodec.
 */
public final class SerializerHolder7 {

    public SerializerHolder7() {
    }

    public final Codec serializer() {
        return HolderCodec.INSTANCE;
    }
}
