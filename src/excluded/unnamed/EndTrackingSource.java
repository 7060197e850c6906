/*
 * Source that reads through ConnectionSource and calls finishReading at most once: either when the
 * end of input is first seen, or on close if the end was never reached.
 */
package unnamed;

public final class EndTrackingSource extends ConnectionSource {
    public boolean exhausted;

    @Override
    public final long read(Buffer2 buffer2, long byteCount) {
        buffer2.getClass();
        if (byteCount < 0) {
            Preconditions.illegalArgument(CoroutineUtils.concat("byteCount < 0: ", byteCount));
            return 0;
        }
        if (this.closed) {
            Preconditions.illegalState("closed");
        } else if (this.exhausted) {
            return -1;
        } else {
            long read = super.read(buffer2, byteCount);
            if (read == -1) {
                this.exhausted = true;
                finishReading();
                return -1;
            }
            return read;
        }
        return 0;
    }

    @Override
    public final void close() {
        if (!this.closed) {
            // Skipping this when exhausted keeps finishReading from running a second time.
            if (!this.exhausted) {
                finishReading();
            }
            this.closed = true;
        }
    }

    public EndTrackingSource(Segment2 segment2) {
        super(segment2);
    }
}
