/*
 * Read-only nested snapshot that shares its parent's id and invalid set, reports only a read
 * observer, and rejects writes. The constructor opens a nesting on the parent. apply() closes it
 * exactly once, guarded by disposed, and releases pinning under SnapshotKt.lock. Nested snapshots
 * taken from this one are siblings attached to the same parent.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

public final class ReadOnlySnapshotState extends TraceSession {
    public final Callback readObserver;
    public final TraceSession parent;

    public ReadOnlySnapshotState(long id, SnapshotIdSet invalid, Callback callback, TraceSession traceSession) {
        super(id, invalid);
        this.readObserver = callback;
        this.parent = traceSession;
        // Each construction, including one made through takeNestedSnapshot, calls nestedOpen on
        // the parent, which the single nestedClose in apply() balances.
        traceSession.nestedOpen();
    }

    @Override // unnamed.TraceSession
    public final void apply() {
        TraceSession traceSession = this.parent;
        if (!disposed) {
            // If the parent's id differs from this snapshot's id, this snapshot is invalidated
            // before the nesting is closed.
            if (id != traceSession.getId()) {
                invalidateSnapshot();
            }
            traceSession.nestedClose();
            disposed = true;
            synchronized (SnapshotKt.lock) {
                releasePinning();
            }
        }
    }

    @Override // unnamed.TraceSession
    public final void dispose() {
    }

    @Override // unnamed.TraceSession
    public final Callback getReadObserver() {
        return this.readObserver;
    }

    @Override // unnamed.TraceSession
    public final Callback getWriteObserver() {
        return null;
    }

    @Override // unnamed.TraceSession
    public final boolean isValid() {
        return true;
    }

    @Override // unnamed.TraceSession
    public final void nestedClose() {
        PluginThemeDetector.throwUnsupported();
        throw null;
    }

    @Override // unnamed.TraceSession
    public final void nestedOpen() {
        PluginThemeDetector.throwUnsupported();
        throw null;
    }

    @Override // unnamed.TraceSession
    public final void setValue(StateRecord stateRecord) {
        SoloModuleInitializer currentSnapshot = SnapshotKt.currentSnapshot;
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // unnamed.TraceSession
    public final TraceSession takeNestedSnapshot(Callback callback) {
        // Combines the given callback with this snapshot's read observer through
        // mergeReadObservers, and reuses id, invalid and parent.
        return new ReadOnlySnapshotState(id, invalid, SnapshotKt.mergeReadObservers(callback, this.readObserver, true), this.parent);
    }
}
