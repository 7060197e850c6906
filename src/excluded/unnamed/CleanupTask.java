/*
 * Runs one of four jobs, picked by kind, against target. Kind 0 runs steps on a b instance under
 * its lock, kind 1 sends a ping on an Http2Session, kind 2 scans a ConnectionPoolCore and evicts
 * one idle entry or returns a delay, and any other kind invokes target as a Function0. Kinds 0, 1
 * and the default return -1.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.internal.cache.b;
import okhttp3.internal.connection.a;
import okhttp3.internal.http2.ErrorCode;

/** Task whose work is selected by {@code kind}. */
public final class CleanupTask extends NamedEntry {
  public final int kind;
  public final Object target;

  /**
   * Both constructors store the same fields and pass name and true to NamedEntry; they differ only
   * in parameter order.
   */
  public CleanupTask(Object target, String name, int kind) {
    super(name, true);
    this.kind = kind;
    this.target = target;
  }

  public CleanupTask(String name, Object target, int kind) {
    super(name, true);
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final long computeValue() {
    switch (this.kind) {
      case 0:
        // The work runs under target's monitor, and only while its r flag is set and s is clear.
        synchronized ((b) this.target) {
          if (((b) target).r && !((b) target).s) {
            // the callees declare no IOException, so it is caught by type
            try {
              ((b) target).r0();
            } catch (Exception e) {
              // Other failures leave unchanged through sneakyThrow; an IOException from r0 only
              // sets t, and the H/X step below still runs.
              if (!(e instanceof IOException)) throw sneakyThrow(e);
              ((b) target).t = true;
            }

            try {
              // X runs and o resets to 0 only when H returns true; an IOException here sets u and
              // replaces m with a RealSink over a DiscardingSink.
              if (((b) target).H()) {
                ((b) target).X();
                ((b) target).o = 0;
              }
            } catch (Exception e) {
              if (!(e instanceof IOException)) throw sneakyThrow(e);
              ((b) target).u = true;
              ((b) target).m = new RealSink(new DiscardingSink());
            }
          }
        }
        return -1L;
      case 1:
        // An IOException while sending ping(2, 0, false) fails the session with PROTOCOL_ERROR for
        // both codes, passing the cause along.
        try {
          ((Http2Session) target).frameWriter.ping(2, 0, false);
        } catch (IOException e) {
          ((Http2Session) target).failConnection(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
        return -1L;
      case 2:
        ConnectionPoolCore connectionPool = (ConnectionPoolCore) target;
        long nowNs = System.nanoTime();
        a longestIdleConnection = null;
        // Starting at Long.MIN_VALUE lets the first idle entry win the comparison.
        long longestIdleDurationNs = Long.MIN_VALUE;
        int idleConnectionCount = 0;
        int inUseConnectionCount = 0;

        for (a connection : (ConcurrentLinkedQueue<a>) connectionPool.connections) {
          synchronized (connection) {
            // An entry with a positive count from pruneAndGetAllocationCount is in use; otherwise
            // it is idle, and nowNs minus its q field is its idle time.
            if (connectionPool.pruneAndGetAllocationCount(connection, nowNs) > 0) {
              ++inUseConnectionCount;
            } else {
              ++idleConnectionCount;
              long idleDurationNs = nowNs - connection.q;
              if (idleDurationNs > longestIdleDurationNs) {
                longestIdleDurationNs = idleDurationNs;
                longestIdleConnection = connection;
              }
            }
          }
        }

        long keepAliveDurationNs = connectionPool.keepAliveDurationNs;
        // Example: keepAliveDurationNs 300 s, longest idle 100 s, two idle entries gives 200 s in
        // ns; no idle but some in use gives the full keep-alive; an empty pool gives -1.
        if (longestIdleDurationNs < keepAliveDurationNs && idleConnectionCount <= 5) {
          if (idleConnectionCount > 0) {
            return keepAliveDurationNs - longestIdleDurationNs;
          } else {
            return inUseConnectionCount > 0 ? keepAliveDurationNs : -1L;
          }
        } else {
          // Here the oldest idle entry has been idle at least keepAliveDurationNs, or more than
          // five entries are idle, so that entry is evicted.
          synchronized (longestIdleConnection) {
            // Nothing is evicted and 0 is returned if p is no longer empty, or if q changed since
            // the scan so that q plus the recorded duration no longer equals nowNs.
            if (!longestIdleConnection.p.isEmpty()) {
              return 0L;
            } else if (longestIdleConnection.q + longestIdleDurationNs != nowNs) {
              return 0L;
            } else {
              longestIdleConnection.j = true;
              connectionPool.connections.remove(longestIdleConnection);
            }
          }

          // The socket is closed after the lock is released, and a now-empty pool also cancels
          // every task in cleanupQueue.
          Socket socket = longestIdleConnection.d;
          Http2Util.closeQuietly(socket);
          if (connectionPool.connections.isEmpty()) {
            connectionPool.cleanupQueue.cancelAll();
          }

          return 0L;
        }
      // Any kind other than 0, 1 or 2 lands here.
      default:
        ((Function0) this.target).invoke();
        return -1L;
    }
  }

  /**
   * Rethrows any Throwable unchecked because the cast to T is erased; the RuntimeException return
   * type lets callers write throw sneakyThrow(e). It never returns.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
