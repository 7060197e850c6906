/*
 * Abstract response-body source over an HTTP/1 exchange: read forwards to the exchange's buffered
 * source, and on an IOException it notifies the connection and finishes reading before rethrowing.
 * finishReading moves the exchange from state 5 to state 6, detaching and clearing the timeout
 * policy; state 6 makes it a no-op, and any other state is reported as illegal. The timeout wraps
 * the underlying source's timeout so it can be swapped out when reading ends.
 */
package unnamed;

import java.io.IOException;

public abstract class ConnectionSource implements PagedSource {
    public boolean closed;
    public final DelegatingTimeout timeout;
    public final Http1Exchange exchange;

    public ConnectionSource(Http1Exchange exchange) {
        this.exchange = exchange;
        // The source's timeout is wrapped rather than used directly, so finishReading can swap its
        // delegate without touching the source.
        this.timeout = new DelegatingTimeout(((BufferedInput) exchange.source).timeout());
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        try {
            Http1Exchange exchange = this.exchange;
            try {
                // the callee does not declare IOException
                if (false) {
                    throw (IOException) null;
                }
                return ((BufferedInput) exchange.source).read(sink, byteCount);
            } catch (IOException e) {
                ((okhttp3.internal.connection.a) exchange.connection).k();
                // finishReading runs before the rethrow so the exchange state and timeout are
                // settled even on a failed read.
                finishReading();
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void finishReading() {
        Http1Exchange exchange = this.exchange;
        // State 6 means reading already finished, so a second call does nothing.
        if (exchange.state != 6) {
            if (exchange.state != 5) {
                Errors.illegalState(exchange.state, "state: ");
                return;
            }
            DelegatingTimeout timeout = this.timeout;
            TimeoutPolicy delegate = timeout.delegate;
            // The delegate is swapped to NONE first, then the old policy's deadline and timeout
            // are cleared.
            timeout.delegate = TimeoutPolicy.NONE;
            delegate.clearDeadline();
            delegate.clearTimeout();
            exchange.state = 6;
        }
    }

    @Override
    public final TimeoutPolicy timeout() {
        return this.timeout;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
