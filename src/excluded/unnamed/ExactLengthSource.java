/*
 * Wraps a source and checks that exactly expectedLength bytes come through it, counting in
 * bytesRead across calls; with limited set it also caps each read at what remains. A short stream
 * or an overrun becomes an IOException, and any exception is rethrown unchecked.
 */
package unnamed;

import java.io.IOException;

public final class ExactLengthSource extends ForwardingSource {
    public final boolean limited;
    public final long expectedLength;
    public long bytesRead;

    public ExactLengthSource(PagedSource delegate, long length, boolean limited) {
        super(delegate);
        this.expectedLength = length;
        this.limited = limited;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            long maxReadSize;
            sink.getClass();
            // Once more than expectedLength has been counted, further reads ask the delegate for 0
            // bytes.
            if (bytesRead > expectedLength) {
                maxReadSize = 0;
            } else if (limited) {
                // With limited set, expected 10, 8 read so far and byteCount 100, only 2 bytes are
                // requested; at 0 remaining it reports end of stream without calling the delegate.
                long remaining = expectedLength - bytesRead;
                if (remaining == 0) {
                    return -1L;
                }
                maxReadSize = Math.min(byteCount, remaining);
            } else {
                maxReadSize = byteCount;
            }
            long read = source.read(sink, maxReadSize);
            if (read != -1L) {
                bytesRead += read;
            }
            long totalRead = bytesRead;
            // For example, expected 10, 8 counted and 5 more read gives 13, which fails and trims
            // 3 bytes.
            if ((totalRead < expectedLength && read == -1L) || totalRead > expectedLength) {
                if (read > 0L && totalRead > expectedLength) {
                    // Drop the bytes read past the expected length from the sink
                    long extra = totalRead - expectedLength;
                    // The whole sink moves into remainder and only size minus extra bytes move
                    // back, so the bytes cut off are the ones at the sink's end.
                    Buffer2 remainder = new Buffer2();
                    remainder.writeAll(sink);
                    long length = remainder.size;
                    sink.write(remainder, length - extra);
                    remainder.clear();
                }
                throw new IOException("expected " + expectedLength + " bytes but got " + bytesRead);
            }
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
