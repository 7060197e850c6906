/*
 * Keeps a state value as a chain of ValueRecords tagged with snapshot ids, leaving record
 * selection to SnapshotRuntime. Reads go through readRecord; writes skip values the policy calls
 * equivalent, and otherwise store into an overwritable record under SnapshotRuntime.lock before
 * notifying the write. mergeRecords returns current when the policy calls current and applied
 * values equivalent, else null.
 */
package unnamed;

public abstract class SnapshotMutableState extends StateObjectBase implements MutableStateHolder {
    public final MutationPolicy policy;
    public ValueRecord firstStateRecord;

    public SnapshotMutableState(Object obj, MutationPolicy policy) {
        this.policy = policy;
        SnapshotHandle snapshot = SnapshotRuntime.currentSnapshot();
        ValueRecord record = new ValueRecord(snapshot.getId(), obj);
        // Outside the global snapshot the first record carries the creating snapshot's id, so a
        // second record with id 1 and the same value is chained behind it.
        if (!(snapshot instanceof GlobalSnapshotHandle)) {
            record.next = new ValueRecord(1L, obj);
        }
        this.firstStateRecord = record;
    }

    @Override
    public final StateRecordNode getFirstStateRecord() {
        return this.firstStateRecord;
    }

    @Override
    public final Object getValue() {
        ValueRecord record = (ValueRecord) SnapshotRuntime.readRecord(this.firstStateRecord, this);
        return record.value;
    }

    @Override
    public final void setValue(Object obj) {
        ValueRecord applied = (ValueRecord) SnapshotRuntime.currentRecord(this.firstStateRecord);
        // The equivalence check runs before taking the lock, so setting an equal value neither
        // writes a record nor calls notifyWrite.
        if (!this.policy.equivalent(applied.value, obj)) {
            ValueRecord readable = this.firstStateRecord;
            SnapshotHandle it;
            synchronized (SnapshotRuntime.lock) {
                it = SnapshotRuntime.currentSnapshot();
                ValueRecord writableRecord = (ValueRecord) SnapshotRuntime.overwritableRecord(readable, this, it, applied);
                writableRecord.value = obj;
            }
            // notifyWrite is called after the lock is released, with the snapshot that received
            // the write.
            SnapshotRuntime.notifyWrite(it, this);
        }
    }

    @Override
    public final String toString() {
        ValueRecord firstStateRecord = (ValueRecord) SnapshotRuntime.currentRecord(this.firstStateRecord);
        return "MutableState(value=" + firstStateRecord.value + ")@" + hashCode();
    }

    @Override
    public final void setFirstStateRecord(StateRecordNode record) {
        this.firstStateRecord = (ValueRecord) record;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return this.policy;
    }

    @Override
    public final StateRecordNode mergeRecords(StateRecordNode previous, StateRecordNode current, StateRecordNode applied) {
        Object currentValue = ((ValueRecord) current).value;
        Object appliedValue = ((ValueRecord) applied).value;
        if (this.policy.equivalent(currentValue, appliedValue)) {
            return current;
        }
        return null;
    }
}
