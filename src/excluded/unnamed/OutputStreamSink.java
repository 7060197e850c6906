/*
 * Writes bytes from a segmented Buffer2 to an OutputStream, checking the Timeout between segments
 * and rethrowing any stream failure unchecked.
 */
package unnamed;

import java.io.OutputStream;

public final class OutputStreamSink implements ByteSink {
    public final OutputStream stream;
    public final Timeout timeout;

    public OutputStreamSink(OutputStream out, Timeout timeout) {
        this.stream = out;
        this.timeout = timeout;
    }

    @Override
    public final void close() {
        try {
            this.stream.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void flush() {
        try {
            this.stream.flush();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        try {
            // byteCount must lie within source.size before anything is written.
            DeferredFactory.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0) {
                this.timeout.throwIfReached();
                BufferSegment segment = source.head;
                // Writes at most what is left in the head segment; for 10000 bytes with 8092 in
                // the head, 8092 go out now and the remaining 1908 on the next pass.
                int min = (int) Math.min(byteCount, segment.limit - segment.pos);
                this.stream.write(segment.data, segment.pos, min);
                segment.pos += min;
                long written = min;
                byteCount -= written;
                source.size -= written;
                // A drained segment is unlinked and recycled; a partly written one stays at the
                // head with its pos advanced.
                if (segment.pos == segment.limit) {
                    source.head = segment.pop();
                    SegmentRecycler.recycle(segment);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + this.stream + ")";
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked, so the original Throwable is thrown; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
