/*
 * Returns the shared ItemHolderSerializer instance as this type's KSerializer.
 */
package unnamed;

public final class ItemSerializerHolder2 {
    public final KSerializer serializer() {
        return ItemHolderSerializer.INSTANCE;
    }
}
