/*
 * Reads a file as a paged source up to a byte limit, polling when the underlying source has no
 * data yet. A read returns -1 once the running total reaches limit, 0 after a 200 ms pause when
 * nothing was available, and otherwise the number of bytes read. Each outcome is logged through
 * Timber.
 */
package unnamed;

import java.io.File;

import timber.log.Timber;

public final class FileSource implements PagedSource {
    public final File file;
    public final int limit;
    public final InputSource source;
    public final Timeout timeout;
    public long bytesRead;

    public FileSource(File file, int limit) {
        this.file = file;
        this.limit = limit;
        this.source = CursorUtil.openSource(file);
        this.timeout = new Timeout();
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            // The limit is checked only before reading, and byteCount is not reduced, so the total
            // may pass limit on the last read; with limit 100 and 80 already read, a 50-byte read
            // brings it to 130 and the next call returns -1.
            if (bytesRead >= limit) {
                Timber.Forest.l("file " + file + " read");
                return -1;
            }
            long bytesReadInThisCall = source.read(sink, byteCount);
            if (bytesReadInThisCall <= 0) {
                Timber.Forest.l("no more data in source, sleeping");
                // Sleeping and then returning 0 makes the caller try again after a pause instead
                // of treating the file as finished.
                Thread.sleep(200);
                return 0;
            }
            Timber.Forest.l(ScopeResolver.format(bytesReadInThisCall, "Read ", " bytes from file"));
            bytesRead += bytesReadInThisCall;
            return bytesReadInThisCall;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void close() {
        source.close();
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
