/*
 * Abstract KeyedEntry base that holds a primary key and a source, neither of which may be null,
 * and exposes them through final getters that subclasses cannot override.
 */
package unnamed;

public abstract class BaseKeyedEntry implements KeyedEntry {

    public final EntryKey primaryKey;
    public final EntrySource source;

    public BaseKeyedEntry(EntryKey primaryKey, EntrySource source) {
        // Each getClass call throws NullPointerException on a null argument, so neither field can
        // be null.
        primaryKey.getClass();
        source.getClass();
        this.primaryKey = primaryKey;
        this.source = source;
    }

    @Override
    public final EntryKey getPrimaryKey() {
        return this.primaryKey;
    }

    @Override
    public final EntrySource getSource() {
        return this.source;
    }
}
