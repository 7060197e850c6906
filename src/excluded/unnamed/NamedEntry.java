/*
 * Abstract entry with a non-null name, a fixed flag, a settable owner queue and a timestamp that
 * starts at -1. Subclasses supply computeValue, and toString returns the name.
 */
package unnamed;

public abstract class NamedEntry {
    public final boolean flagged;
    public final String name;
    public EntryQueue owner;
    public long lastTimestamp = -1;

    public NamedEntry(String name, boolean flagged) {
        name.getClass();
        this.name = name;
        this.flagged = flagged;
    }

    public abstract long computeValue();

    @Override
    public final String toString() {
        return this.name;
    }
}
