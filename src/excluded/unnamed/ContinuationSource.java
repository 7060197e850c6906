/*
 * Presents the payloads of a run of HTTP/2 CONTINUATION frames as one byte stream. read first
 * drains bytesLeft from the current frame. Once that is zero, it skips the frame's padding and
 * ends the stream if flag bit 4 (END_HEADERS) is set. Otherwise it parses the next frame header (a
 * 3-byte length, a type byte, a flags byte and a 4-byte stream id) and loops to read from that new
 * frame.
 */
package unnamed;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads a header block whose payload continues across CONTINUATION frames.
 */
public final class ContinuationSource implements PagedSource {
    public final BufferedSource source;
    public int bytesLeft;
    public int flags;
    public int length;
    public int padding;
    public int streamId;

    public ContinuationSource(BufferedSource bufferedSource) {
        bufferedSource.getClass();
        this.source = bufferedSource;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            Logger logger;
            while (true) {
                int left = this.bytesLeft;
                BufferedSource bufferedSource = this.source;
                if (left != 0) {
                    // Caps the request at bytesLeft so a read never runs into the next frame
                    // header.
                    long count = bufferedSource.read(sink, Math.min(byteCount, left));
                    if (count == -1) {
                        return -1L;
                    }
                    this.bytesLeft -= (int) count;
                    return count;
                }
                bufferedSource.skip(this.padding);
                this.padding = 0;
                if ((this.flags & 4) != 0) {
                    return -1L;
                }
                int previousStreamId = this.streamId;
                int frameLength = Http2Util.readMedium(bufferedSource);
                this.bytesLeft = frameLength;
                this.length = frameLength;
                int type = bufferedSource.readByte() & 255;
                this.flags = bufferedSource.readByte() & 255;
                logger = Http2Logger.logger;
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(FrameFormatter.formatHeader(this.streamId, this.length, type, this.flags, true));
                }
                // Masks off the reserved top bit of the stream id.
                int newStreamId = bufferedSource.readInt() & Integer.MAX_VALUE;
                this.streamId = newStreamId;
                // A type other than 9 throws IOException, and a stream id that differs from the
                // one read before is passed to ThrowHelpers.fail.
                if (type != 9) {
                    throw new IOException(type + " != TYPE_CONTINUATION");
                }
                if (newStreamId != previousStreamId) {
                    ThrowHelpers.fail("TYPE_CONTINUATION streamId changed");
                    return 0L;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked exceptions such as IOException as they are, with no
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    /**
     * Does nothing, so the underlying source stays open.
     */
    @Override
    public final void close() {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
