/*
 * Caps reads from the wrapped stream at remaining bytes, counting down on each read and skip. Once
 * the count reaches zero it reports end of stream, even if the wrapped stream has more.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link java.io.InputStream} that limits the number of bytes which can be read.
 */
public final class LimitedInputStream extends FilterInputStream {
    public int remaining;

    public LimitedInputStream(int limit, InputStream inputStream) {
        super(inputStream);
        this.remaining = limit;
    }

    @Override
    public final int available() throws IOException {
        return Math.min(super.available(), this.remaining);
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        // Example: remaining 10 and length 64 request at most 10 bytes; a -1 from the wrapped
        // stream leaves remaining unchanged.
        int read = super.read(buffer, offset, Math.min(length, this.remaining));
        if (read >= 0) {
            this.remaining -= read;
        }
        return read;
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        // Unlike read, skip does not return early at zero; it asks the wrapped stream to skip at
        // most remaining bytes.
        int skipped = (int) super.skip(Math.min(byteCount, this.remaining));
        if (skipped >= 0) {
            this.remaining -= skipped;
        }
        return skipped;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining <= 0) {
            return -1;
        }
        int value = super.read();
        if (value >= 0) {
            this.remaining--;
        }
        return value;
    }
}
