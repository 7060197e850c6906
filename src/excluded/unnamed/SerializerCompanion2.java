/*
 * Returns the shared entry serializer when asked for a serializer.
 */
package unnamed;

public final class SerializerCompanion2 {
    public final ValueSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
