/*
 * Stores and reads a karaoke catalog in a Room database. There are two tables: song, whose rows
 * also hold an embedded artist id and name, and mutablekaraoke, which holds per-song user state
 * linked by songId. Writes go through two INSERT OR REPLACE adapters and three reusable UPDATE
 * statements that each clear one column across the table, and each write runs in its own
 * transaction on Room's coroutine dispatchers. The list and single-song reads bind arguments by
 * position and turn each cursor row into a KFKaraoke that pairs a Song with its MutableKaraoke.
 * Four update-style methods run inherited logic inside one withTransaction block, and
 * searchSuggestion alone returns a raw Cursor.
 */
package com.syvitro.kfandroid.core.karaoke;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvitro.kfandroid.core.utils.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Concrete Room implementation of the abstract KFKaraokeDao. Each abstract read or write is
 * answered here with explicitly bound SQL, while updateFavorites, update, updateSongs and
 * cleanCatalog defer to the superclass bodies under a transaction. One Converters instance serves
 * both the insert adapters and every row reader, so Format, OfflineOrigin and Date values are
 * written and read with the same mapping. Apart from the shared statements, which are borrowed
 * with acquire and returned with release around each use, the instance keeps no per-call state.
 */
@SuppressWarnings("unchecked")
public final class KFKaraokeDao_Impl extends KFKaraokeDao {
  /**
   * Database that every adapter, shared statement, transaction and query below runs against. It is
   * assigned first in the constructor because each adapter and shared statement is handed this
   * reference when it is created.
   */
  private final RoomDatabase __db;

  /**
   * Writes Song rows with INSERT OR REPLACE. A new row that conflicts with an existing one on a
   * primary or unique key replaces it instead of failing. The whole stored row is rewritten, so a
   * field that is null on the new object overwrites the old value with NULL.
   */
  private final EntityInsertionAdapter<Song> __insertionAdapterOfSong;

  /**
   * Same replace-on-conflict write for MutableKaraoke rows. Because the full row is rewritten, a
   * caller that changes one setting must pass an object that still carries every other value it
   * wants to keep.
   */
  private final EntityInsertionAdapter<MutableKaraoke> __insertionAdapterOfMutableKaraoke;

  /**
   * Converts Format and OfflineOrigin to and from text, and Date to and from a long. The insert
   * adapters call toString and dateToTimestamp. The readers call formatFromString,
   * offlineFromString and fromTimestamp, so each pair must stay inverse or stored rows will not
   * read back as written.
   */
  private final Converters __converters = new Converters();

  /**
   * Reusable statement that nulls lastPlay on every row that has one; deleteLastPlayed borrows it
   * for each call and returns it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLastPlayed;

  /**
   * Reusable statement that turns favorite from 1 to 0 across the whole table; rows stay in place
   * and only the flag changes.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFavorites;

  /**
   * Reusable statement that nulls the offline column wherever it is set, used by deleteOfflines.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflines;

  /**
   * Builds the two insert adapters and three shared statements up front. None of them touches the
   * database here, because createQuery is only called when a statement is first compiled on
   * acquire, so construction does no I/O.
   */
  public KFKaraokeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSong = new EntityInsertionAdapter<Song>(__db) {
      @Override
      public String createQuery() {
        // Fourteen placeholders in column order, and bind fills them by the same positions. Adding
        // or reordering a column means changing this string and every index in bind together.
        // artist_id and artist_name are the embedded artist's two fields flattened into the song
        // row.
        return "INSERT OR REPLACE INTO `Song`(`id`,`title`,`format`,`legals`,`key`,`year`,`duration`,`imageUrl`,`explicit`,`popularity`,`styles`,`similarity`,`artist_id`,`artist_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Song value) {
        // Bound with no null branch, unlike the text columns that follow, so every inserted Song
        // stores a concrete id.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Format is stored as the text the shared converter produces for it. A null converter
        // result becomes SQL NULL, and the readers turn the column back through formatFromString.
        final String _tmp = __converters.toString(value.getFormat());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getLegals() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLegals());
        }
        if (value.getKey() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKey());
        }
        if (value.getYear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getYear());
        }
        // duration has no null branch, so the column always receives a number. The readers
        // likewise read it as a plain int with no null check.
        stmt.bindLong(7, value.getDuration());
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
        // Three-state Boolean stored as 1, 0 or NULL. The list reads filter with explicit == ? OR
        // explicit == 0, so a song stored with NULL here never appears in them. Only getTops, get
        // by single id and searchSuggestion can return such a song.
        final Integer _tmp_1 = value.getExplicit() == null ? null : (value.getExplicit() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        // popularity is bound as a double without a null check. getByStyle, getTops, getByArtist
        // and search sort on it descending, so this value decides where a song lands in those
        // lists.
        stmt.bindDouble(10, value.getPopularity());
        if (value.getStyles() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStyles());
        }
        if (value.getSimilarity() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSimilarity());
        }
        // The artist is an embedded object. A non-null artist writes its id and name into columns
        // 13 and 14, and a null artist writes NULL to both. The readers rebuild a KFArtist only
        // when at least one of those columns is non-null, so a null artist reads back as null.
        final KFArtist _tmpArtist = value.getArtist();
        if (_tmpArtist != null) {
          stmt.bindLong(13, _tmpArtist.getId());
          if (_tmpArtist.getName() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpArtist.getName());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__insertionAdapterOfMutableKaraoke = new EntityInsertionAdapter<MutableKaraoke>(__db) {
      @Override
      public String createQuery() {
        // Twelve placeholders. mid is filled from getId, songId links the row to song.id, and the
        // rest are per-song state. The order here fixes the indexes used in bind below.
        return "INSERT OR REPLACE INTO `MutableKaraoke`(`mid`,`songId`,`favorite`,`offlineProgress`,`offline`,`lastPlay`,`file`,`pitch`,`tempo`,`volumeChoir`,`volumeLeadA`,`volumeLeadB`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MutableKaraoke value) {
        // A MutableKaraoke whose getId is null still inserts, with NULL bound into mid. The
        // readers later treat mid as a nullable Long.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        // songId has no null branch, so every row names some song id. Every join reads FROM song
        // LEFT JOIN mutablekaraoke, so a row whose songId matches no song never shows up in the
        // joined queries. The count queries still see it.
        stmt.bindLong(2, value.getSongId());
        // favorite uses the same 1/0/NULL mapping as explicit. The favorite queries test favorite
        // == 1, so a stored NULL and a stored 0 both count as not a favorite there.
        final Integer _tmp = value.getFavorite() == null ? null : (value.getFavorite() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // offlineProgress is a nullable integer. countDownloaded counts rows where it equals
        // exactly 100, so any other value, or NULL, is left out of that count.
        if (value.getOfflineProgress() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getOfflineProgress());
        }
        // The offline origin is stored as converter text. deleteOfflines, countOffline and
        // getOfflines only test whether this column is NULL and never compare its value.
        final String _tmp_1 = __converters.toString(value.getOffline());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // lastPlay is stored as the long that dateToTimestamp returns, or as NULL.
        // deleteLastPlayed later resets it to NULL for every row.
        final Long _tmp_2 = __converters.dateToTimestamp(value.getLastPlay());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        if (value.getFile() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFile());
        }
        // pitch, tempo and the three volume fields are nullable doubles. Each binds NULL when
        // unset, so the readers can hand them back as null rather than 0.0.
        if (value.getPitch() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getPitch());
        }
        if (value.getTempo() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getTempo());
        }
        if (value.getVolumeChoir() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getVolumeChoir());
        }
        if (value.getVolumeLeadA() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getVolumeLeadA());
        }
        if (value.getVolumeLeadB() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getVolumeLeadB());
        }
      }
    };
    this.__preparedStmtOfDeleteLastPlayed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every stored play date at once: there is no condition on songId, so all songs are
        // affected. The IS NOT NULL filter limits which rows are written but does not change the
        // end state.
        final String _query = "UPDATE mutablekaraoke SET lastPlay = null WHERE lastPlay is not null";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows holding exactly 1 change, and they become 0, not NULL; rows holding NULL stay
        // NULL. Right after it runs, with no writes in between, countFavorites gives 0 and
        // getFavorites gives an empty list.
        final String _query = "UPDATE mutablekaraoke SET favorite = 0 WHERE favorite == 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOfflines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets offline to NULL wherever it is set and leaves offlineProgress and file untouched.
        // countDownloaded, which tests offlineProgress, can therefore still count rows after this
        // runs.
        final String _query = "UPDATE mutablekaraoke SET offline = null WHERE offline IS NOT NULL";
        return _query;
      }
    };
  }

  /**
   * Inserts every given song in one transaction and suspends until the write finishes. The Unit
   * result only signals completion.
   */
  @Override
  public Object insert(final Song[] song, Continuation<? super Unit> continuation) {
    // The true flag marks this block as a transactional write. Unless the caller is already inside
    // a transaction, CoroutinesRoom runs it on Room's transaction dispatcher instead of its query
    // dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is begun, marked successful and ended in this order. If insert throws
        // partway through the array, endTransaction runs without the success mark and all rows
        // from this call roll back, so a batch is stored whole or not at all.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSong.insert(song);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same all-or-nothing batch write for MutableKaraoke rows. An empty array commits an empty
   * transaction and changes nothing.
   */
  @Override
  public Object insert(final MutableKaraoke[] kmutableKaraoke,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMutableKaraoke.insert(kmutableKaraoke);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Clears every lastPlay value inside its own transaction and suspends until the update is
   * committed.
   */
  @Override
  public Object deleteLastPlayed(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is borrowed before the transaction begins and returned in finally after
        // the transaction ends, so it is handed back even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastPlayed.acquire();
        __db.beginTransaction();
        try {
          // executeUpdateDelete reports how many rows changed, but that count is discarded.
          // Callers only learn that the clear has finished.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteLastPlayed.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same borrow, transaction and release sequence as deleteLastPlayed, applied to the favorite
   * flag. A failure rolls the change back and still returns the statement in finally.
   */
  @Override
  public Object deleteFavorites(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavorites.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFavorites.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Same sequence again for the offline column. Afterwards countOffline is zero and getOfflines is
   * empty until new offline values are written.
   */
  @Override
  public Object deleteOfflines(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflines.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOfflines.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Runs the inherited updateFavorites body inside one database transaction.
   * KFKaraokeDao_Impl.super selects the superclass method, so this override does not recurse into
   * itself.
   */
  @Override
  public Object updateFavorites(final KFKaraoke[] kfKaraoke,
      Continuation<? super Unit> continuation) {
    // withTransaction keeps one transaction open across the suspending calls the inherited body
    // makes. Room database calls made within that coroutine join it, and they are committed
    // together or rolled back together if the body throws.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> transactionContinuation) {
        return KFKaraokeDao_Impl.super.updateFavorites(kfKaraoke, transactionContinuation);
      }
    }, continuation);
  }

  /**
   * Wraps the single-record update the same way. The id and the caller's update function pass
   * unchanged to the inherited body, and the KFKaraoke that body produces is returned as this
   * call's result.
   */
  @Override
  public Object update(final long id,
      final Function1<? super MutableKaraoke, Unit> update,
      Continuation<? super KFKaraoke> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super KFKaraoke>, Object>() {
      @Override
      public Object invoke(Continuation<? super KFKaraoke> transactionContinuation) {
        return KFKaraokeDao_Impl.super.update(id, update, transactionContinuation);
      }
    }, continuation);
  }

  /**
   * Batch MutableKaraoke update through the inherited body under one transaction. A failure
   * partway through undoes the writes made so far in that block.
   */
  @Override
  public Object updateSongs(final MutableKaraoke[] kmutableKaraoke,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> transactionContinuation) {
        return KFKaraokeDao_Impl.super.updateSongs(kmutableKaraoke, transactionContinuation);
      }
    }, continuation);
  }

  /**
   * Runs the inherited catalog cleanup under one transaction. If it throws, withTransaction rolls
   * back whatever it had written before the failure.
   */
  @Override
  public Object cleanCatalog(Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> transactionContinuation) {
        return KFKaraokeDao_Impl.super.cleanCatalog(transactionContinuation);
      }
    }, continuation);
  }

  /**
   * Counts song rows whose id is non-null. The pooled statement is acquired on the caller's
   * thread, the query runs on Room's query dispatcher because inTransaction is false, and the
   * statement is released in finally together with the cursor.
   */
  @Override
  public Object getSize(Continuation<? super Long> continuation) {
    final String _sql = "SELECT COUNT(id) FROM song";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Long _result;
          // COUNT always yields exactly one row, holding 0 for an empty table, so this branch is
          // taken and a number is read. The null branches only guard a cursor that is empty or
          // holds NULL.
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns songs whose styles text matches a LIKE pattern, each paired with its user state if it
   * has any, most popular first.
   */
  @Override
  public Object getByStyle(String style, boolean explicit,
      Continuation<? super List<KFKaraoke>> continuation) {
    // style is bound as the whole LIKE pattern, and no wildcards are added here. Passing "rock"
    // matches only a styles value equal to rock, ignoring ASCII case, while "%rock%" matches rock
    // anywhere in the text. A null style makes LIKE yield NULL, so the list comes back empty.
    final String _sql = "SELECT * FROM song\n"
            + "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n"
            + "                    WHERE song.styles LIKE ?\n"
            + "                    AND (song.explicit == ? OR song.explicit == 0)\n"
            + "                    ORDER BY song.popularity DESC";
    // acquire takes a pooled query object sized for two arguments, matching the two ? marks;
    // indexes are 1-based. The callable's finally hands it back with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (style == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, style);
    }
    int _argIndex = 2;
    // The explicit filter is song.explicit == ? OR song.explicit == 0. Bound to 1, songs whose
    // explicit is 1 or 0 pass. Bound to 0, both tests reduce to explicit == 0, so only songs
    // marked 0 pass. Songs whose explicit is NULL fail either way.
    _statement.bindLong(_argIndex, explicit ? 1L : 0L);
    // false marks a plain read. The callable runs on Room's query dispatcher and uses the
    // statement bound above, which it captures.
    return CoroutinesRoom.execute(__db, false, new Callable<List<KFKaraoke>>() {
      @Override
      public List<KFKaraoke> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once per query, not once per row. SELECT * over
          // the join returns both tables' columns, and the two INSERT column lists share no name,
          // so id here is always song.id. A missing name throws IllegalArgumentException instead
          // of reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfLegals = CursorUtil.getColumnIndexOrThrow(_cursor, "legals");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "styles");
          final int _cursorIndexOfSimilarity = CursorUtil.getColumnIndexOrThrow(_cursor, "similarity");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfOfflineProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineProgress");
          final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "offline");
          final int _cursorIndexOfLastPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlay");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
          final int _cursorIndexOfTempo = CursorUtil.getColumnIndexOrThrow(_cursor, "tempo");
          final int _cursorIndexOfVolumeChoir = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeChoir");
          final int _cursorIndexOfVolumeLeadA = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLeadA");
          final int _cursorIndexOfVolumeLeadB = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLeadB");
          // Capacity comes from the row count, so the list does not grow while it is filled. No
          // matches gives an empty list, never null.
          final List<KFKaraoke> _result = new ArrayList<KFKaraoke>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _tmpSong;
            // A Song is built unless all fourteen song columns are NULL. Here the WHERE clause
            // needs styles to match a pattern and explicit to equal a number, so both are non-null
            // on every returned row and this branch is always taken.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfLegals) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfExplicit) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfStyles) && _cursor.isNull(_cursorIndexOfSimilarity) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
              final long _tmpId;
              // id is read without its own null check. The group test above only guarantees that
              // some song column is set, not this one.
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final Format _tmpFormat;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFormat);
              // Rebuilds the Format from stored text with the shared converter, the inverse of the
              // toString call used when the song was inserted.
              _tmpFormat = __converters.formatFromString(_tmp);
              final String _tmpLegals;
              _tmpLegals = _cursor.getString(_cursorIndexOfLegals);
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              final Integer _tmpYear;
              // year keeps its null: the column is tested first and left null instead of being
              // read as a number.
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              }
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final Boolean _tmpExplicit;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExplicit)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
              }
              // Turns the stored integer back into a Boolean. NULL stays null, 0 becomes false,
              // and any other value becomes true, so a stored 2 would read as true.
              _tmpExplicit = _tmp_1 == null ? null : _tmp_1 != 0;
              final double _tmpPopularity;
              _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
              final String _tmpStyles;
              _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
              final String _tmpSimilarity;
              _tmpSimilarity = _cursor.getString(_cursorIndexOfSimilarity);
              final KFArtist _tmpArtist;
              // The artist is rebuilt when artist_id or artist_name is non-null. A row with an
              // artist id but no name still gets a KFArtist, with a null name.
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpArtist = new KFArtist(_tmpId_1,_tmpName);
              } else {
                _tmpArtist = null;
              }
              // The constructor order differs from the column order: the artist is the third
              // argument here but the last two columns in the table. Arguments are matched by
              // variable, not by cursor position.
              _tmpSong = new Song(_tmpId,_tmpTitle,_tmpArtist,_tmpFormat,_tmpLegals,_tmpKey,_tmpYear,_tmpDuration,_tmpImageUrl,_tmpExplicit,_tmpPopularity,_tmpStyles,_tmpSimilarity);
            } else {
              _tmpSong = null;
            }
            final MutableKaraoke _tmpMutableKaraoke;
            // A song with no mutablekaraoke row comes back from the LEFT JOIN with all twelve of
            // these columns NULL. In that case the MutableKaraoke is null rather than an object
            // full of nulls.
            if (! (_cursor.isNull(_cursorIndexOfMid) && _cursor.isNull(_cursorIndexOfSongId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfOfflineProgress) && _cursor.isNull(_cursorIndexOfOffline) && _cursor.isNull(_cursorIndexOfLastPlay) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfTempo) && _cursor.isNull(_cursorIndexOfVolumeChoir) && _cursor.isNull(_cursorIndexOfVolumeLeadA) && _cursor.isNull(_cursorIndexOfVolumeLeadB))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfMid)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfMid);
              }
              final long _tmpSongId;
              _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
              }
              _tmpFavorite = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmpOfflineProgress;
              if (_cursor.isNull(_cursorIndexOfOfflineProgress)) {
                _tmpOfflineProgress = null;
              } else {
                _tmpOfflineProgress = _cursor.getInt(_cursorIndexOfOfflineProgress);
              }
              final OfflineOrigin _tmpOffline;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfOffline);
              // The stored origin text is mapped back to an OfflineOrigin by the converter. For
              // rows without offline data the column is NULL, and the converter receives null.
              _tmpOffline = __converters.offlineFromString(_tmp_3);
              final Date _tmpLastPlay;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLastPlay)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfLastPlay);
              }
              // lastPlay is read as a nullable Long before fromTimestamp, so a NULL column reaches
              // the converter as null, not as 0.
              _tmpLastPlay = __converters.fromTimestamp(_tmp_4);
              final String _tmpFile;
              _tmpFile = _cursor.getString(_cursorIndexOfFile);
              final Double _tmpPitch;
              if (_cursor.isNull(_cursorIndexOfPitch)) {
                _tmpPitch = null;
              } else {
                _tmpPitch = _cursor.getDouble(_cursorIndexOfPitch);
              }
              final Double _tmpTempo;
              if (_cursor.isNull(_cursorIndexOfTempo)) {
                _tmpTempo = null;
              } else {
                _tmpTempo = _cursor.getDouble(_cursorIndexOfTempo);
              }
              final Double _tmpVolumeChoir;
              if (_cursor.isNull(_cursorIndexOfVolumeChoir)) {
                _tmpVolumeChoir = null;
              } else {
                _tmpVolumeChoir = _cursor.getDouble(_cursorIndexOfVolumeChoir);
              }
              final Double _tmpVolumeLeadA;
              if (_cursor.isNull(_cursorIndexOfVolumeLeadA)) {
                _tmpVolumeLeadA = null;
              } else {
                _tmpVolumeLeadA = _cursor.getDouble(_cursorIndexOfVolumeLeadA);
              }
              final Double _tmpVolumeLeadB;
              if (_cursor.isNull(_cursorIndexOfVolumeLeadB)) {
                _tmpVolumeLeadB = null;
              } else {
                _tmpVolumeLeadB = _cursor.getDouble(_cursorIndexOfVolumeLeadB);
              }
              _tmpMutableKaraoke = new MutableKaraoke(_tmpId_2,_tmpSongId,_tmpFavorite,_tmpOfflineProgress,_tmpOffline,_tmpLastPlay,_tmpFile,_tmpPitch,_tmpTempo,_tmpVolumeChoir,_tmpVolumeLeadA,_tmpVolumeLeadB);
            } else {
              _tmpMutableKaraoke = null;
            }
            // Each joined row becomes one KFKaraoke, in popularity order. If two mutablekaraoke
            // rows shared one songId, that song would appear twice, once per joined row.
            _result.add(new KFKaraoke(_tmpSong,_tmpMutableKaraoke));
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement in finally returns the pooled query
          // object even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns up to limit songs by descending popularity, each without user state.
   */
  @Override
  public Object getTops(int limit, Continuation<? super List<KFKaraoke>> continuation) {
    // There is no join with mutablekaraoke and no explicit filter. Explicit songs and songs with
    // NULL explicit are both included, and favorite or offline state is never loaded.
    final String _sql = "SELECT * FROM song\n"
            + "                    ORDER BY song.popularity DESC\n"
            + "                    LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // limit is bound as a number. SQLite treats a negative LIMIT as no upper bound, so -1 returns
    // every song, while 0 returns none.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.execute(__db, false, new Callable<List<KFKaraoke>>() {
      @Override
      public List<KFKaraoke> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Only the fourteen song columns are looked up, since this query reads the song table
          // alone.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfLegals = CursorUtil.getColumnIndexOrThrow(_cursor, "legals");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "styles");
          final int _cursorIndexOfSimilarity = CursorUtil.getColumnIndexOrThrow(_cursor, "similarity");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final List<KFKaraoke> _result = new ArrayList<KFKaraoke>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _tmpSong;
            // With no WHERE clause, nothing here forces any song column to be non-null. A row with
            // every song column NULL would still add a KFKaraoke whose Song is null.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfLegals) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfExplicit) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfStyles) && _cursor.isNull(_cursorIndexOfSimilarity) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final Format _tmpFormat;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFormat);
              _tmpFormat = __converters.formatFromString(_tmp);
              final String _tmpLegals;
              _tmpLegals = _cursor.getString(_cursorIndexOfLegals);
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              final Integer _tmpYear;
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              }
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final Boolean _tmpExplicit;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExplicit)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
              }
              _tmpExplicit = _tmp_1 == null ? null : _tmp_1 != 0;
              final double _tmpPopularity;
              _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
              final String _tmpStyles;
              _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
              final String _tmpSimilarity;
              _tmpSimilarity = _cursor.getString(_cursorIndexOfSimilarity);
              final KFArtist _tmpArtist;
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpArtist = new KFArtist(_tmpId_1,_tmpName);
              } else {
                _tmpArtist = null;
              }
              _tmpSong = new Song(_tmpId,_tmpTitle,_tmpArtist,_tmpFormat,_tmpLegals,_tmpKey,_tmpYear,_tmpDuration,_tmpImageUrl,_tmpExplicit,_tmpPopularity,_tmpStyles,_tmpSimilarity);
            } else {
              _tmpSong = null;
            }
            // Always null here because the query selects no mutablekaraoke columns. Every
            // KFKaraoke from getTops lacks user state, even for a song that is a favorite.
            final MutableKaraoke _tmpMutableKaraoke = null;
            _result.add(new KFKaraoke(_tmpSong,_tmpMutableKaraoke));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns songs by any of the given artist ids, leaving out one song id, filtered for explicit
   * content and sorted by popularity. The SQL is assembled at call time because the length of the
   * IN list depends on the array.
   */
  @Override
  public Object getByArtist(long song, long[] artist, boolean explicit,
      Continuation<? super List<KFKaraoke>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM song");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    WHERE song.artist_id in (");
    // One ? per artist id, so SQLite's limit on bound parameters caps how many ids one call can
    // pass. An empty array produces IN (), which SQLite accepts and which matches no row, so the
    // result is empty.
    final int _inputSize = artist.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    AND song.id != ");
    _stringBuilder.append("?");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    AND (song.explicit == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR song.explicit == 0)");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    ORDER BY song.popularity DESC");
    final String _sql = _stringBuilder.toString();
    // Counts the placeholders: the artist ids, then song, then explicit. For artist = {7, 9} this
    // is 1 + 2 + 1 = 4 arguments: the SQL reads IN (?,?), the ids bind to 1 and 2, song to 3 and
    // explicit to 4.
    final int _argCount = 1 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Artist ids fill indexes 1 to n in array order, matching the placeholders appended inside IN.
    for (long _item : artist) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // song goes in slot n + 1 because its ? follows the IN list in the SQL text. The != test
    // leaves that one song out of the results.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, song);
    _argIndex = 1 + _inputSize + 1;
    // explicit takes the last slot, n + 2. Binding 1 keeps explicit and clean songs, and binding 0
    // keeps clean ones only.
    _statement.bindLong(_argIndex, explicit ? 1L : 0L);
    return CoroutinesRoom.execute(__db, false, new Callable<List<KFKaraoke>>() {
      @Override
      public List<KFKaraoke> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfLegals = CursorUtil.getColumnIndexOrThrow(_cursor, "legals");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "styles");
          final int _cursorIndexOfSimilarity = CursorUtil.getColumnIndexOrThrow(_cursor, "similarity");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfOfflineProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineProgress");
          final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "offline");
          final int _cursorIndexOfLastPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlay");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
          final int _cursorIndexOfTempo = CursorUtil.getColumnIndexOrThrow(_cursor, "tempo");
          final int _cursorIndexOfVolumeChoir = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeChoir");
          final int _cursorIndexOfVolumeLeadA = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLeadA");
          final int _cursorIndexOfVolumeLeadB = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLeadB");
          final List<KFKaraoke> _result = new ArrayList<KFKaraoke>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _tmpSong;
            // The WHERE clause requires artist_id to equal a bound id, so artist_id is non-null on
            // every returned row. Both the Song and its KFArtist are therefore always built in
            // this query.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfLegals) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfExplicit) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfStyles) && _cursor.isNull(_cursorIndexOfSimilarity) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final Format _tmpFormat;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFormat);
              _tmpFormat = __converters.formatFromString(_tmp);
              final String _tmpLegals;
              _tmpLegals = _cursor.getString(_cursorIndexOfLegals);
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              final Integer _tmpYear;
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              }
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final Boolean _tmpExplicit;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExplicit)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
              }
              _tmpExplicit = _tmp_1 == null ? null : _tmp_1 != 0;
              final double _tmpPopularity;
              _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
              final String _tmpStyles;
              _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
              final String _tmpSimilarity;
              _tmpSimilarity = _cursor.getString(_cursorIndexOfSimilarity);
              final KFArtist _tmpArtist;
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpArtist = new KFArtist(_tmpId_1,_tmpName);
              } else {
                _tmpArtist = null;
              }
              _tmpSong = new Song(_tmpId,_tmpTitle,_tmpArtist,_tmpFormat,_tmpLegals,_tmpKey,_tmpYear,_tmpDuration,_tmpImageUrl,_tmpExplicit,_tmpPopularity,_tmpStyles,_tmpSimilarity);
            } else {
              _tmpSong = null;
            }
            final MutableKaraoke _tmpMutableKaraoke;
            // A matching song that has no mutablekaraoke row still appears in the list, with a
            // null MutableKaraoke.
            if (! (_cursor.isNull(_cursorIndexOfMid) && _cursor.isNull(_cursorIndexOfSongId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfOfflineProgress) && _cursor.isNull(_cursorIndexOfOffline) && _cursor.isNull(_cursorIndexOfLastPlay) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfTempo) && _cursor.isNull(_cursorIndexOfVolumeChoir) && _cursor.isNull(_cursorIndexOfVolumeLeadA) && _cursor.isNull(_cursorIndexOfVolumeLeadB))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfMid)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfMid);
              }
              final long _tmpSongId;
              _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
              }
              _tmpFavorite = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmpOfflineProgress;
              if (_cursor.isNull(_cursorIndexOfOfflineProgress)) {
                _tmpOfflineProgress = null;
              } else {
                _tmpOfflineProgress = _cursor.getInt(_cursorIndexOfOfflineProgress);
              }
              final OfflineOrigin _tmpOffline;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfOffline);
              _tmpOffline = __converters.offlineFromString(_tmp_3);
              final Date _tmpLastPlay;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLastPlay)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfLastPlay);
              }
              _tmpLastPlay = __converters.fromTimestamp(_tmp_4);
              final String _tmpFile;
              _tmpFile = _cursor.getString(_cursorIndexOfFile);
              final Double _tmpPitch;
              if (_cursor.isNull(_cursorIndexOfPitch)) {
                _tmpPitch = null;
              } else {
                _tmpPitch = _cursor.getDouble(_cursorIndexOfPitch);
              }
              final Double _tmpTempo;
              if (_cursor.isNull(_cursorIndexOfTempo)) {
                _tmpTempo = null;
              } else {
                _tmpTempo = _cursor.getDouble(_cursorIndexOfTempo);
              }
              final Double _tmpVolumeChoir;
              if (_cursor.isNull(_cursorIndexOfVolumeChoir)) {
                _tmpVolumeChoir = null;
              } else {
                _tmpVolumeChoir = _cursor.getDouble(_cursorIndexOfVolumeChoir);
              }
              final Double _tmpVolumeLeadA;
              if (_cursor.isNull(_cursorIndexOfVolumeLeadA)) {
                _tmpVolumeLeadA = null;
              } else {
                _tmpVolumeLeadA = _cursor.getDouble(_cursorIndexOfVolumeLeadA);
              }
              final Double _tmpVolumeLeadB;
              if (_cursor.isNull(_cursorIndexOfVolumeLeadB)) {
                _tmpVolumeLeadB = null;
              } else {
                _tmpVolumeLeadB = _cursor.getDouble(_cursorIndexOfVolumeLeadB);
              }
              _tmpMutableKaraoke = new MutableKaraoke(_tmpId_2,_tmpSongId,_tmpFavorite,_tmpOfflineProgress,_tmpOffline,_tmpLastPlay,_tmpFile,_tmpPitch,_tmpTempo,_tmpVolumeChoir,_tmpVolumeLeadA,_tmpVolumeLeadB);
            } else {
              _tmpMutableKaraoke = null;
            }
            // Results keep popularity order; the order of ids in the input array has no effect on
            // the ordering.
            _result.add(new KFKaraoke(_tmpSong,_tmpMutableKaraoke));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads one song by id with its user state, or returns null when no song matches. Unlike the
   * list reads, it applies no explicit filter.
   */
  @Override
  public Object get(long song, Continuation<? super KFKaraoke> continuation) {
    // song.id LIKE ? with a numeric argument compares the values' text forms. Digits contain no
    // LIKE wildcards, so 42 matches only an id of 42. LIMIT 1 keeps at most one joined row.
    final String _sql = "SELECT * FROM song\n"
            + "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n"
            + "                    WHERE song.id LIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, song);
    return CoroutinesRoom.execute(__db, false, new Callable<KFKaraoke>() {
      @Override
      public KFKaraoke call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfLegals = CursorUtil.getColumnIndexOrThrow(_cursor, "legals");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "styles");
          final int _cursorIndexOfSimilarity = CursorUtil.getColumnIndexOrThrow(_cursor, "similarity");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfOfflineProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineProgress");
          final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "offline");
          final int _cursorIndexOfLastPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlay");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
          final int _cursorIndexOfTempo = CursorUtil.getColumnIndexOrThrow(_cursor, "tempo");
          final int _cursorIndexOfVolumeChoir = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeChoir");
          final int _cursorIndexOfVolumeLeadA = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLeadA");
          final int _cursorIndexOfVolumeLeadB = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLeadB");
          final KFKaraoke _result;
          // moveToFirst fails on an empty result, and that leads to the null return below instead
          // of an exception.
          if(_cursor.moveToFirst()) {
            final Song _tmpSong;
            // The LIKE test on song.id needs a non-null id, so this branch always builds the Song.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfLegals) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfExplicit) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfStyles) && _cursor.isNull(_cursorIndexOfSimilarity) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final Format _tmpFormat;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFormat);
              _tmpFormat = __converters.formatFromString(_tmp);
              final String _tmpLegals;
              _tmpLegals = _cursor.getString(_cursorIndexOfLegals);
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              final Integer _tmpYear;
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              }
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final Boolean _tmpExplicit;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExplicit)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
              }
              _tmpExplicit = _tmp_1 == null ? null : _tmp_1 != 0;
              final double _tmpPopularity;
              _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
              final String _tmpStyles;
              _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
              final String _tmpSimilarity;
              _tmpSimilarity = _cursor.getString(_cursorIndexOfSimilarity);
              final KFArtist _tmpArtist;
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpArtist = new KFArtist(_tmpId_1,_tmpName);
              } else {
                _tmpArtist = null;
              }
              _tmpSong = new Song(_tmpId,_tmpTitle,_tmpArtist,_tmpFormat,_tmpLegals,_tmpKey,_tmpYear,_tmpDuration,_tmpImageUrl,_tmpExplicit,_tmpPopularity,_tmpStyles,_tmpSimilarity);
            } else {
              _tmpSong = null;
            }
            final MutableKaraoke _tmpMutableKaraoke;
            // A song that has no mutablekaraoke row still returns its Song, paired with a null
            // MutableKaraoke.
            if (! (_cursor.isNull(_cursorIndexOfMid) && _cursor.isNull(_cursorIndexOfSongId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfOfflineProgress) && _cursor.isNull(_cursorIndexOfOffline) && _cursor.isNull(_cursorIndexOfLastPlay) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfTempo) && _cursor.isNull(_cursorIndexOfVolumeChoir) && _cursor.isNull(_cursorIndexOfVolumeLeadA) && _cursor.isNull(_cursorIndexOfVolumeLeadB))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfMid)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfMid);
              }
              final long _tmpSongId;
              _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
              }
              _tmpFavorite = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmpOfflineProgress;
              if (_cursor.isNull(_cursorIndexOfOfflineProgress)) {
                _tmpOfflineProgress = null;
              } else {
                _tmpOfflineProgress = _cursor.getInt(_cursorIndexOfOfflineProgress);
              }
              final OfflineOrigin _tmpOffline;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfOffline);
              _tmpOffline = __converters.offlineFromString(_tmp_3);
              final Date _tmpLastPlay;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLastPlay)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfLastPlay);
              }
              _tmpLastPlay = __converters.fromTimestamp(_tmp_4);
              final String _tmpFile;
              _tmpFile = _cursor.getString(_cursorIndexOfFile);
              final Double _tmpPitch;
              if (_cursor.isNull(_cursorIndexOfPitch)) {
                _tmpPitch = null;
              } else {
                _tmpPitch = _cursor.getDouble(_cursorIndexOfPitch);
              }
              final Double _tmpTempo;
              if (_cursor.isNull(_cursorIndexOfTempo)) {
                _tmpTempo = null;
              } else {
                _tmpTempo = _cursor.getDouble(_cursorIndexOfTempo);
              }
              final Double _tmpVolumeChoir;
              if (_cursor.isNull(_cursorIndexOfVolumeChoir)) {
                _tmpVolumeChoir = null;
              } else {
                _tmpVolumeChoir = _cursor.getDouble(_cursorIndexOfVolumeChoir);
              }
              final Double _tmpVolumeLeadA;
              if (_cursor.isNull(_cursorIndexOfVolumeLeadA)) {
                _tmpVolumeLeadA = null;
              } else {
                _tmpVolumeLeadA = _cursor.getDouble(_cursorIndexOfVolumeLeadA);
              }
              final Double _tmpVolumeLeadB;
              if (_cursor.isNull(_cursorIndexOfVolumeLeadB)) {
                _tmpVolumeLeadB = null;
              } else {
                _tmpVolumeLeadB = _cursor.getDouble(_cursorIndexOfVolumeLeadB);
              }
              _tmpMutableKaraoke = new MutableKaraoke(_tmpId_2,_tmpSongId,_tmpFavorite,_tmpOfflineProgress,_tmpOffline,_tmpLastPlay,_tmpFile,_tmpPitch,_tmpTempo,_tmpVolumeChoir,_tmpVolumeLeadA,_tmpVolumeLeadB);
            } else {
              _tmpMutableKaraoke = null;
            }
            _result = new KFKaraoke(_tmpSong,_tmpMutableKaraoke);
          } else {
            // Null means no song with that id exists, so callers of this suspend function must
            // handle a missing result.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Loads many songs by id in one query, each with its user state, after the explicit filter. The
   * length of ids sets the number of placeholders.
   */
  @Override
  public Object get(List<Long> ids, boolean explicit, Continuation<? super List<KFKaraoke>> continuation) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM song");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    WHERE song.id IN (");
    // ids.size() placeholders go inside IN (...). As in getByArtist, an empty list matches
    // nothing, and the parameter limit caps the list length.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    AND (song.explicit == ");
    _stringBuilder.append("?");
    _stringBuilder.append(" OR song.explicit == 0)");
    final String _sql = _stringBuilder.toString();
    // No argument comes before the list, so the count is 0 + n + 1. For ids [3, 5, 8] the SQL
    // reads IN (?,?,?), the ids bind to 1 through 3, and explicit binds to 4.
    final int _argCount = 0 + _inputSize + 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : ids) {
      // A null element binds NULL. An IN test against NULL is never true, so a null id matches
      // nothing instead of failing.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // explicit sits immediately after the list, at index n + 1, matching its ? at the end of the
    // SQL text.
    _argIndex = 1 + _inputSize;
    _statement.bindLong(_argIndex, explicit ? 1L : 0L);
    return CoroutinesRoom.execute(__db, false, new Callable<List<KFKaraoke>>() {
      @Override
      public List<KFKaraoke> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfLegals = CursorUtil.getColumnIndexOrThrow(_cursor, "legals");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "styles");
          final int _cursorIndexOfSimilarity = CursorUtil.getColumnIndexOrThrow(_cursor, "similarity");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfOfflineProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineProgress");
          final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "offline");
          final int _cursorIndexOfLastPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlay");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
          final int _cursorIndexOfTempo = CursorUtil.getColumnIndexOrThrow(_cursor, "tempo");
          final int _cursorIndexOfVolumeChoir = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeChoir");
          final int _cursorIndexOfVolumeLeadA = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLeadA");
          final int _cursorIndexOfVolumeLeadB = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLeadB");
          // There is no ORDER BY, so the list follows SQLite's row order, not the order of ids. A
          // duplicated input id still returns that song once, because IN only tests membership.
          final List<KFKaraoke> _result = new ArrayList<KFKaraoke>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _tmpSong;
            // song.id IN (...) requires a non-null id, so every row here yields a Song.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfLegals) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfExplicit) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfStyles) && _cursor.isNull(_cursorIndexOfSimilarity) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final Format _tmpFormat;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFormat);
              _tmpFormat = __converters.formatFromString(_tmp);
              final String _tmpLegals;
              _tmpLegals = _cursor.getString(_cursorIndexOfLegals);
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              final Integer _tmpYear;
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              }
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final Boolean _tmpExplicit;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExplicit)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
              }
              _tmpExplicit = _tmp_1 == null ? null : _tmp_1 != 0;
              final double _tmpPopularity;
              _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
              final String _tmpStyles;
              _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
              final String _tmpSimilarity;
              _tmpSimilarity = _cursor.getString(_cursorIndexOfSimilarity);
              final KFArtist _tmpArtist;
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpArtist = new KFArtist(_tmpId_1,_tmpName);
              } else {
                _tmpArtist = null;
              }
              _tmpSong = new Song(_tmpId,_tmpTitle,_tmpArtist,_tmpFormat,_tmpLegals,_tmpKey,_tmpYear,_tmpDuration,_tmpImageUrl,_tmpExplicit,_tmpPopularity,_tmpStyles,_tmpSimilarity);
            } else {
              _tmpSong = null;
            }
            final MutableKaraoke _tmpMutableKaraoke;
            if (! (_cursor.isNull(_cursorIndexOfMid) && _cursor.isNull(_cursorIndexOfSongId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfOfflineProgress) && _cursor.isNull(_cursorIndexOfOffline) && _cursor.isNull(_cursorIndexOfLastPlay) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfTempo) && _cursor.isNull(_cursorIndexOfVolumeChoir) && _cursor.isNull(_cursorIndexOfVolumeLeadA) && _cursor.isNull(_cursorIndexOfVolumeLeadB))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfMid)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfMid);
              }
              final long _tmpSongId;
              _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
              }
              _tmpFavorite = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmpOfflineProgress;
              if (_cursor.isNull(_cursorIndexOfOfflineProgress)) {
                _tmpOfflineProgress = null;
              } else {
                _tmpOfflineProgress = _cursor.getInt(_cursorIndexOfOfflineProgress);
              }
              final OfflineOrigin _tmpOffline;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfOffline);
              _tmpOffline = __converters.offlineFromString(_tmp_3);
              final Date _tmpLastPlay;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLastPlay)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfLastPlay);
              }
              _tmpLastPlay = __converters.fromTimestamp(_tmp_4);
              final String _tmpFile;
              _tmpFile = _cursor.getString(_cursorIndexOfFile);
              final Double _tmpPitch;
              if (_cursor.isNull(_cursorIndexOfPitch)) {
                _tmpPitch = null;
              } else {
                _tmpPitch = _cursor.getDouble(_cursorIndexOfPitch);
              }
              final Double _tmpTempo;
              if (_cursor.isNull(_cursorIndexOfTempo)) {
                _tmpTempo = null;
              } else {
                _tmpTempo = _cursor.getDouble(_cursorIndexOfTempo);
              }
              final Double _tmpVolumeChoir;
              if (_cursor.isNull(_cursorIndexOfVolumeChoir)) {
                _tmpVolumeChoir = null;
              } else {
                _tmpVolumeChoir = _cursor.getDouble(_cursorIndexOfVolumeChoir);
              }
              final Double _tmpVolumeLeadA;
              if (_cursor.isNull(_cursorIndexOfVolumeLeadA)) {
                _tmpVolumeLeadA = null;
              } else {
                _tmpVolumeLeadA = _cursor.getDouble(_cursorIndexOfVolumeLeadA);
              }
              final Double _tmpVolumeLeadB;
              if (_cursor.isNull(_cursorIndexOfVolumeLeadB)) {
                _tmpVolumeLeadB = null;
              } else {
                _tmpVolumeLeadB = _cursor.getDouble(_cursorIndexOfVolumeLeadB);
              }
              _tmpMutableKaraoke = new MutableKaraoke(_tmpId_2,_tmpSongId,_tmpFavorite,_tmpOfflineProgress,_tmpOffline,_tmpLastPlay,_tmpFile,_tmpPitch,_tmpTempo,_tmpVolumeChoir,_tmpVolumeLeadA,_tmpVolumeLeadB);
            } else {
              _tmpMutableKaraoke = null;
            }
            _result.add(new KFKaraoke(_tmpSong,_tmpMutableKaraoke));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns every song marked as a favorite, filtered for explicit content and sorted by title.
   */
  @Override
  public Object getFavorites(boolean explicit,
      Continuation<? super List<KFKaraoke>> continuation) {
    // The test on mutablekaraoke.favorite == 1 drops songs that have no mutablekaraoke row, since
    // their favorite is NULL after the LEFT JOIN. The query therefore behaves like an inner join.
    final String _sql = "SELECT * FROM song\n"
            + "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n"
            + "                    WHERE mutablekaraoke.favorite == 1\n"
            + "                    AND (song.explicit == ? OR song.explicit == 0)\n"
            + "                    ORDER BY song.title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding 0 hides explicit favorites without touching their favorite flag. countFavorites
    // applies no explicit filter, so it can report more rows than this list returns.
    _statement.bindLong(_argIndex, explicit ? 1L : 0L);
    return CoroutinesRoom.execute(__db, false, new Callable<List<KFKaraoke>>() {
      @Override
      public List<KFKaraoke> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfLegals = CursorUtil.getColumnIndexOrThrow(_cursor, "legals");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "styles");
          final int _cursorIndexOfSimilarity = CursorUtil.getColumnIndexOrThrow(_cursor, "similarity");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfOfflineProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineProgress");
          final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "offline");
          final int _cursorIndexOfLastPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlay");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
          final int _cursorIndexOfTempo = CursorUtil.getColumnIndexOrThrow(_cursor, "tempo");
          final int _cursorIndexOfVolumeChoir = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeChoir");
          final int _cursorIndexOfVolumeLeadA = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLeadA");
          final int _cursorIndexOfVolumeLeadB = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLeadB");
          final List<KFKaraoke> _result = new ArrayList<KFKaraoke>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _tmpSong;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfLegals) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfExplicit) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfStyles) && _cursor.isNull(_cursorIndexOfSimilarity) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final Format _tmpFormat;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFormat);
              _tmpFormat = __converters.formatFromString(_tmp);
              final String _tmpLegals;
              _tmpLegals = _cursor.getString(_cursorIndexOfLegals);
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              final Integer _tmpYear;
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              }
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final Boolean _tmpExplicit;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExplicit)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
              }
              _tmpExplicit = _tmp_1 == null ? null : _tmp_1 != 0;
              final double _tmpPopularity;
              _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
              final String _tmpStyles;
              _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
              final String _tmpSimilarity;
              _tmpSimilarity = _cursor.getString(_cursorIndexOfSimilarity);
              final KFArtist _tmpArtist;
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpArtist = new KFArtist(_tmpId_1,_tmpName);
              } else {
                _tmpArtist = null;
              }
              _tmpSong = new Song(_tmpId,_tmpTitle,_tmpArtist,_tmpFormat,_tmpLegals,_tmpKey,_tmpYear,_tmpDuration,_tmpImageUrl,_tmpExplicit,_tmpPopularity,_tmpStyles,_tmpSimilarity);
            } else {
              _tmpSong = null;
            }
            final MutableKaraoke _tmpMutableKaraoke;
            // favorite == 1 guarantees that column is non-null, so this check always passes and
            // every favorite carries its MutableKaraoke.
            if (! (_cursor.isNull(_cursorIndexOfMid) && _cursor.isNull(_cursorIndexOfSongId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfOfflineProgress) && _cursor.isNull(_cursorIndexOfOffline) && _cursor.isNull(_cursorIndexOfLastPlay) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfTempo) && _cursor.isNull(_cursorIndexOfVolumeChoir) && _cursor.isNull(_cursorIndexOfVolumeLeadA) && _cursor.isNull(_cursorIndexOfVolumeLeadB))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfMid)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfMid);
              }
              final long _tmpSongId;
              _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
              }
              _tmpFavorite = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmpOfflineProgress;
              if (_cursor.isNull(_cursorIndexOfOfflineProgress)) {
                _tmpOfflineProgress = null;
              } else {
                _tmpOfflineProgress = _cursor.getInt(_cursorIndexOfOfflineProgress);
              }
              final OfflineOrigin _tmpOffline;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfOffline);
              _tmpOffline = __converters.offlineFromString(_tmp_3);
              final Date _tmpLastPlay;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLastPlay)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfLastPlay);
              }
              _tmpLastPlay = __converters.fromTimestamp(_tmp_4);
              final String _tmpFile;
              _tmpFile = _cursor.getString(_cursorIndexOfFile);
              final Double _tmpPitch;
              if (_cursor.isNull(_cursorIndexOfPitch)) {
                _tmpPitch = null;
              } else {
                _tmpPitch = _cursor.getDouble(_cursorIndexOfPitch);
              }
              final Double _tmpTempo;
              if (_cursor.isNull(_cursorIndexOfTempo)) {
                _tmpTempo = null;
              } else {
                _tmpTempo = _cursor.getDouble(_cursorIndexOfTempo);
              }
              final Double _tmpVolumeChoir;
              if (_cursor.isNull(_cursorIndexOfVolumeChoir)) {
                _tmpVolumeChoir = null;
              } else {
                _tmpVolumeChoir = _cursor.getDouble(_cursorIndexOfVolumeChoir);
              }
              final Double _tmpVolumeLeadA;
              if (_cursor.isNull(_cursorIndexOfVolumeLeadA)) {
                _tmpVolumeLeadA = null;
              } else {
                _tmpVolumeLeadA = _cursor.getDouble(_cursorIndexOfVolumeLeadA);
              }
              final Double _tmpVolumeLeadB;
              if (_cursor.isNull(_cursorIndexOfVolumeLeadB)) {
                _tmpVolumeLeadB = null;
              } else {
                _tmpVolumeLeadB = _cursor.getDouble(_cursorIndexOfVolumeLeadB);
              }
              _tmpMutableKaraoke = new MutableKaraoke(_tmpId_2,_tmpSongId,_tmpFavorite,_tmpOfflineProgress,_tmpOffline,_tmpLastPlay,_tmpFile,_tmpPitch,_tmpTempo,_tmpVolumeChoir,_tmpVolumeLeadA,_tmpVolumeLeadB);
            } else {
              _tmpMutableKaraoke = null;
            }
            _result.add(new KFKaraoke(_tmpSong,_tmpMutableKaraoke));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts mutablekaraoke rows whose favorite is exactly 1. There is no explicit filter and no
   * join, so a favorite row whose songId has no song is still counted.
   */
  @Override
  public Object countFavorites(Continuation<? super Long> continuation) {
    // COUNT(mid) only counts rows whose mid is non-null; a favorite row with a NULL mid is not
    // included.
    final String _sql = "SELECT COUNT(mid) FROM mutablekaraoke WHERE favorite == 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Runs the same SQL as getSize and gives the same value: the number of song rows with a non-null
   * id, or 0 for an empty table.
   */
  @Override
  public Object count(Continuation<? super Long> continuation) {
    final String _sql = "SELECT COUNT(id) FROM song";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts rows with any offline value set, whatever their progress. deleteOfflines brings this
   * count to zero.
   */
  @Override
  public Object countOffline(Continuation<? super Long> continuation) {
    // Reads mutablekaraoke alone, so neither the explicit flag nor whether the song row exists
    // narrows the count, unlike getOfflines.
    final String _sql = "SELECT COUNT(mid) FROM mutablekaraoke WHERE offline IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Counts rows whose offlineProgress equals exactly 100. A row at 99 or NULL is not counted, and
   * because deleteOfflines leaves offlineProgress alone, clearing offline does not change this
   * count.
   */
  @Override
  public Object countDownloaded(Continuation<? super Long> continuation) {
    final String _sql = "SELECT COUNT(mid) FROM mutablekaraoke WHERE offlineProgress == 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Long _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Lists songs that have an offline value set, filtered for explicit content and sorted by title.
   */
  @Override
  public Object getOfflines(boolean explicit,
      Continuation<? super List<KFKaraoke>> continuation) {
    // offline IS NOT NULL after the LEFT JOIN excludes songs without a mutablekaraoke row. No
    // progress test is made, so rows whose offlineProgress is below 100 are listed too.
    final String _sql = "SELECT * FROM song\n"
            + "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n"
            + "                    WHERE mutablekaraoke.offline IS NOT NULL\n"
            + "                    AND ( song.explicit == ? OR song.explicit == 0)\n"
            + "                    ORDER BY song.title";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Uses the same explicit binding as the other lists. Because the explicit filter and the song
    // join only apply here, this list can be shorter than countOffline.
    _statement.bindLong(_argIndex, explicit ? 1L : 0L);
    return CoroutinesRoom.execute(__db, false, new Callable<List<KFKaraoke>>() {
      @Override
      public List<KFKaraoke> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfLegals = CursorUtil.getColumnIndexOrThrow(_cursor, "legals");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "styles");
          final int _cursorIndexOfSimilarity = CursorUtil.getColumnIndexOrThrow(_cursor, "similarity");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfOfflineProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineProgress");
          final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "offline");
          final int _cursorIndexOfLastPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlay");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
          final int _cursorIndexOfTempo = CursorUtil.getColumnIndexOrThrow(_cursor, "tempo");
          final int _cursorIndexOfVolumeChoir = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeChoir");
          final int _cursorIndexOfVolumeLeadA = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLeadA");
          final int _cursorIndexOfVolumeLeadB = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLeadB");
          final List<KFKaraoke> _result = new ArrayList<KFKaraoke>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _tmpSong;
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfLegals) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfExplicit) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfStyles) && _cursor.isNull(_cursorIndexOfSimilarity) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final Format _tmpFormat;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFormat);
              _tmpFormat = __converters.formatFromString(_tmp);
              final String _tmpLegals;
              _tmpLegals = _cursor.getString(_cursorIndexOfLegals);
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              final Integer _tmpYear;
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              }
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final Boolean _tmpExplicit;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExplicit)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
              }
              _tmpExplicit = _tmp_1 == null ? null : _tmp_1 != 0;
              final double _tmpPopularity;
              _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
              final String _tmpStyles;
              _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
              final String _tmpSimilarity;
              _tmpSimilarity = _cursor.getString(_cursorIndexOfSimilarity);
              final KFArtist _tmpArtist;
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpArtist = new KFArtist(_tmpId_1,_tmpName);
              } else {
                _tmpArtist = null;
              }
              _tmpSong = new Song(_tmpId,_tmpTitle,_tmpArtist,_tmpFormat,_tmpLegals,_tmpKey,_tmpYear,_tmpDuration,_tmpImageUrl,_tmpExplicit,_tmpPopularity,_tmpStyles,_tmpSimilarity);
            } else {
              _tmpSong = null;
            }
            final MutableKaraoke _tmpMutableKaraoke;
            // offline IS NOT NULL means that column is set on every returned row, so each entry
            // carries a MutableKaraoke.
            if (! (_cursor.isNull(_cursorIndexOfMid) && _cursor.isNull(_cursorIndexOfSongId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfOfflineProgress) && _cursor.isNull(_cursorIndexOfOffline) && _cursor.isNull(_cursorIndexOfLastPlay) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfTempo) && _cursor.isNull(_cursorIndexOfVolumeChoir) && _cursor.isNull(_cursorIndexOfVolumeLeadA) && _cursor.isNull(_cursorIndexOfVolumeLeadB))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfMid)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfMid);
              }
              final long _tmpSongId;
              _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
              }
              _tmpFavorite = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmpOfflineProgress;
              if (_cursor.isNull(_cursorIndexOfOfflineProgress)) {
                _tmpOfflineProgress = null;
              } else {
                _tmpOfflineProgress = _cursor.getInt(_cursorIndexOfOfflineProgress);
              }
              final OfflineOrigin _tmpOffline;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfOffline);
              _tmpOffline = __converters.offlineFromString(_tmp_3);
              final Date _tmpLastPlay;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLastPlay)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfLastPlay);
              }
              _tmpLastPlay = __converters.fromTimestamp(_tmp_4);
              final String _tmpFile;
              _tmpFile = _cursor.getString(_cursorIndexOfFile);
              final Double _tmpPitch;
              if (_cursor.isNull(_cursorIndexOfPitch)) {
                _tmpPitch = null;
              } else {
                _tmpPitch = _cursor.getDouble(_cursorIndexOfPitch);
              }
              final Double _tmpTempo;
              if (_cursor.isNull(_cursorIndexOfTempo)) {
                _tmpTempo = null;
              } else {
                _tmpTempo = _cursor.getDouble(_cursorIndexOfTempo);
              }
              final Double _tmpVolumeChoir;
              if (_cursor.isNull(_cursorIndexOfVolumeChoir)) {
                _tmpVolumeChoir = null;
              } else {
                _tmpVolumeChoir = _cursor.getDouble(_cursorIndexOfVolumeChoir);
              }
              final Double _tmpVolumeLeadA;
              if (_cursor.isNull(_cursorIndexOfVolumeLeadA)) {
                _tmpVolumeLeadA = null;
              } else {
                _tmpVolumeLeadA = _cursor.getDouble(_cursorIndexOfVolumeLeadA);
              }
              final Double _tmpVolumeLeadB;
              if (_cursor.isNull(_cursorIndexOfVolumeLeadB)) {
                _tmpVolumeLeadB = null;
              } else {
                _tmpVolumeLeadB = _cursor.getDouble(_cursorIndexOfVolumeLeadB);
              }
              _tmpMutableKaraoke = new MutableKaraoke(_tmpId_2,_tmpSongId,_tmpFavorite,_tmpOfflineProgress,_tmpOffline,_tmpLastPlay,_tmpFile,_tmpPitch,_tmpTempo,_tmpVolumeChoir,_tmpVolumeLeadA,_tmpVolumeLeadB);
            } else {
              _tmpMutableKaraoke = null;
            }
            _result.add(new KFKaraoke(_tmpSong,_tmpMutableKaraoke));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Free-text search over title and artist name, returning at most 100 matches in descending
   * popularity.
   */
  @Override
  public Object search(String text, boolean explicit,
      Continuation<? super List<KFKaraoke>> continuation) {
    // The same text is tested against title and artist_name, and a row matching either one is
    // kept. SQLite's LIKE ignores ASCII case by default, so "%abba%" also finds capitalised
    // titles. The caller must supply any % wildcards.
    final String _sql = "SELECT * FROM song\n"
            + "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n"
            + "                    WHERE (song.title LIKE ?\n"
            + "                    OR song.artist_name LIKE ?)\n"
            + "                    AND ( song.explicit == ? OR song.explicit == 0)\n"
            + "                    ORDER BY song.popularity DESC\n"
            + "                    LIMIT 100";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // text fills both ? marks, slot 1 for title and slot 2 for artist_name. A null text binds NULL
    // to both, LIKE NULL is never true, and the result is an empty list.
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 3;
    // explicit is the third argument, after both text slots, and follows the same 1-keeps-all,
    // 0-keeps-clean rule.
    _statement.bindLong(_argIndex, explicit ? 1L : 0L);
    return CoroutinesRoom.execute(__db, false, new Callable<List<KFKaraoke>>() {
      @Override
      public List<KFKaraoke> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfLegals = CursorUtil.getColumnIndexOrThrow(_cursor, "legals");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "year");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imageUrl");
          final int _cursorIndexOfExplicit = CursorUtil.getColumnIndexOrThrow(_cursor, "explicit");
          final int _cursorIndexOfPopularity = CursorUtil.getColumnIndexOrThrow(_cursor, "popularity");
          final int _cursorIndexOfStyles = CursorUtil.getColumnIndexOrThrow(_cursor, "styles");
          final int _cursorIndexOfSimilarity = CursorUtil.getColumnIndexOrThrow(_cursor, "similarity");
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "songId");
          final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
          final int _cursorIndexOfOfflineProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "offlineProgress");
          final int _cursorIndexOfOffline = CursorUtil.getColumnIndexOrThrow(_cursor, "offline");
          final int _cursorIndexOfLastPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlay");
          final int _cursorIndexOfFile = CursorUtil.getColumnIndexOrThrow(_cursor, "file");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "pitch");
          final int _cursorIndexOfTempo = CursorUtil.getColumnIndexOrThrow(_cursor, "tempo");
          final int _cursorIndexOfVolumeChoir = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeChoir");
          final int _cursorIndexOfVolumeLeadA = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLeadA");
          final int _cursorIndexOfVolumeLeadB = CursorUtil.getColumnIndexOrThrow(_cursor, "volumeLeadB");
          final List<KFKaraoke> _result = new ArrayList<KFKaraoke>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Song _tmpSong;
            // A match on title or artist_name needs that column to be non-null, so the Song branch
            // is taken for every row.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfLegals) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfExplicit) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfStyles) && _cursor.isNull(_cursorIndexOfSimilarity) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final Format _tmpFormat;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFormat);
              _tmpFormat = __converters.formatFromString(_tmp);
              final String _tmpLegals;
              _tmpLegals = _cursor.getString(_cursorIndexOfLegals);
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              final Integer _tmpYear;
              if (_cursor.isNull(_cursorIndexOfYear)) {
                _tmpYear = null;
              } else {
                _tmpYear = _cursor.getInt(_cursorIndexOfYear);
              }
              final int _tmpDuration;
              _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
              final String _tmpImageUrl;
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
              final Boolean _tmpExplicit;
              final Integer _tmp_1;
              if (_cursor.isNull(_cursorIndexOfExplicit)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfExplicit);
              }
              _tmpExplicit = _tmp_1 == null ? null : _tmp_1 != 0;
              final double _tmpPopularity;
              _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
              final String _tmpStyles;
              _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
              final String _tmpSimilarity;
              _tmpSimilarity = _cursor.getString(_cursorIndexOfSimilarity);
              final KFArtist _tmpArtist;
              if (! (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName))) {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfId_1);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                _tmpArtist = new KFArtist(_tmpId_1,_tmpName);
              } else {
                _tmpArtist = null;
              }
              _tmpSong = new Song(_tmpId,_tmpTitle,_tmpArtist,_tmpFormat,_tmpLegals,_tmpKey,_tmpYear,_tmpDuration,_tmpImageUrl,_tmpExplicit,_tmpPopularity,_tmpStyles,_tmpSimilarity);
            } else {
              _tmpSong = null;
            }
            final MutableKaraoke _tmpMutableKaraoke;
            if (! (_cursor.isNull(_cursorIndexOfMid) && _cursor.isNull(_cursorIndexOfSongId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfOfflineProgress) && _cursor.isNull(_cursorIndexOfOffline) && _cursor.isNull(_cursorIndexOfLastPlay) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfTempo) && _cursor.isNull(_cursorIndexOfVolumeChoir) && _cursor.isNull(_cursorIndexOfVolumeLeadA) && _cursor.isNull(_cursorIndexOfVolumeLeadB))) {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfMid)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfMid);
              }
              final long _tmpSongId;
              _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
              final Boolean _tmpFavorite;
              final Integer _tmp_2;
              if (_cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getInt(_cursorIndexOfFavorite);
              }
              _tmpFavorite = _tmp_2 == null ? null : _tmp_2 != 0;
              final Integer _tmpOfflineProgress;
              if (_cursor.isNull(_cursorIndexOfOfflineProgress)) {
                _tmpOfflineProgress = null;
              } else {
                _tmpOfflineProgress = _cursor.getInt(_cursorIndexOfOfflineProgress);
              }
              final OfflineOrigin _tmpOffline;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfOffline);
              _tmpOffline = __converters.offlineFromString(_tmp_3);
              final Date _tmpLastPlay;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLastPlay)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfLastPlay);
              }
              _tmpLastPlay = __converters.fromTimestamp(_tmp_4);
              final String _tmpFile;
              _tmpFile = _cursor.getString(_cursorIndexOfFile);
              final Double _tmpPitch;
              if (_cursor.isNull(_cursorIndexOfPitch)) {
                _tmpPitch = null;
              } else {
                _tmpPitch = _cursor.getDouble(_cursorIndexOfPitch);
              }
              final Double _tmpTempo;
              if (_cursor.isNull(_cursorIndexOfTempo)) {
                _tmpTempo = null;
              } else {
                _tmpTempo = _cursor.getDouble(_cursorIndexOfTempo);
              }
              final Double _tmpVolumeChoir;
              if (_cursor.isNull(_cursorIndexOfVolumeChoir)) {
                _tmpVolumeChoir = null;
              } else {
                _tmpVolumeChoir = _cursor.getDouble(_cursorIndexOfVolumeChoir);
              }
              final Double _tmpVolumeLeadA;
              if (_cursor.isNull(_cursorIndexOfVolumeLeadA)) {
                _tmpVolumeLeadA = null;
              } else {
                _tmpVolumeLeadA = _cursor.getDouble(_cursorIndexOfVolumeLeadA);
              }
              final Double _tmpVolumeLeadB;
              if (_cursor.isNull(_cursorIndexOfVolumeLeadB)) {
                _tmpVolumeLeadB = null;
              } else {
                _tmpVolumeLeadB = _cursor.getDouble(_cursorIndexOfVolumeLeadB);
              }
              _tmpMutableKaraoke = new MutableKaraoke(_tmpId_2,_tmpSongId,_tmpFavorite,_tmpOfflineProgress,_tmpOffline,_tmpLastPlay,_tmpFile,_tmpPitch,_tmpTempo,_tmpVolumeChoir,_tmpVolumeLeadA,_tmpVolumeLeadB);
            } else {
              _tmpMutableKaraoke = null;
            }
            // LIMIT applies to joined rows, so a song with several mutablekaraoke rows would take
            // several of the 100 slots.
            _result.add(new KFKaraoke(_tmpSong,_tmpMutableKaraoke));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Builds a search-suggestion cursor whose columns are aliased to Android SearchManager
   * suggestion column names, plus _id for cursor adapters. It is the only read here that is not a
   * suspend function: it returns the open Cursor, which the caller must close.
   */
  @Override
  public Cursor searchSuggestion(String prefix, String text) {
    // prefix is joined in front of the artist name with ||, so prefix "by " and artist_name "X"
    // give "by X". A NULL prefix or NULL artist_name makes the whole text NULL. Duration is
    // multiplied by 1000 in SQL, so a stored 215 is reported as 215000.
    final String _sql = "SELECT song.id as _id,\n"
            + "            song.id as suggest_intent_data_id,\n"
            + "            song.title as suggest_text_1,\n"
            + "            ? || song.artist_name  as suggest_text_2,\n"
            + "            song.imageUrl as suggest_result_card_image,\n"
            + "            song.year as suggest_production_year,\n"
            + "            song.duration * 1000 as suggest_duration\n"
            + "            FROM song\n"
            + "            WHERE title LIKE ?\n"
            + "            OR artist_name LIKE ? LIMIT 20";
    // Three arguments: prefix first, then text twice for the title and artist LIKE tests. There is
    // no explicit filter and at most 20 rows, in SQLite's own order since no ORDER BY is given.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null prefix binds NULL, and the concatenation then makes suggest_text_2 NULL on every row.
    if (prefix == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, prefix);
    }
    _argIndex = 2;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    _argIndex = 3;
    if (text == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, text);
    }
    // __db.query runs the statement right away on the calling thread, not on Room's query
    // dispatcher, and returns the cursor positioned before the first row.
    final Cursor _cursor = __db.query(_statement);
    return _cursor;
  }
}
