/*
 * Hands out the shared ItemSerializer instance through serializer().
 */
package unnamed;

public final class ItemSerializerHolder {
    public final SerializerType serializer() {
        return ItemSerializer.INSTANCE;
    }
}
