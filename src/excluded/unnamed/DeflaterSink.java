/*
 * A sink with three behaviours, chosen by the constructor used. Kind 0 compresses written bytes
 * through a Deflater into a BufferedOutput. Kind 1 forwards to a delegate sink; on the first
 * IOException it marks itself closed, hands the exception to an error action and then discards
 * later writes. Kind 2 writes to the sink held by a SinkState under a forwarding timeout; on close
 * it detaches that timeout and sets the state to 3. The meaning of delegate and target depends on
 * kind, so every method switches on it first.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements PagedSink {
    /**
     * 0 means deflate, 1 means error-catching forwarder, 2 means SinkState writer; it is fixed at
     * construction.
     */
    public final int kind;
    /**
     * Holds a BufferedOutput for kind 0, the wrapped PagedSink for kind 1, and a DelegatingTimeout
     * for kind 2.
     */
    public final Object delegate;
    /**
     * Holds the Deflater for kind 0, the HistoryQueryTask error action for kind 1, and the
     * SinkState for kind 2.
     */
    public final Object target;
    /**
     * Set by close in kinds 0 and 2 and by a delegate IOException in kind 1; close returns early
     * once it is set in kinds 0 and 2, and flush and write consult it in kinds 1 and 2.
     */
    public boolean closed;

    /**
     * Deflates into the tail segment of the output buffer again and again, until the deflater
     * produces no output and asks for more input, so all output available for the current input is
     * moved into the buffer.
     */
    public void drain(boolean flush) {
        try {
            do {
                Deflater deflater = (Deflater)this.target;
                BufferedOutput sink = ((BufferedOutput)this.delegate);
                Buffer2 buffer = sink.buffer;
                // Gets a segment with at least one free byte; output fills it from limit up to the
                // 8192-byte segment size, so a limit of 8000 leaves room for 192 bytes.
                Segment tail = buffer.writableSegment(1);
                byte[] data = tail.data;
                int limit = tail.limit;
                int deflated;
                try {
                    if (flush) {
                        // Mode 2 is Deflater.SYNC_FLUSH, which forces out all pending compressed
                        // data instead of letting the deflater hold it back.
                        deflated = deflater.deflate(data, limit, 8192 - limit, 2);
                    } else {
                        deflated = deflater.deflate(data, limit, 8192 - limit);
                    }
                } catch (NullPointerException e) {
                    // Deflater throws NullPointerException once end() has released it, so a write
                    // or flush after close surfaces as an IOException.
                    throw new IOException("Deflater already closed", e);
                }
                // When output was produced, the segment and buffer sizes grow by the same count,
                // and complete segments are then pushed to the underlying sink.
                if (deflated > 0) {
                    tail.limit += deflated;
                    buffer.size += (long)deflated;
                    sink.emitCompleteSegments();
                } else if (deflater.needsInput()) {
                    if (tail.pos == tail.limit) {
                        buffer.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }
                    break;
                }
            }
            while (true);
        } catch (Throwable e) {
            // Any checked exception, including the IOException above, leaves unchanged without
            // being declared.
            throw sneakyThrow(e);
        }
    }

    @Override
    public void close() {
        // Kind 0 finishes and tears down the deflater and output, kind 1 closes the delegate with
        // error capture, and kind 2 detaches the timeout.
        switch (this.kind) {
            case 0: {
                Deflater deflater = (Deflater)this.target;
                if (this.closed) {
                    return;
                }

                // finish with drain, then end, then the output close are each attempted even if an
                // earlier step failed; only the first failure is rethrown, and only after closed
                // is set.
                Throwable failure = null;
                try {
                    // finish() marks the input complete, so the drain that follows writes the
                    // remaining compressed data and the stream trailer.
                    deflater.finish();
                    this.drain(false);
                } catch (Throwable e) {
                    failure = e;
                }

                try {
                    // end() releases the deflater's native resources; any later deflate call
                    // fails, which is why closed guards a second close.
                    deflater.end();
                } catch (Throwable e) {
                    if (failure == null) {
                        failure = e;
                    }
                }

                try {
                    ((BufferedOutput)this.delegate).close();
                } catch (Throwable e) {
                    if (failure == null) {
                        failure = e;
                    }
                }

                this.closed = true;
                if (failure != null) {
                    throw sneakyThrow(failure);
                }

                return;
            }
            // An IOException from the delegate marks this sink closed and goes to the error action
            // instead of propagating; other exceptions are rethrown.
            case 1:
                try {
                    ((PagedSink)this.delegate).close();
                } catch (Exception e) {
                    // the delegate can throw IOException without declaring it
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    this.closed = true;
                    ((HistoryQueryTask)this.target).invoke(e);
                }

                return;
            default: {
                SinkState state = (SinkState)this.target;
                if (this.closed) {
                    return;
                }

                // The forwarding timeout is pointed at Timeout.NONE before the old timeout's
                // deadline and timeout are cleared, so the wrapped sink's timeout is no longer
                // driven through this sink.
                this.closed = true;
                DelegatingTimeout forwarding = (DelegatingTimeout)this.delegate;
                Timeout previous = forwarding.delegate;
                forwarding.delegate = Timeout.NONE;
                previous.clearDeadline();
                previous.clearTimeout();
                // The state field is set only after the timeout is detached.
                state.state = 3;
                return;
            }
        }
    }

    @Override
    public void flush() {
        switch (this.kind) {
            case 0:
                // A sync flush of the deflater comes before the output flush, so compressed bytes
                // for everything written so far reach the underlying sink.
                this.drain(true);
                ((BufferedOutput)this.delegate).flush();
                break;
            case 1:
                // Once a delegate failure has been reported, flush does nothing.
                if (this.closed) {
                    return;
                }

                try {
                    ((PagedSink)this.delegate).flush();
                } catch (Exception e) {
                    // the delegate can throw IOException without declaring it
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    this.closed = true;
                    ((HistoryQueryTask)this.target).invoke(e);
                }
                break;
            default:
                if (this.closed) {
                    return;
                }

                // Kind 2 flushes the SinkState's sink directly, unless close has already run.
                SinkState state = (SinkState)this.target;
                ((BufferedSink)state.sink).flush();
        }

    }

    @Override
    public Timeout timeout() {
        // Kind 0 reports the timeout of the sink under the buffered output, kind 1 the delegate's,
        // and kind 2 the forwarding timeout built in the constructor, which close later points at
        // Timeout.NONE.
        switch (this.kind) {
            case 0:
                return ((BufferedOutput)this.delegate).sink.timeout();
            case 1:
                return ((PagedSink)this.delegate).timeout();
            default:
                return (DelegatingTimeout)this.delegate;
        }
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        switch (this.kind) {
            case 0: {
                Deflater deflater = (Deflater)this.target;
                DeferredFactory.checkOffsetAndCount(source.size, 0L, byteCount);
                long remaining = byteCount;
                long consumed;

                // The source is fed one segment slice at a time: byteCount 10000 over segments
                // holding 8192 and 4000 bytes feeds 8192 and then 1808.
                for (; remaining > 0L; remaining -= consumed) {
                    Segment head = source.head;
                    int count = (int)Math.min(remaining, (long)(head.limit - head.pos));
                    deflater.setInput(head.data, head.pos, count);
                    // drain runs before the segment is advanced or recycled, because the deflater
                    // reads directly from head.data.
                    this.drain(false);
                    consumed = count;
                    source.size = source.size - consumed;
                    // A fully consumed head segment is unlinked and returned to the pool.
                    if ((head.pos += count) == head.limit) {
                        source.head = head.pop();
                        SegmentPool.recycle(head);
                    }
                }

                // Replaces the deflater's input with an empty array so it keeps no reference to a
                // segment array that may now be reused.
                deflater.setInput(Jobs.EMPTY_BYTES, 0, 0);
                break;
            }
            case 1:
                // After a delegate failure, incoming bytes are skipped from the source instead of
                // being written, and no exception is raised.
                if (this.closed) {
                    source.skip(byteCount);
                    return;
                }

                try {
                    ((PagedSink)this.delegate).write(source, byteCount);
                } catch (Exception e) {
                    // the delegate can throw IOException without declaring it
                    if (!(e instanceof IOException)) {
                        throw e;
                    }
                    this.closed = true;
                    ((HistoryQueryTask)this.target).invoke(e);
                }

                return;
            default:
                // Kind 2 forwards to the SinkState's sink until closed; after close it calls
                // CoroutineErrors.throwClosed with "closed".
                if (!this.closed) {
                    Http2Util.checkOffsetAndCount(source.size, 0L, byteCount);
                    ((BufferedSink)((SinkState)this.target).sink).write(source, byteCount);
                } else {
                    CoroutineErrors.throwClosed("closed");
                }
        }

    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return "DeflaterSink(" + (BufferedOutput)this.delegate + ')';
            default:
                return super.toString();
        }
    }

    /**
     * Error-catching forwarder: onErrorAction receives each IOException raised by the delegate,
     * after which this sink is marked closed.
     */
    public DeflaterSink(PagedSink delegate, HistoryQueryTask onErrorAction) {
        super();
        this.kind = 1;
        this.delegate = delegate;
        this.target = onErrorAction;
    }

    /**
     * The state's sink timeout is wrapped in a DelegatingTimeout, so close can detach it without
     * touching the SinkState's sink.
     */
    public DeflaterSink(SinkState state) {
        super();
        this.kind = 2;
        this.target = state;
        this.delegate = new DelegatingTimeout(((BufferedSink)state.sink).timeout());
    }

    /**
     * Deflating sink that writes compressed bytes into sink through a new BufferedOutput; the
     * caller supplies the deflater, and close ends it.
     */
    public DeflaterSink(Buffer2 sink, Deflater deflater) {
        super();
        this.kind = 0;
        BufferedOutput output = new BufferedOutput(sink);
        this.delegate = output;
        this.target = deflater;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original Throwable is thrown as it is; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
