/*
 * Readable side of an HTTP/2 stream. Data in readBuffer is handed to readers under the stream's
 * monitor, with the stream's timeout entered around each attempt. read waits until data, end of
 * stream, an error or close; it returns -1 at a clean end. It queues a window update once the
 * bytes consumed but not yet acknowledged reach half the initial window. close marks the source
 * closed, drops buffered bytes, wakes waiters, credits the dropped bytes to connection flow
 * control and lets the stream cancel itself if needed.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Objects;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.StreamResetException;

public final class StreamSource implements PagedSource {
   /**
    * Set by close under the stream monitor; any later read fails with "stream closed".
    */
   public boolean closed;
   public final Http2StreamState stream;
   public final long maxByteCount;
   /**
    * When true, a recorded error code is not turned into an exception, so buffered data and then
    * -1 are still returned.
    */
   public boolean finished;
   public final Buffer2 receiveBuffer;
   public final Buffer2 readBuffer;

   public StreamSource(Http2StreamState stream, long maxByteCount, boolean finished) {
      this.stream = stream;
      this.maxByteCount = maxByteCount;
      this.finished = finished;
      this.receiveBuffer = new Buffer2();
      this.readBuffer = new Buffer2();
   }

   @Override
   public final long read(Buffer2 sink, long byteCount) {
      try {
         // A negative byteCount skips the loop and fails through throwIllegalArgument.
         if (byteCount >= 0L) {
            while (true) {
               Http2StreamState stream = this.stream;
               IOException errorException;
               boolean waited;
               long readCount;
               // All checks and buffer reads happen while holding the stream monitor, so state is
               // consistent with other threads that hold it. The timeout is exited on both the
               // normal and the throwing path.
               synchronized (stream) {
                  stream.timeout.enter();
                  try {
                     ErrorCode errorCode;
                     synchronized (stream) {
                        errorCode = stream.errorCode;
                     }
                     // An error counts only while the source has not finished. An errorException
                     // recorded on the stream takes priority over a StreamResetException built
                     // from the error code.
                     if (errorCode != null && !this.finished) {
                        errorException = stream.errorException;
                        if (errorException == null) {
                           ErrorCode resetCode;
                           synchronized (stream) {
                              resetCode = stream.errorCode;
                           }
                           errorException = new StreamResetException(Objects.requireNonNull(resetCode));
                        }
                     } else {
                        errorException = null;
                     }
                     // The closed check throws before any pending stream error is thrown.
                     if (this.closed) {
                        throw new IOException("stream closed");
                     }
                     Buffer2 readBuffer = this.readBuffer;
                     long available = readBuffer.size;
                     waited = false;
                     if (available > 0L) {
                        // At most byteCount bytes are read; for example, 8192 requested with 100
                        // buffered reads 100.
                        readCount = readBuffer.read(sink, Math.min(byteCount, available));
                        // For example, with initialWindowSize 65535 the threshold is 32767. Once
                        // total read minus acknowledged reaches it, a window update for that
                        // amount is queued and the acknowledged mark catches up. No update is
                        // queued while an error is pending.
                        long unacknowledged = (stream.readBytesTotal += readCount) - stream.readBytesAcknowledged;
                        if (errorException == null && unacknowledged >= stream.connection.settings.initialWindowSize() / 2) {
                           stream.connection.writeWindowUpdateLater(stream.id, unacknowledged);
                           stream.readBytesAcknowledged = stream.readBytesTotal;
                        }
                     } else {
                        // Waits only while more data can still arrive. wait releases the monitor
                        // until it is notified, for example by notifyAll in close, and the loop
                        // then retries.
                        if (!this.finished && errorException == null) {
                           try {
                              stream.wait();
                              waited = true;
                           } catch (InterruptedException e) {
                              // The interrupt flag is restored before the interruption is
                              // converted into an InterruptedIOException.
                              Thread.currentThread().interrupt();
                              throw new InterruptedIOException();
                           }
                        }
                        readCount = -1L;
                     }
                  } catch (Throwable e) {
                     stream.timeout.exitAndThrowIfTimedOut();
                     throw e;
                  }
                  stream.timeout.exitAndThrowIfTimedOut();
               }

               // After a wake-up the whole attempt restarts: the timeout is entered again and the
               // error, close and buffer checks are repeated.
               if (waited) {
                  continue;
               }

               if (readCount != -1L) {
                  return readCount;
               }

               // This point is reached only with an empty buffer, so an error is reported only
               // after buffered data is drained. Otherwise -1 marks a finished stream.
               if (errorException != null) {
                  throw errorException;
               }

               return -1L;
            }
         }

         CoroutineErrors.throwIllegalArgument(StringHelpers.concat("byteCount < 0: ", byteCount));
         return 0L;
      } catch (Throwable t) {
         // Checked exceptions such as IOException leave this method unchanged through sneakyThrow
         // without being declared.
         throw sneakyThrow(t);
      }
   }

   @Override
   public final void close() {
      Http2StreamState stream = this.stream;
      long remaining;
      synchronized (stream) {
         // Closing under the monitor lets readers see closed and the cleared buffer together.
         // notifyAll wakes any reader blocked in wait so it can fail with "stream closed".
         this.closed = true;
         Buffer2 readBuffer = this.readBuffer;
         remaining = readBuffer.size;
         readBuffer.clear();
         stream.notifyAll();
      }

      // Bytes dropped unread are credited back through updateConnectionFlowControl; for example,
      // closing with 500 bytes buffered credits 500.
      if (remaining > 0L) {
         byte[] emptyBytes = ByteArrays.EMPTY;
         this.stream.connection.updateConnectionFlowControl(remaining);
      }

      this.stream.cancelStreamIfNecessary();
   }

   @Override
   public final Timeout timeout() {
      return this.stream.timeout;
   }

   // Rethrows any throwable, checked or not, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
