/*
 * Immutable KeyValueEntry holding key and contentType mappers plus item content. getValue returns
 * contentType, so itemContent can be reached only through its public field.
 */
package unnamed;

public final class KeyedItemEntry implements KeyValueEntry {
    public final Mapper key;
    public final Mapper contentType;
    public final androidx.compose.runtime.internal.a itemContent;

    public KeyedItemEntry(Mapper key, Mapper contentType, androidx.compose.runtime.internal.a itemContent) {
        this.key = key;
        this.contentType = contentType;
        this.itemContent = itemContent;
    }

    @Override
    public final Mapper getValue() {
        return this.contentType;
    }

    @Override
    public final Mapper getKey() {
        return this.key;
    }
}
