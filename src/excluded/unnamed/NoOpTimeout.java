/*
 * Implements a Timeout that never expires: both setters return this same instance unchanged, and
 * throwIfReached never throws.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * A timeout that does nothing.
 */
public final class NoOpTimeout extends Timeout {
  @Override public final Timeout deadlineNanoTime(long deadlineNanoTime) {
    return this;
  }

  @Override public final void throwIfReached() {
  }

  @Override public final Timeout timeout(long timeout, TimeUnit unit) {
    return this;
  }
}
