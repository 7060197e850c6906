package com.syvitro.kfandroid.core.engine

import com.syvitro.kfplayer.KFEngine
import java.io.ByteArrayOutputStream
import okio.Buffer
import okio.Sink
import okio.Timeout
import timber.log.Timber

class EngineSink(
    private val engine: KFEngine,
    private val songId: Long,
    private val length: Long,
    private val notifier: ((progress: Long) -> Unit)?
) : Sink {

    override fun timeout() = Timeout.NONE


    // buffer for writing into engine
    val outBuffer = ByteArrayOutputStream()
    var lastFlush: Long = 0

    override fun write(source: Buffer, byteCount: Long) {
        outBuffer.write(source.readByteArray(byteCount))
        // Flushes once more than 500000 bytes have arrived since the last
        // flush.
        if (outBuffer.size() > 500000) flush()
    }

    override fun flush() {
        // The buffer is reset after each flush, so each flush sends only the new bytes and progress
        // reports the cumulative total.
        val poubelle = outBuffer.toByteArray()
        engine.karaokeStreamingAppend(songId.toInt(), poubelle)
        outBuffer.reset()
        lastFlush += poubelle.size.toLong()
        // For example 1000000 bytes of a 4000000-byte song logs 25%; a zero length gives a
        // non-numeric ratio.
        Timber.v("writed $songId to engine : $lastFlush  ${(lastFlush.toDouble() / length * 100).toInt()}%")
        notifier?.invoke(lastFlush)
    }

    override fun close() {
        flush()
    }

}
