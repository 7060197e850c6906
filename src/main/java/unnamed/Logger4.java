/*
 * Declares logging at a java.util.logging Level, with or without an attached Throwable.
 */
package unnamed;

import java.util.logging.Level;

public interface Logger4 {
    void log(Level level, String message);

    void logWithThrowable(Level level, String message, Throwable throwable);
}
