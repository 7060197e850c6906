/*
 * Returns the one shared EntrySerializer.INSTANCE as the KSerializer.
 */
package unnamed;

public final class EntrySerializerHolder {
    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
