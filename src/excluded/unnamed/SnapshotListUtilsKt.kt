/*
 * Guards a snapshot list's record with one shared lock and a version counter. Readers copy the
 * version and snapshot under the lock, and a write commits only if the version is still the one
 * they read.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

val lock = Any()

/**
 * Example: for a record at version 4, a call with 4 stores the snapshot, bumps count if asked,
 * sets the version to 5 and returns true. A call with 3 leaves the record alone and returns false.
 */
fun commitIfVersion(r: SnapshotRecord, version: Int, snapshot: Snapshot, incrementCount: Boolean): Boolean {
    synchronized(lock) {
        if (r.version == version) {
            r.snapshot = snapshot
            if (incrementCount) r.count++
            r.version = version + 1
            return true
        }
    }
    return false
}

val SnapshotStateList<*>.firstRecord: SnapshotRecord
    get() = readable(a, this)

val SnapshotStateList<*>.recordCount: Int
    get() = (current(a) as SnapshotRecord).count

// Runs block on a mutable copy of the current list and retries until the change is committed against an unchanged version.
fun SnapshotStateList<*>.applyUntilCommitted(block: Mapper): Boolean {
    while (true) {
        val version: Int
        val snapshot: Snapshot
        synchronized(lock) {
            val r = current(a) as SnapshotRecord
            version = r.version
            snapshot = r.snapshot
        }
        val nested = snapshot.takeNestedSnapshot()
        val result = block.invoke(nested)
        val applied = nested.closeAndApply()
        // When closeAndApply hands back the same snapshot that was read, the result returns
        // without any commit. block must return a Boolean.
        if (applied == snapshot) {
            return result as Boolean
        }
        val trace: SnapshotTrace
        val committed: Boolean
        synchronized(snapshotLock) {
            trace = newTrace()
            committed = commitIfVersion(write(a, this, trace) as SnapshotRecord, version, applied, true)
        }
        release(trace, this)
        // A failed commit means the version moved on, so the loop reruns block on a fresh copy.
        if (committed) return result as Boolean
    }
}

fun checkIndex(i: Int, size: Int) {
    // With size 3, indices 0 to 2 pass, while 3 or -1 throw.
    if (i < 0 || i >= size) throw IndexOutOfBoundsException("index ($i) is out of bound of [0, $size)")
}
