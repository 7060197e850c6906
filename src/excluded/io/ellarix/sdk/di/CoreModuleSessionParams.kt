/*
 * Builds request parameters from the timeline recorder's last unresolved record and unresolved
 * count, returning null when the record is missing or stale and the count is zero.
 */
package io.ellarix.sdk.di

import unnamed.DurationUtil
import unnamed.KoinTimelineRecorder
import unnamed.RequestParams
import unnamed.UnresolvedRecord
import unnamed.UnresolvedResolution
import unnamed.ValueTimeMark

class CoreModuleSessionParams(private val receiver: KoinTimelineRecorder) : Function0<Any?> {
    override fun invoke(): Any? {
        var record: UnresolvedRecord? = this.receiver.lastUnresolved.get()
        val count = this.receiver.unresolvedCount.get()
        // Records older than five minutes are no longer reported.
        if (record == null || DurationUtil.toMillis(ValueTimeMark.elapsedNow(record.mark.reading)) > 300000L) {
            record = null
        }
        // A negative count with no fresh record still yields parameters, with a null count.
        if (record == null && count == 0L) {
            return null
        }
        val lastUnresolved = if (record != null) {
            // Elapsed time is read again here, so it can be slightly larger than the value checked
            // above.
            UnresolvedResolution(record.key, DurationUtil.toMillis(ValueTimeMark.elapsedNow(record.mark.reading)))
        } else {
            null
        }
        val positiveCount = if (count > 0L) count else null
        // The count is capped to the Int range.
        val cappedCount = positiveCount?.let { it.coerceAtMost(Int.MAX_VALUE.toLong()).toInt() }
        return RequestParams(lastUnresolved, cappedCount, null)
    }
}
