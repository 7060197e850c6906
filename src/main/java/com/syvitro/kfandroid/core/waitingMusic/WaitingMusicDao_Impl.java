/*
 * Stores waiting-music entries in the Room table WaitingMusic and exposes them as suspend
 * operations that return Object and finish through the given Continuation. Writes run inside a
 * database transaction and reads run outside one. Each read maps every cursor row into a
 * WaitingMusic through the same five columns. Three helpers are built once in the constructor to
 * hold the insert, delete and clear SQL, and each call reuses them. upsert works differently: it
 * wraps the superclass's own logic in a transaction, so its read and write happen together.
 */
package com.syvitro.kfandroid.core.waitingMusic;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class WaitingMusicDao_Impl extends WaitingMusicDao {
  // Database that every query and transaction goes through; all three helpers are bound to it.
  private final RoomDatabase db;

  // Reused insert helper; because of OR REPLACE, inserting an entry whose name already exists
  // overwrites that row instead of failing.
  private final EntityInsertionAdapter insertionAdapterOfWaitingMusic;

  // Pooled statement for clear; each use must acquire it and then release it.
  private final SharedSQLiteStatement preparedStmtOfClear;

  private final EntityDeletionOrUpdateAdapter deletionAdapterOfWaitingMusic;

  // Only builds the SQL helpers; no query runs until a DAO method is called.
  public WaitingMusicDao_Impl(RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfWaitingMusic = new EntityInsertionAdapter<WaitingMusic>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `WaitingMusic`(`name`,`file`,`md5`,`size`,`selected`) VALUES (?,?,?,?,?)";
      }

      // Placeholders follow the column order of the INSERT: name, file, md5, size, selected. Null
      // strings are bound as SQL NULL.
      @Override
      public void bind(SupportSQLiteStatement stmt, WaitingMusic value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getFile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFile());
        }
        if (value.getMd5() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMd5());
        }
        stmt.bindLong(4, value.getSize());
        final int _tmp;
        // The boolean is stored as 1 or 0, which the selected == 1 filter in getSelectedMusics
        // relies on.
        _tmp = value.getSelected() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
    // Rows are deleted by their primary key, the name.
    this.deletionAdapterOfWaitingMusic = new EntityDeletionOrUpdateAdapter<WaitingMusic>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `WaitingMusic` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WaitingMusic value) {
        // Binds only the name, so the other fields of the passed entry play no part in choosing
        // the row to remove.
        stmt.bindString(1, value.getName());
      }
    };
    // Removes every row, since there is no WHERE clause; SQLite table names ignore case, so
    // waitingmusic is the WaitingMusic table.
    this.preparedStmtOfClear = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from waitingmusic";
        return _query;
      }
    };
  }

  // Inserts or replaces one entry; the true flag tells Room the callable does transactional work.
  @Override
  public Object create(final WaitingMusic music, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // setTransactionSuccessful must run before endTransaction; if insert throws,
        // endTransaction in finally rolls the insert back.
        db.beginTransaction();
        try {
          insertionAdapterOfWaitingMusic.insert(music);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  // Runs the superclass's upsert logic with id and updater passed through unchanged, but inside
  // withTransaction, so its reads and writes commit together or not at all.
  @Override
  public Object upsert(String id, Function1<? super WaitingMusic, Unit> updater,
      Continuation<? super WaitingMusic> continuation) {
    return RoomDatabaseKt.withTransaction(db, new Function1<Continuation<? super WaitingMusic>, Object>() {
      @Override
      public Object invoke(Continuation<? super WaitingMusic> transactionContinuation) {
        // The qualified super call reaches WaitingMusicDao's own body; a plain upsert call would
        // recurse into this override without end.
        return WaitingMusicDao_Impl.super.upsert(id, updater, transactionContinuation);
      }
    }, continuation);
  }

  // Removes the row whose name matches; if no row matches, nothing is deleted.
  @Override
  public Object delete(final WaitingMusic music, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          deletionAdapterOfWaitingMusic.handle(music);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released after it ends, even on failure, so the
        // pooled statement is free for the next clear.
        final SupportSQLiteStatement _stmt = preparedStmtOfClear.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  // Returns the entry with the given name, or null when none matches.
  @Override
  public Object getByName(String name, Continuation<? super WaitingMusic> continuation) {
    final String _sql = "SELECT * from waitingmusic WHERE name == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and NULL never compares equal in SQL, so the query finds no row and
    // the result is null.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final Callable<WaitingMusic> _callable = new Callable<WaitingMusic>() {
      @Override
      public WaitingMusic call() throws Exception {
        // The cursor is closed and the query released in finally, even if mapping throws.
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final WaitingMusic _result;
          // Only the first row is read; with name as the primary key there is at most one.
          if(_cursor.moveToFirst()) {
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpMd5;
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final boolean _tmpSelected;
            final int _tmp;
            // Any nonzero value maps to true, the inverse of the 1 or 0 written by bind.
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _result = new WaitingMusic(_tmpName,_tmpFile,_tmpMd5,_tmpSize,_tmpSelected);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    };
    // The false flag marks this as a read that needs no transaction.
    return CoroutinesRoom.execute(db, false, _callable, continuation);
  }

  // Returns all entries sorted by name; an empty table yields an empty list, never null.
  @Override
  public Object list(Continuation<? super List<WaitingMusic>> continuation) {
    final String _sql = "SELECT * from waitingmusic ORDER BY name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<WaitingMusic>> _callable = new Callable<List<WaitingMusic>>() {
      @Override
      public List<WaitingMusic> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          // Capacity is presized to the row count, so adding every row needs no regrowth.
          final List<WaitingMusic> _result = new ArrayList<WaitingMusic>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaitingMusic _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpMd5;
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _item = new WaitingMusic(_tmpName,_tmpFile,_tmpMd5,_tmpSize,_tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    };
    return CoroutinesRoom.execute(db, false, _callable, continuation);
  }

  // Returns entries whose selected column is exactly 1, in no set order because the query has no
  // ORDER BY.
  @Override
  public Object getSelectedMusics(Continuation<? super List<WaitingMusic>> continuation) {
    final String _sql = "SELECT * from waitingmusic WHERE selected == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<WaitingMusic>> _callable = new Callable<List<WaitingMusic>>() {
      @Override
      public List<WaitingMusic> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "selected");
          final List<WaitingMusic> _result = new ArrayList<WaitingMusic>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final WaitingMusic _item;
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpFile;
            _tmpFile = _cursor.getString(_cursorIndexOfFile);
            final String _tmpMd5;
            _tmpMd5 = _cursor.getString(_cursorIndexOfMd5);
            final int _tmpSize;
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            final boolean _tmpSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSelected);
            _tmpSelected = _tmp != 0;
            _item = new WaitingMusic(_tmpName,_tmpFile,_tmpMd5,_tmpSize,_tmpSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    };
    return CoroutinesRoom.execute(db, false, _callable, continuation);
  }
}
