/*
 * An EntryRegistry built from a parent and an entries array, adding nothing of its own.
 */
package unnamed;

public final class ArrayBackedRegistry extends EntryRegistry {
    public ArrayBackedRegistry(RegistryParent parent, RegistryEntry[] entries) {
        super(parent, entries);
    }
}
