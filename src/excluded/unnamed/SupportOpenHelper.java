/*
 * Contract for getting writable or readable database handles, naming the database, toggling
 * write-ahead logging, and closing.
 */
package unnamed;

import java.io.Closeable;

public interface SupportOpenHelper extends Closeable {
    SupportDatabase getWritableDatabase();

    SupportDatabase getReadableDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
