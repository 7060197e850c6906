/*
 * Streams a file through okio until a caller-given size is reached; when the file yields no bytes
 * yet, read sleeps 200 ms and returns 0 instead of ending.
 */
package com.syvitro.kfandroid.core.engine

import java.io.File

import okio.Buffer
import okio.source
import okio.Source
import okio.Timeout

import timber.log.Timber

/**
 * Creates a new File Source which does not reach end of file and will wait for us if needed...
 */
class WaitingFileSource(private val file: File, private val size: Long) : Source {

    /**
     * Total bytes delivered so far; reaching size ends the stream.
     */
    private var readSize: Long = 0
    private var delegate: Source = file.source()
    private val timeout = Timeout()

    override fun timeout(): Timeout = timeout

    override fun close() {
        delegate.close()
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        if (readSize < size) {
            val read = delegate.read(sink, byteCount)
            when {
                // Only positive reads count; -1 at the file's current end falls into the sleep
                // branch.
                read > 0 -> {
                    this.readSize += read
                    return read
                }
                else -> {
                    Timber.d("no more data in source, wait little")
                    Thread.sleep(200)
                }
            }
            // Returning 0 rather than -1 lets the caller retry later.
            return 0
        }
        Timber.i("file $file readed")
        return -1
    }
}
