/*
 * Declares a sink that is also a WritableByteChannel and exposes its Buffer2; most write methods,
 * and emit, return the sink so calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.ByteString;

public interface BufferedSink extends Sink, WritableByteChannel {
	Buffer2 buffer();

	@Override
	void flush();

	BufferedSink write(byte[] source);

	BufferedSink write(ByteString byteString);

	/**
	 * Returns a long rather than the sink, so it ends a chain of writes.
	 */
	long writeAll(PagedSource source);

	BufferedSink writeBytesRange(int i, byte[] bytes);

	BufferedSink writeByte(int b);

	BufferedSink writeShort(int s);

	BufferedSink writeInt(int i);

	BufferedSink writeDecimalLong(long j);

	BufferedSink writeHexadecimalLong(long j);

	BufferedSink writeUtf8(String string);

	BufferedSink emit();
}
