/*
 * A forwarding source with three behaviours chosen by kind. Kind 0 stores a failed read's
 * exception in owner before rethrowing it. Kind 1 closes the ResourceOwner's closeable before
 * closing itself. Kind 2 copies an IOException raised by read into an ErrorCapture. Reads
 * otherwise pass straight to the delegate.
 */
package unnamed;

import java.io.IOException;

public final class TrackingForwardingSource extends ForwardingSource {
    public final int kind;
    /**
     * A ResourceOwner for kind 1 and an ErrorCapture for kind 2; for kind 0 it is null until a
     * read fails and then holds that exception, replaced by each later failure.
     */
    public Object owner;

    @Override
    public void close() throws IOException {
        switch (this.kind) {
            case 1:
                ((ResourceOwner)this.owner).closeable.close();
                super.close();
                break;
            default:
                super.close();
        }

    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        switch (this.kind) {
            case 0:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    this.owner = e;
                    throw e;
                }
            // Only IOException is recorded in the ErrorCapture; every exception is still rethrown.
            case 2:
                try {
                    return super.read(sink, byteCount);
                } catch (Exception e) {
                    // the delegate can throw IOException without declaring it
                    if (e instanceof IOException) {
                        ((ErrorCapture)this.owner).error = (IOException)e;
                    }
                    throw e;
                }
            default:
                return super.read(sink, byteCount);
        }
    }

    public TrackingForwardingSource(PagedSource delegate, ResourceOwner resourceOwner) {
        super(delegate);
        this.kind = 1;
        this.owner = resourceOwner;
    }

    public TrackingForwardingSource(PagedSource delegate) {
        super(delegate);
        this.kind = 0;
    }

    public TrackingForwardingSource(ErrorCapture errorCapture, BufferedSource source) {
        super(source);
        this.kind = 2;
        this.owner = errorCapture;
    }
}
