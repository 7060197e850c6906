/*
 * Adapts a byte source to java.io.InputStream. Kind 0 reads directly from an in-memory Buffer2.
 * Any other kind reads from a BufferingSource, which refills its buffer from upstream in 8192-byte
 * requests whenever the buffer is empty. The buffering variant throws "closed" after close, while
 * kind 0 has nothing to close. Only kind 1 overrides transferTo, and every other kind uses the
 * InputStream default.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SourceInputStream extends InputStream {
    /**
     * kind must match the source's real type: 0 expects a Buffer2 and any other value expects a
     * BufferingSource, or a cast fails.
     */
    public final int kind;
    public final ByteSource source;

    public SourceInputStream(ByteSource byteSource, int i) {
        this.kind = i;
        this.source = byteSource;
    }

    @Override // java.io.InputStream
    public final int available() {
        int i = this.kind;
        ByteSource byteSource = this.source;
        switch (i) {
            case 0:
                // Counts only buffered bytes and clamps the long size to int; for example,
                // 3,000,000,000 buffered bytes report 2147483647.
                return (int) Math.min(((Buffer2) byteSource).size, 2147483647L);
            default:
                BufferingSource bufferingSource = (BufferingSource) byteSource;
                if (!bufferingSource.closed) {
                    return (int) Math.min(bufferingSource.buffer.size, 2147483647L);
                }
                ThrowHelper3.throwIOException("closed");
                return 0;
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // For kind 0, close does nothing and the buffer stays readable.
        switch (this.kind) {
            case 0:
                return;
            default:
                ((BufferingSource) this.source).close();
                return;
        }
    }

    @Override // java.io.InputStream
    public final int read() {
        int readByte;
        switch (this.kind) {
            case 0:
                Buffer2 buffer2 = (Buffer2) this.source;
                if (buffer2.size <= 0) {
                    return -1;
                }
                readByte = buffer2.readByte();
                break;
            default:
                BufferingSource bufferingSource = (BufferingSource) this.source;
                Buffer2 buffer22 = bufferingSource.buffer;
                if (bufferingSource.closed) {
                    ThrowHelper3.throwIOException("closed");
                    return 0;
                }
                // Upstream is asked for more only when the buffer is empty, and -1 from upstream
                // means end of stream.
                if (buffer22.size == 0 && bufferingSource.upstream.readInto(buffer22, 8192L) == -1) {
                    return -1;
                }
                readByte = buffer22.readByte();
                break;
        }
        // Masking maps the signed byte to 0 to 255, so a byte of 0xFF returns 255 rather than -1,
        // which callers would read as end of stream.
        return readByte & 255;
    }

    @Override // java.lang.Object
    public final String toString() {
        int i = this.kind;
        ByteSource byteSource = this.source;
        switch (i) {
            case 0:
                return (Buffer2) byteSource + ".inputStream()";
            default:
                return (BufferingSource) byteSource + ".inputStream()";
        }
    }

    private final void noop() {
    }

    /**
     * Drains in rounds. Each round writes the whole buffered content straight from its segments,
     * then refills from upstream until upstream returns -1. The result is the total number of
     * bytes written.
     */
    @Override // java.io.InputStream
    public long transferTo(OutputStream out) throws IOException {
        switch (this.kind) {
            case 1:
                out.getClass();
                BufferingSource bufferingSource = (BufferingSource) this.source;
                Buffer2 buffer2 = bufferingSource.buffer;
                if (bufferingSource.closed) {
                    ThrowHelper3.throwIOException("closed");
                    return 0L;
                }
                long j = 0;
                while (buffer2.size != 0 || bufferingSource.upstream.readInto(buffer2, 8192L) != -1) {
                    long j2 = buffer2.size;
                    j += j2;
                    DeferredFactory.checkRange(j2, 0L, j2);
                    BufferSegment segment = buffer2.head;
                    long j3 = j2;
                    while (j3 > 0) {
                        segment.getClass();
                        // Each write covers at most the rest of the current segment; for example,
                        // 10000 buffered bytes split as 8192 and 1808 take two writes.
                        int min = (int) Math.min(j3, segment.limit - segment.pos);
                        out.write(segment.data, segment.pos, min);
                        int i = segment.pos + min;
                        segment.pos = i;
                        long j4 = min;
                        // Size and pos are updated only after each write succeeds, so if out.write
                        // throws, the buffer still holds every unwritten byte.
                        buffer2.size -= j4;
                        j3 -= j4;
                        if (i == segment.limit) {
                            // segment fully drained: unlink it and hand it back for reuse
                            BufferSegment next = segment.pop();
                            buffer2.head = next;
                            SegmentRecycler.recycle(segment);
                            segment = next;
                        }
                    }
                }
                return j;
            default:
                return super.transferTo(out);
        }
    }

    @Override // java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) {
        switch (this.kind) {
            case 0:
                bArr.getClass();
                return ((Buffer2) this.source).read(bArr, i, i2);
            default:
                bArr.getClass();
                BufferingSource bufferingSource = (BufferingSource) this.source;
                Buffer2 buffer2 = bufferingSource.buffer;
                if (bufferingSource.closed) {
                    ThrowHelper3.throwIOException("closed");
                    return 0;
                }
                DeferredFactory.checkRange(bArr.length, i, i2);
                // Range checks run before any upstream read. The call returns -1 only when the
                // buffer is empty and upstream is exhausted. Otherwise it reads only from the
                // buffer and may return fewer bytes than i2.
                return (buffer2.size == 0 && bufferingSource.upstream.readInto(buffer2, 8192L) == -1) ? -1 : buffer2.read(bArr, i, i2);
        }
    }
}
