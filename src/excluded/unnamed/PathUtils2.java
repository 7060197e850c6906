/*
 * createPath wraps a new empty Path in a PathWrapper; fail always throws IllegalStateException
 * with the message.
 */
package unnamed;

import android.graphics.Path;

public abstract class PathUtils2 {
  public static final PathWrapper createPath() {
    return new PathWrapper(new Path());
  }

  public static final void fail(String message) {
    throw new IllegalStateException(message);
  }
}
