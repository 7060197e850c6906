/*
 * Declares the operations callers need from an SQL database handle: transaction control, state
 * queries, statement execution, running SqlQuery objects into Android Cursors, compiling
 * SqlStatements and conflict-aware updates from ContentValues. Being Closeable, it works with
 * try-with-resources.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void beginTransaction();

    void beginTransactionNonExclusive();

    void disableWriteAheadLogging();

    void endTransaction();

    void execSQL(Object[] args);

    void execSQLString(String sql);

    boolean inTransaction();

    boolean isDbLockedByCurrentThread();

    boolean isOpen();

    boolean isReadOnly();

    Cursor query(SqlQuery query);

    void setTransactionSuccessful();

    void yieldIfContended();

    SqlStatement compileStatement(String sql);

    int updateWithConflict(ContentValues values, Object[] args);
}
