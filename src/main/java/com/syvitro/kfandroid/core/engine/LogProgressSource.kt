/*
 * Wraps an Okio source, counting the bytes read and passing percentage steps of at least gap to a
 * callback.
 */
package com.syvitro.kfandroid.core.engine

import okio.Buffer
import okio.ForwardingSource
import okio.Source

class LogProgressSource(
    source: Source,
    val size: Long,
    val gap: Int = 5, // 5% gap
    val progress: (Int) -> Unit,
) : ForwardingSource(source) {
    var totalBytesRead = 0L
    var percent = 0
        set(value) {
            // Reports only when the new value reaches the last reported value plus gap. With gap
            // 5, values 3 and 4 are dropped, and 5 is stored and reported.
            if (value >= field + gap) {
                field = value
                progress(value)
            }
        }

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)
        // read() returns the number of bytes read, or -1 if this source is exhausted.
        totalBytesRead += if (bytesRead != -1L) bytesRead else 0
        percent = ((totalBytesRead.toDouble() / size) * 100).toInt()
        return bytesRead
    }
}
