/*
 * Holds one int in a chain of snapshot records, so that each snapshot reads the record valid for
 * it. The constructor tags the first record with the current snapshot's id and, outside the global
 * snapshot, links a second record with id 1. getIntValue reads through SnapshotOps.readable.
 * setIntValue writes only when the value changes: it takes a writable record under the global
 * lock, then notifies outside the lock. mergeRecords accepts a conflicting write only when both
 * sides hold the same value.
 */
package unnamed;

public abstract class SnapshotIntState extends SnapshotStateBase implements StateCollector, IntStateObject {
    public IntKeyframe record;

    public SnapshotIntState(int value) {
        TraceSession snapshot = SnapshotOps.currentSnapshot();
        final IntKeyframe initialRecord = new IntKeyframe(snapshot.getId(), value);
        if (!(snapshot instanceof GlobalTraceSession)) {
            // This extra record, with id 1, carries the same value for readers that cannot see the
            // creating snapshot's record.
            initialRecord.next = new IntKeyframe(1L, value);
        }
        this.record = initialRecord;
    }

    @Override
    public final StateEntry getFirstStateRecord() {
        return this.record;
    }

    @Override
    public final MutationPolicy getMutationPolicy() {
        return MutationPolicies.defaultPolicy;
    }

    @Override
    public final StateEntry mergeRecords(StateEntry previous, StateEntry current, StateEntry selected) {
        IntKeyframe r = (IntKeyframe) current;
        // Equal values mean the two concurrent writes agree and current is kept; different values
        // return null, which reports the conflict as unmergeable.
        if (r.value == ((IntKeyframe) selected).value) {
            return current;
        }
        return null;
    }

    @Override
    public final void prependStateRecord(StateEntry value) {
        // The caller passes a record already linked ahead of the old head, so only the head
        // reference changes here.
        record = (IntKeyframe) value;
    }

    public final int getIntValue() {
        IntKeyframe record = (IntKeyframe) SnapshotOps.readable(this.record, this);
        return record.value;
    }

    public final void setIntValue(int value) {
        IntKeyframe current = (IntKeyframe) SnapshotOps.current(record);
        // Writing the value that is already current does nothing at all: no record copy and no
        // notification.
        if (current.value != value) {
            IntKeyframe r = this.record;

            IntKeyframe old;
            TraceSession snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot();
                // The snapshot lookup and writable record are taken together under the lock so
                // that no other thread changes the record chain in between.
                old = (IntKeyframe) SnapshotOps.writable(r, this, snapshot, current);
                old.value = value;
            }

            // Observers are notified after the lock is released, with the snapshot the write went
            // to.
            SnapshotOps.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        IntKeyframe current = (IntKeyframe) SnapshotOps.current(record);
        return "MutableIntState(value=" + current.value + ")@" + this.hashCode();
    }
}
