/*
 * Runs the Queue table's database work as suspend calls, each handed to the coroutine bridge with
 * its own transaction flag. Writes go through a reused insert statement or a shared delete
 * statement. Reads rebuild each row, with its flattened singer columns, into an entry. setQueue
 * runs the superclass's own setQueue inside one transaction, so the calls it makes commit or roll
 * back together. One RoomDatabase instance is shared by every method.
 */
package com.syvitro.kfandroid.core.queue;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

@SuppressWarnings(value="unchecked")
public final class QueueDao_Impl extends QueueDao {
    private final RoomDatabase __db;
    /**
     * Holds the compiled insert for Queue rows; its bind step fills the seven placeholders of one
     * entry at a time.
     */
    private final EntityInsertionAdapter<QueueDbEntry> __insertionAdapterOfQueueDbEntry;
    /**
     * Shared delete statement that clear acquires before use and releases afterwards, so the
     * compiled SQL can be reused between calls.
     */
    private final SharedSQLiteStatement __preparedStmtOfClear;

    public QueueDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfQueueDbEntry = new EntityInsertionAdapter<QueueDbEntry>(roomDatabase) {

            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entry with id 0 is stored with a NULL
                // id while id 7 keeps 7. OR ABORT makes a constraint conflict abort the statement.
                return "INSERT OR ABORT INTO `Queue`(`id`,`position`,`karaokeid`,`origin`,`singer_name`,`singer_pitch`,`singer_tempo`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, QueueDbEntry queueDbEntry) {
                // Indexes 1 to 7 follow the column order of the insert text above, so a column
                // added there needs its bind index shifted here.
                supportSQLiteStatement.bindLong(1, queueDbEntry.getId());
                supportSQLiteStatement.bindLong(2, queueDbEntry.getPosition());
                supportSQLiteStatement.bindLong(3, queueDbEntry.getKaraokeid());
                if (queueDbEntry.getOrigin() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, queueDbEntry.getOrigin());
                }
                // A singer is flattened into three columns; a null singer writes NULL to all
                // three, which is the case getQueue reads back as no singer.
                SingerName singerName = queueDbEntry.getSingerName();
                if (singerName != null) {
                    if (singerName.getName() == null) {
                        supportSQLiteStatement.bindNull(5);
                    } else {
                        supportSQLiteStatement.bindString(5, singerName.getName());
                    }
                    supportSQLiteStatement.bindLong(6, singerName.getPitch());
                    supportSQLiteStatement.bindLong(7, singerName.getTempo());
                    // Returning here skips the three NULL binds below, which are meant only for an
                    // entry without a singer.
                    return;
                }
                supportSQLiteStatement.bindNull(5);
                supportSQLiteStatement.bindNull(6);
                supportSQLiteStatement.bindNull(7);
            }
        };
        this.__preparedStmtOfClear = new SharedSQLiteStatement(roomDatabase) {

            @Override
            public String createQuery() {
                return "DELETE from queue";
            }
        };
    }

    @Override // com.syvitro.kfandroid.core.queue.QueueDao
    public Object insert(final List<QueueDbEntry> list, Continuation<? super Unit> continuation) {
        // The true flag asks the bridge to run this callable as a transaction; the explicit begin
        // and end inside keep the whole list atomic.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                QueueDao_Impl.this.__db.beginTransaction();
                // If insert throws for any entry, setTransactionSuccessful is never reached and
                // endTransaction rolls back, so no part of the list is stored.
                try {
                    QueueDao_Impl.this.__insertionAdapterOfQueueDbEntry.insert(list);
                    QueueDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QueueDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override // com.syvitro.kfandroid.core.queue.QueueDao
    public Object setQueue(final List<QueueDbEntry> list, Continuation<? super Unit> continuation) {
        // withTransaction wraps the superclass body so every DAO call it makes joins one
        // transaction. A failure inside it rolls back all of them.
        return RoomDatabaseKt.withTransaction(this.__db, new Function1<Continuation<? super Unit>, Object>() {

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Continuation<? super Unit> continuation2) {
                return QueueDao_Impl.super.setQueue(list, continuation2);
            }
        }, continuation);
    }

    @Override // com.syvitro.kfandroid.core.queue.QueueDao
    public Object clear(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {

            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // The statement is acquired before the transaction starts and released in the
                // finally block after it ends, so it returns to the shared slot even if the delete
                // fails.
                SupportSQLiteStatement statement = QueueDao_Impl.this.__preparedStmtOfClear.acquire();
                QueueDao_Impl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    QueueDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QueueDao_Impl.this.__db.endTransaction();
                    QueueDao_Impl.this.__preparedStmtOfClear.release(statement);
                }
            }
        }, continuation);
    }

    @Override // com.syvitro.kfandroid.core.queue.QueueDao
    public Object getQueue(Continuation<? super List<QueueDbEntry>> continuation) {
        // The query is built before the callable runs and is released in the finally block below,
        // once the cursor is closed.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM queue ORDER BY queue.position", 0);
        // False means the read runs without a wrapping transaction.
        return CoroutinesRoom.execute(this.__db, false, new Callable<List<QueueDbEntry>>() {

            @Override // java.util.concurrent.Callable
            public List<QueueDbEntry> call() throws Exception {
                ArrayList result;
                SingerName singerName;
                Cursor cursor = DBUtil.query(QueueDao_Impl.this.__db, statement, false);
                try {
                    // Column indexes are looked up once by name before the loop; a missing column
                    // throws instead of reading a wrong index.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    int karaokeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "karaokeid");
                    int originColumn = CursorUtil.getColumnIndexOrThrow(cursor, "origin");
                    int singerNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "singer_name");
                    int singerPitchColumn = CursorUtil.getColumnIndexOrThrow(cursor, "singer_pitch");
                    int singerTempoColumn = CursorUtil.getColumnIndexOrThrow(cursor, "singer_tempo");
                    // Capacity is preset to the row count; an empty table yields an empty list
                    // rather than null.
                    ArrayList entries = new ArrayList(cursor.getCount());
                    // result is re-pointed at entries on each pass, so when moveToNext fails,
                    // result already holds every row read so far.
                    while (true) {
                        result = entries;
                        if (!cursor.moveToNext()) {
                            break;
                        }
                        long id = cursor.getLong(idColumn);
                        int position = cursor.getInt(positionColumn);
                        long karaokeId = cursor.getLong(karaokeIdColumn);
                        String origin = cursor.getString(originColumn);
                        // A singer is rebuilt when any of its three columns is non-null. For
                        // example, name NULL with pitch 2 and tempo 0 gives SingerName(null, 2,
                        // 0), while three NULLs give no singer, mirroring the insert binding.
                        if (!cursor.isNull(singerNameColumn) || !cursor.isNull(singerPitchColumn) || !cursor.isNull(singerTempoColumn)) {
                            String name = cursor.isNull(singerNameColumn) ? null : cursor.getString(singerNameColumn);
                            // Pitch and tempo are read without a null check, unlike the name.
                            int pitch = cursor.getInt(singerPitchColumn);
                            int tempo = cursor.getInt(singerTempoColumn);
                            singerName = new SingerName(name, pitch, tempo);
                        } else {
                            singerName = null;
                        }
                        result.add(new QueueDbEntry(id, position, karaokeId, origin, singerName));
                        entries = result;
                    }
                    return result;
                } finally {
                    // Closing the cursor before releasing the query frees both on success and on
                    // any read failure.
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }
}
