/*
 * Passes the database name, the write-ahead logging setting and close straight to the delegate.
 * Each open call gets a database from the delegate and returns it inside a new
 * androidx.room.support.a together with queryCallback and queryExecutor. Nothing is cached, so
 * every open call builds a fresh wrapper around whatever the delegate returns.
 */
package unnamed;

import java.io.IOException;

/**
 * Open helper that wraps every database opened by its delegate together with the
 * callback scope and query executor.
 */
public final class WrappedOpenHelper implements DatabaseOpenHelper,
        DelegateHolder
{
    public final DatabaseOpenHelper delegate;
    public final CallbackScope queryCallback;
    public final QueryExecutor queryExecutor;

    public WrappedOpenHelper(DatabaseOpenHelper delegate, CallbackScope queryCallback, QueryExecutor queryExecutor) {
        // getClass throws NullPointerException early when the delegate or the executor is null;
        // queryCallback is not checked and is stored as given.
        delegate.getClass();
        queryExecutor.getClass();

        this.delegate = delegate;
        this.queryCallback = queryCallback;
        this.queryExecutor = queryExecutor;
    }

    @Override
    public final String getDatabaseName() {
        return this.delegate.getDatabaseName();
    }

    @Override
    public final DatabaseOpenHelper getDelegate() {
        return this.delegate;
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean obtain) {
        this.delegate.setWriteAheadLoggingEnabled(obtain);
    }

    @Override
    public final SupportDatabase openWritableDatabase() {
        // A new wrapper is built on every call, even when the delegate returns the same database.
        return new androidx.room.support.a(this.delegate.openWritableDatabase(), this.queryCallback, this.queryExecutor);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public final SupportDatabase openReadableDatabase() {
        return new androidx.room.support.a(this.delegate.openReadableDatabase(), this.queryCallback, this.queryExecutor);
    }
}
