/*
 * Reads a body of known length from an Http1Exchange, counting down remaining and calling
 * finishReading when it reaches zero or the read fails. read caps each request at remaining. close
 * tries to discard unread bytes and, if that fails, calls k() on the exchange's connection.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.internal.connection.a;

/** An HTTP body with a fixed length specified in advance. */
public final class FixedLengthSource extends ConnectionSource {
  public final Http1Exchange exchange2;
  public long remaining;

  public FixedLengthSource(Http1Exchange exchange2, long contentLength) {
    super(exchange2);
    this.exchange2 = exchange2;
    this.remaining = contentLength;
    // A zero-length body is finished at once.
    if (contentLength == 0L) finishReading();
  }

  @Override
  public final long read(Buffer2 sink, long byteCount) {
    if (byteCount < 0L) {
      CoroutineErrors.requireFailed(StringFormatter.concat("byteCount < 0: ", byteCount));
      return 0L;
    }
    if (!closed) {
      if (remaining == 0L) return -1L;
      // Example: with remaining 10 and byteCount 8192, at most 10 bytes are requested, so a read
      // never runs past the body.
      long read = super.read(sink, Math.min(remaining, byteCount));
      // End of stream before remaining reaches zero means the body was short: k() is called and a
      // ProtocolException is thrown after finishReading.
      if (read == -1L) {
        ((a) exchange2.connection).k();
        ProtocolException e = new ProtocolException("unexpected end of stream");
        finishReading();
        throw sneakyThrow(e);
      } else {
        remaining -= read;
        if (remaining == 0L) finishReading();

        return read;
      }
    } else {
      CoroutineErrors.checkFailed("closed");
      return 0L;
    }
  }

  @Override
  public final void close() {
    if (closed) {
      return;
    } else {
      if (remaining != 0L) {
        boolean discardStream = false;

        // the callee declares no IOException, so it is caught by type
        try {
          // An IOException from discard leaves discardStream false, so it takes the same path as
          // an unsuccessful discard.
          discardStream = Http2Util.discard(this, 100);
        } catch (Exception e) {
          if (!(e instanceof IOException)) throw sneakyThrow(e);
        }

        if (!discardStream) {
          ((a) exchange2.connection).k();
          finishReading();
        }
      }

      closed = true;
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
