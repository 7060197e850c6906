/*
 * Serves the remaining bytes of a ByteBuffer as a PagedSource. The constructor slices the buffer
 * so reading starts at its current position. Each read then narrows the slice's limit to at most
 * byteCount bytes ahead before the sink drains it.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements PagedSource {

    public final ByteBuffer buffer;
    public final int limit;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer.slice();
        this.limit = this.buffer.capacity();
    }

    @Override
    public final void close() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public final long read(SegmentBuffer sink, long byteCount) {
        ByteBuffer buffer = this.buffer;
        int position = buffer.position();
        int limit = this.limit;
        if (position == limit) {
            return -1L;
        }
        // Example: position 10, byteCount 100 and limit 50 give end 110, which is clamped to 50.
        int end = (int) (buffer.position() + byteCount);
        ((Buffer) buffer).limit(end <= limit ? end : limit);
        return sink.write(buffer);
    }
}
