/*
 * Adapts one SQL statement to the shared statement interface in one of two modes fixed by the
 * constructor. Mode 0 forwards each call to a cursor-backed statement. Mode 1 compiles the SQL on
 * the database and executes it without producing rows. In mode 1, getColumnCount returns 0, every
 * other read accessor fails with error 21 and "no row" after checking the statement is open, step
 * executes and returns false, and close marks the wrapper closed. In mode 0, step also switches
 * the database's write-ahead logging to match the first column of each returned row.
 */
package unnamed;

import java.io.IOException;

public final class SqlStatementWrapper
extends StatementBase {
    /**
     * Set by the constructor and never changed; every method switches on it to decide how to cast
     * delegate.
     */
    public final int mode;
    /**
     * A CursorStatement in mode 0 or a CompiledStatement in mode 1.
     */
    public final AutoCloseable delegate;

    public SqlStatementWrapper(SupportDatabase supportDatabase, String sql) {
        this.mode = 1;
        supportDatabase.getClass();
        sql.getClass();
        super(supportDatabase, sql);
        // The SQL is compiled as soon as the wrapper is created, not on first step.
        this.delegate = supportDatabase.compileStatement(sql);
    }

    @Override
    public final void bindText(int index, String text) {
        int currentMode = this.mode;
        AutoCloseable delegate = this.delegate;
        switch (currentMode) {
            case 0:
                {
                    // Null text is rejected in both modes before anything is bound.
                    text.getClass();
                    ((CursorStatement) delegate).bindText(index, text);
                    return;
                }
            default:
                {
                    text.getClass();
                    // Only mode 1 checks for closure here; mode 0 leaves that to the cursor
                    // statement.
                    checkNotClosed();
                    ((CompiledStatement) delegate).bindString(index, text);
                    return;
                }
        }
    }

    @Override
    public boolean isActive() {
        switch (this.mode) {
            case 0:
                return ((CursorStatement) this.delegate).isActive();
            default:
                return super.isActive();
        }
    }

    @Override
    public final boolean step() {
        int currentMode = this.mode;
        AutoCloseable delegate = this.delegate;
        switch (currentMode) {
            case 0:
                {
                    // Mode 0 is used for a journal mode query, and each step that yields a row
                    // syncs write-ahead logging to the result.
                    CursorStatement statement = (CursorStatement) delegate;
                    boolean hasRow = statement.step();
                    if (!hasRow) {
                        return false;
                    }
                    // The first column reports the journal mode of the database
                    boolean isWal = statement.getText(0).equalsIgnoreCase("wal");
                    SupportDatabase database = this.database;
                    if (isWal) {
                        database.enableWriteAheadLogging();
                    } else {
                        database.disableWriteAheadLogging();
                    }
                    // Always true at this point, since the no-row case returned earlier.
                    return hasRow;
                }
            default:
                // Mode 1 runs the whole statement in one call and reports no row, so a while
                // (step()) loop ends after one execution.
                checkNotClosed();
                ((CompiledStatement) delegate).execute();
                return false;
        }
    }

    @Override
    public final void close() throws IOException {
        int currentMode = this.mode;
        AutoCloseable delegate = this.delegate;
        switch (currentMode) {
            case 0:
                ((CursorStatement) delegate).close();
                return;
            default:
                ((CompiledStatement) delegate).close();
                // Only mode 1 sets the closed flag that checkNotClosed reads.
                this.closed = true;
                return;
        }
    }

    @Override
    public final void bindDouble(int index, double value) {
        int currentMode = this.mode;
        AutoCloseable delegate = this.delegate;
        switch (currentMode) {
            case 0:
                ((CursorStatement) delegate).bindDouble(index, value);
                return;
            default:
                checkNotClosed();
                ((CompiledStatement) delegate).bindDouble(index, value);
                return;
        }
    }

    @Override
    public final byte[] getBlob(int index) {
        switch (this.mode) {
            case 0:
                return ((CursorStatement) this.delegate).getBlob(index);
            default:
                checkNotClosed();
                // A compiled statement has no result row, so any column read in mode 1 reports
                // error 21.
                SqliteErrors.fail(21, "no row");
                throw null;
        }
    }

    @Override
    public final int getColumnCount() {
        switch (this.mode) {
            case 0:
                return ((CursorStatement) this.delegate).getColumnCount();
            default:
                checkNotClosed();
                // No result columns exist in mode 1, so the count is 0 once the statement is known
                // to be open.
                return 0;
        }
    }

    @Override
    public final String getColumnName(int index) {
        switch (this.mode) {
            case 0:
                return ((CursorStatement) this.delegate).getColumnName(index);
            default:
                checkNotClosed();
                SqliteErrors.fail(21, "no row");
                throw null;
        }
    }

    @Override
    public final double getDouble(int index) {
        switch (this.mode) {
            case 0:
                return ((CursorStatement) this.delegate).getDouble(index);
            default:
                checkNotClosed();
                SqliteErrors.fail(21, "no row");
                throw null;
        }
    }

    @Override
    public final long getLong(int index) {
        switch (this.mode) {
            case 0:
                return ((CursorStatement) this.delegate).getLong(index);
            default:
                checkNotClosed();
                SqliteErrors.fail(21, "no row");
                throw null;
        }
    }

    @Override
    public final void bindLong(int index, long value) {
        int currentMode = this.mode;
        AutoCloseable delegate = this.delegate;
        switch (currentMode) {
            case 0:
                ((CursorStatement) delegate).bindLong(index, value);
                return;
            default:
                checkNotClosed();
                ((CompiledStatement) delegate).bindLong(index, value);
                return;
        }
    }

    @Override
    public final boolean isNull(int index) {
        switch (this.mode) {
            case 0:
                return ((CursorStatement) this.delegate).isNull(index);
            default:
                checkNotClosed();
                SqliteErrors.fail(21, "no row");
                throw null;
        }
    }

    @Override
    public final void bindBlob(int index, byte[] bytes) {
        int currentMode = this.mode;
        AutoCloseable delegate = this.delegate;
        switch (currentMode) {
            case 0:
                {
                    bytes.getClass();
                    ((CursorStatement) delegate).bindBlob(index, bytes);
                    return;
                }
            default:
                {
                    bytes.getClass();
                    checkNotClosed();
                    ((CompiledStatement) delegate).bindBlob(index, bytes);
                    return;
                }
        }
    }

    @Override
    public final void bindNull(int index) {
        int currentMode = this.mode;
        AutoCloseable delegate = this.delegate;
        switch (currentMode) {
            case 0:
                ((CursorStatement) delegate).bindNull(index);
                return;
            default:
                checkNotClosed();
                ((CompiledStatement) delegate).bindNull(index);
                return;
        }
    }

    @Override
    public final String getText(int index) {
        switch (this.mode) {
            case 0:
                return ((CursorStatement) this.delegate).getText(index);
            default:
                checkNotClosed();
                SqliteErrors.fail(21, "no row");
                throw null;
        }
    }

    @Override
    public void reset() {
        switch (this.mode) {
            case 0:
                ((CursorStatement) this.delegate).reset();
                return;
            default:
                // Mode 1 resets through the base class rather than the compiled statement.
                super.reset();
                return;
        }
    }

    /**
     * Mode 0 constructor: wraps an already prepared cursor statement and compiles nothing.
     */
    public SqlStatementWrapper(SupportDatabase supportDatabase, String sql, CursorStatement delegate) {
        this.mode = 0;
        supportDatabase.getClass();
        sql.getClass();
        super(supportDatabase, sql);
        this.delegate = delegate;
    }
}
