/*
 * A snapshot record holding a listener, refCount and flags. copyFrom copies all three under
 * SnapshotListUtilsKt.lock, while cloneWithKey carries over only the listener.
 */
package unnamed;

public final class KeyedSnapshot extends SnapshotRecord {
    public SnapshotValue listener;
    public int refCount;
    public int flags;

    public KeyedSnapshot(long id, SnapshotValue listener) {
        super(id);
        this.listener = listener;
    }

    @Override // unnamed.SnapshotRecord
    public final void copyFrom(SnapshotRecord other) {
        // other must be a KeyedSnapshot, or the casts throw ClassCastException.
        synchronized (SnapshotListUtilsKt.lock) {
            this.listener = ((KeyedSnapshot) other).listener;
            this.refCount = ((KeyedSnapshot) other).refCount;
            this.flags = ((KeyedSnapshot) other).flags;
        }
    }

    @Override // unnamed.SnapshotRecord
    public final SnapshotRecord cloneWithKey(long newId) {
        // refCount and flags start at 0 in the clone.
        return new KeyedSnapshot(newId, this.listener);
    }
}
