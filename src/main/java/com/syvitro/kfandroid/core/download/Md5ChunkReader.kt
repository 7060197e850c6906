package com.syvitro.kfandroid.core.download

import java.io.FileInputStream

/**
 * Chunk reader used by the md5 computation to feed the digest one buffer at a time.
 * Returns null once the end of the stream is reached.
 */
private class Md5ChunkReader(
	private val stream: FileInputStream,
	private val bytes: ByteArray
) : () -> Int? {
	override fun invoke(): Int? {
		val read = stream.read(bytes)
		// FileInputStream.read returns -1 at end of stream; that becomes null so the caller stops,
		// while 0 stays a valid count.
		if (read == -1) return null
		return read
	}
}
