/*
 * Float state kept as a chain of FloatStateRecords that SnapshotKt resolves for the current
 * snapshot. Reads go through SnapshotKt.readable. setFloatValue compares against the first record,
 * obtains a writable record under SnapshotKt.lock, sets it and then notifies the write. getValue
 * and setValue box and unbox through the float accessors.
 */
package unnamed;

public abstract class SnapshotMutableFloatState extends SnapshotStateBase implements FloatStateValue, ValueHolder3, MutableValue {
    public FloatStateRecord record;

    public SnapshotMutableFloatState(float value) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        FloatStateRecord initialRecord = new FloatStateRecord(snapshot.id(), value);
        if(!(snapshot instanceof RootSnapshot)) {
            // Outside a RootSnapshot, the initial record is followed by a second one with id 1
            // holding the same value.
            initialRecord.next = new FloatStateRecord(1L, value);
        }
        this.record = initialRecord;
    }

    @Override
    public final StateRecord getRecord() {
        return this.record;
    }

    @Override
    public final SnapshotPolicy getPolicy() {
        return Constants2.modeTwelve;
    }

    @Override
    public final StateRecord merge(StateRecord previous, StateRecord current, StateRecord applied) {
        // For example, current 2.0 and applied 2.0 returns current, while 2.0 against 3.0 returns
        // null, so differing writes do not merge.
        return ((FloatStateRecord)current).value == ((FloatStateRecord)applied).value ? current : null;
    }

    @Override
    public final void setRecord(StateRecord value) {
        this.record = (FloatStateRecord)value;
    }

    @Override
    public final Object getValue() {
        return this.getFloatValue();
    }

    public final float getFloatValue() {
        return ((FloatStateRecord)SnapshotKt.readable(this.record, this)).value;
    }

    public final void setFloatValue(float newValue) {
        FloatStateRecord firstStateRecord = (FloatStateRecord)SnapshotKt.firstRecord(this.record);
        // An equal value returns before any writable record is made or any write is notified; the
        // check uses firstRecord, not the readable record.
        if(firstStateRecord.value == newValue) {
            return;
        }
        FloatStateRecord modifiableRecord = this.record;
        Snapshot snapshot;
        synchronized(SnapshotKt.lock) {
            snapshot = SnapshotKt.currentSnapshot();
            FloatStateRecord writableRecord = (FloatStateRecord)SnapshotKt.writable(modifiableRecord, this, snapshot, firstStateRecord);
            writableRecord.value = newValue;
        }
        // Notification happens after the lock is released, using the snapshot captured inside it.
        SnapshotKt.notifyWrite(snapshot, this);
    }

    @Override
    public final void setValue(Object value) {
        this.setFloatValue(((Number)value).floatValue());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MutableFloatState(value=");
        sb.append(((FloatStateRecord)SnapshotKt.firstRecord(this.record)).value);
        sb.append(")@");
        sb.append(this.hashCode());
        return sb.toString();
    }
}
