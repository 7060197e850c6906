/*
 * Runs one keep-alive ping step for a session held in target: a WebSocket session for any nonzero
 * kind, an HTTP/2 session for kind 0. Each run checks, under the session lock, whether the
 * previous ping was answered. If it was not, the session is failed or closed; otherwise a new ping
 * is sent after the lock is released. The method returns interval, or -1 after an HTTP/2 close.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.internal.http2.ErrorCode;

import okio.ByteString;

public final class ConnectionTask extends NamedEntry {
   public final int kind;
   public final long interval;
   public final Object target;


   public ConnectionTask(String name, Object target, long interval, int kind) {
      super(name, true);
      this.kind = kind;
      this.target = target;
      this.interval = interval;
   }

   @Override
   public final long computeValue() {
      long result;
      if (this.kind != 0) {
         WebSocketSession session = (WebSocketSession)this.target;
         WebSocketWriter writer;
         int pingCount = -1;
         // A failed session, or one without a writer, is skipped but still returns interval. If
         // awaitingPong is still set from the last run, the count of pings sent so far is
         // captured; for example, sentPingCount 3 reports 2 successful ping/pongs.
         synchronized(session) {
            if (session.failed) {
               return this.interval;
            }

            writer = session.writer;
            if (writer == null) {
               return this.interval;
            }

            if (session.awaitingPong) {
               pingCount = session.sentPingCount;
            }

            ++session.sentPingCount;
            session.awaitingPong = true;
         }

         // The WebSocket branch returns interval whether it fails the session or pings; only the
         // HTTP/2 branch can return -1.
         result = this.interval;
         if (pingCount != -1) {
            StringBuilder message = (new StringBuilder("sent ping but didn't receive pong within ")).append(session.pingIntervalMillis).append("ms (after ");
            session.fail(new SocketTimeoutException(CodegenUtils.appendAndBuild(message, pingCount - 1, " successful ping/pongs)")), null);
         } else {
            try {
               writer.writeControlFrame(9, ByteString.h);
            } catch (IOException e) {
               session.fail(e, null);
            }
         }
      } else {
         Http2Session session = (Http2Session)this.target;
         boolean failed;
         synchronized(session) {
            long received = session.receivedCount;
            long sent = session.sentCount;
            // received behind sent means the last ping got no reply. With sent 5 and received 4,
            // the session closes with PROTOCOL_ERROR. With both at 4, sent becomes 5 and a ping
            // goes out.
            if (received < sent) {
               failed = true;
            } else {
               session.sentCount = sent + 1L;
               failed = false;
            }
         }

         ErrorCode code;
         if (failed) {
            code = ErrorCode.PROTOCOL_ERROR;
            session.close(code, code, null);
            result = -1L;
         } else {
            try {
               session.writer.ping(1, 0, false);
            } catch (IOException e) {
               code = ErrorCode.PROTOCOL_ERROR;
               session.close(code, code, e);
            }
            result = this.interval;
         }
      }

      return result;
   }
}
