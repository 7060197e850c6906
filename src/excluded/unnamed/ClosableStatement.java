/*
 * Base for SQL statements tied to one SupportDatabase connection and one SQL string; reset only
 * checks that the statement is still open.
 */
package unnamed;

public abstract class ClosableStatement implements SqliteStatement {
    public final String sql;
    public final SupportDatabase connection;
    public boolean closed;

    public ClosableStatement(SupportDatabase connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    @Override
    public void reset() {
        checkNotClosed();
    }

    /**
     * Once closed is set, this reports error code 21 with the message shown through
     * Invalidator.fail.
     */
    public final void checkNotClosed() {
        if (this.closed) {
            Invalidator.fail(21, "statement is closed");
            throw null;
        }
    }
}
