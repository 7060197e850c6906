/*
 * Stores and reads play-history rows in the KFLastPlayed table through Room, as suspend functions
 * run by CoroutinesRoom.execute. The insert and deleteAll writes go through the transaction path
 * and wrap their statement in an explicit transaction. The reads bind their arguments first, then
 * map each row of a LEFT JOIN with the song table into a HistoryKaraoke pairing the history entry
 * with its song. One Converters instance handles Date-to-timestamp and format conversion for all
 * methods, and listBefore and listAfter split the history at a time boundary, newest first, capped
 * at 1000 rows.
 */
package com.syvitro.kfandroid.core.history;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syvitro.kfandroid.core.karaoke.Format;
import com.syvitro.kfandroid.core.karaoke.KFArtist;
import com.syvitro.kfandroid.core.karaoke.Song;
import com.syvitro.kfandroid.core.queue.SingerName;
import com.syvitro.kfandroid.core.utils.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KFLastPlayedDao_Impl implements KFLastPlayedDao {
  // Database that every statement, cursor and transaction below runs against.
  private final RoomDatabase __db;

  // Builds and binds the insert statement for one KFLastPlayed; used only by insert.
  private final EntityInsertionAdapter<KFLastPlayed> __insertionAdapterOfKFLastPlayed;

  // Reusable DELETE statement; it must be acquired and released around each use so the compiled
  // statement can be shared.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared by binding and cursor mapping, so a Date written by insert is read back through the
  // same conversion.
  private final Converters __converters = new Converters();

  public KFLastPlayedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKFLastPlayed = new EntityInsertionAdapter<KFLastPlayed>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a bound id of 0 into NULL, so a new entry can leave key assignment to the
        // database. OR REPLACE makes a row that conflicts on a unique key overwrite the stored one
        // instead of failing.
        return "INSERT OR REPLACE INTO `KFLastPlayed`(`lastplayed_id`,`song_id`,`lastPlay`,`singer_name`,`singer_pitch`,`singer_tempo`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KFLastPlayed value) {
        // Positions 1 to 6 follow the column order in the INSERT text above; reordering either
        // side silently swaps columns.
        stmt.bindLong(1, value.getLastPlayedId());
        stmt.bindLong(2, value.getSongId());
        // A null timestamp from the converter becomes SQL NULL, since bindLong takes only a
        // primitive.
        final Long _tmp = __converters.dateToTimestamp(value.getLastPlay());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        // SingerName is flattened into three columns. A present singer with a null name still
        // writes pitch and tempo, which keeps the row distinguishable from "no singer" on read.
        final SingerName _tmpSingerName = value.getSingerName();
        if (_tmpSingerName != null) {
          if (_tmpSingerName.getName() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpSingerName.getName());
          }
          stmt.bindLong(5, _tmpSingerName.getPitch());
          stmt.bindLong(6, _tmpSingerName.getTempo());
        } else {
          // No singer: all three columns are NULL, which is exactly the case the read path turns
          // back into a null SingerName.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM KFLastPlayed";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final KFLastPlayed played, final Continuation<? super Unit> continuation) {
    // The true flag sends the work to Room's transaction path; the method returns the suspended
    // result or Unit once the row is written.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If insert throws, endTransaction runs without setTransactionSuccessful and the write is
        // rolled back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfKFLastPlayed.insert(played);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction so the finally block can always hand it back.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released only after the transaction ends, so the shared statement is never reused
          // while still executing.
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object listBefore(final Date limit, final boolean withExplicit,
      final Continuation<? super List<HistoryKaraoke>> continuation) {
    // The bound explicit flag admits explicit = 1 or 0 when true, and only 0 when false. Because
    // comparisons with NULL are never true, rows without a matching song or with a NULL explicit
    // value are excluded either way. A NULL bound limit likewise matches nothing.
    final String _sql = "SELECT * FROM KFLastPlayed\n"
            + "        LEFT JOIN song ON song.id = KFLastPlayed.song_id\n"
            + "        WHERE lastPlay >= ?\n"
            + "        AND ( song.explicit == ? OR song.explicit == 0)\n"
            + "        ORDER BY lastPlay DESC\n"
            + "        LIMIT 1000";
    // Two placeholders: the time limit, then the explicit flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The limit is converted with the same converter used when writing lastPlay, so both sides
    // compare in one unit.
    final Long _tmp = __converters.dateToTimestamp(limit);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // SQL has no boolean here, so the flag is bound as 1 or 0 to compare with song.explicit.
    _statement.bindLong(_argIndex, withExplicit ? 1L : 0L);
    // A read, so no transaction is requested. The statement is already bound and is released
    // inside the callable.
    return CoroutinesRoom.execute(__db, false, new Callable<List<HistoryKaraoke>>() {
      @Override
      public List<HistoryKaraoke> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Columns are found by name in the joined result; a missing one throws instead of
          // reading the wrong column.
          final int _cursorIndexOfLastplayedId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastplayed_id");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
          final int _cursorIndexOfLastPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlay");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_pitch");
          final int _cursorIndexOfTempo = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_tempo");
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
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          // Presized to the row count, which is at most 1000 because of the LIMIT.
          final List<HistoryKaraoke> _result = new ArrayList<HistoryKaraoke>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KFLastPlayed _tmpKfLastPlayed;
            // The entry counts as absent only when all six of its columns are NULL. Rows returned
            // here always have a non-NULL lastPlay because the WHERE clause compares it, so this
            // takes the else branch.
            if (_cursor.isNull(_cursorIndexOfLastplayedId) && _cursor.isNull(_cursorIndexOfSongId) && _cursor.isNull(_cursorIndexOfLastPlay) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfTempo)) {
              _tmpKfLastPlayed = null;
            } else {
              final int _tmpLastplayedId;
              _tmpLastplayedId = _cursor.getInt(_cursorIndexOfLastplayedId);
              final long _tmpSongId;
              _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
              final Date _tmpLastPlay;
              final Long _tmp_1;
              // lastPlay is checked for NULL because getLong has no null result and the converter
              // takes a nullable Long.
              if (_cursor.isNull(_cursorIndexOfLastPlay)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastPlay);
              }
              _tmpLastPlay = __converters.fromTimestamp(_tmp_1);
              final SingerName _tmpSingerName;
              // Mirrors the write path: the singer is null only when name, pitch and tempo are all
              // NULL. A NULL name with stored pitch and tempo yields a SingerName whose name is
              // null.
              if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfTempo)) {
                _tmpSingerName = null;
              } else {
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpPitch;
                _tmpPitch = _cursor.getInt(_cursorIndexOfPitch);
                final int _tmpTempo;
                _tmpTempo = _cursor.getInt(_cursorIndexOfTempo);
                _tmpSingerName = new SingerName(_tmpName,_tmpPitch,_tmpTempo);
              }
              // Argument order differs from column order: id, song id, singer, then date.
              _tmpKfLastPlayed = new KFLastPlayed(_tmpLastplayedId,_tmpSongId,_tmpSingerName,_tmpLastPlay);
            }
            final Song _tmpSong;
            // The song is null only when every one of its fourteen columns is NULL, the shape a
            // LEFT JOIN row takes when no song matches.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfLegals) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfExplicit) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfStyles) && _cursor.isNull(_cursorIndexOfSimilarity) && _cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfArtistName)) {
              _tmpSong = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final Format _tmpFormat;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfFormat);
              // The format column is stored as text and mapped back to Format by the shared
              // converter.
              _tmpFormat = __converters.formatFromString(_tmp_2);
              final String _tmpLegals;
              _tmpLegals = _cursor.getString(_cursorIndexOfLegals);
              final String _tmpKey;
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
              final Integer _tmpYear;
              // year is nullable, so NULL must be checked before getInt to keep it distinct from a
              // stored value.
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
              final Integer _tmp_3;
              // explicit is read as a nullable integer first so the Boolean can carry three
              // states.
              if (_cursor.isNull(_cursorIndexOfExplicit)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfExplicit);
              }
              // NULL stays null, 0 gives false, and any other value gives true; for example, a
              // stored 1 becomes true.
              _tmpExplicit = _tmp_3 == null ? null : _tmp_3 != 0;
              final double _tmpPopularity;
              _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
              final String _tmpStyles;
              _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
              final String _tmpSimilarity;
              _tmpSimilarity = _cursor.getString(_cursorIndexOfSimilarity);
              final KFArtist _tmpArtist;
              // The artist is embedded in the song row and is null only when both artist_id and
              // artist_name are NULL.
              if (_cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfArtistName)) {
                _tmpArtist = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfArtistId);
                final String _tmpName_1;
                _tmpName_1 = _cursor.getString(_cursorIndexOfArtistName);
                _tmpArtist = new KFArtist(_tmpId_1,_tmpName_1);
              }
              _tmpSong = new Song(_tmpId,_tmpTitle,_tmpArtist,_tmpFormat,_tmpLegals,_tmpKey,_tmpYear,_tmpDuration,_tmpImageUrl,_tmpExplicit,_tmpPopularity,_tmpStyles,_tmpSimilarity);
            }
            // Each row yields one pair, either half of which may be null; cursor order is kept, so
            // the list stays newest first.
            _result.add(new HistoryKaraoke(_tmpKfLastPlayed,_tmpSong));
          }
          return _result;
        } finally {
          // Runs even when mapping throws. Closing the cursor and releasing the query returns it
          // to Room's pool, and the query must not be used again afterwards.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object listAfter(final Date limit, final boolean withExplicit,
      final Continuation<? super List<HistoryKaraoke>> continuation) {
    // Same as listBefore except for the strict comparison. For one limit T, a row played exactly
    // at T appears in listBefore but not here, so the two results never overlap.
    final String _sql = "SELECT * FROM KFLastPlayed\n"
            + "        LEFT JOIN song ON song.id = KFLastPlayed.song_id\n"
            + "        WHERE lastPlay < ?\n"
            + "        AND ( song.explicit == ? OR song.explicit == 0)\n"
            + "        ORDER BY lastPlay DESC\n"
            + "        LIMIT 1000";
    // Bound before execution, as in listBefore: the limit at position 1 and the explicit flag at
    // position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    final Long _tmp = __converters.dateToTimestamp(limit);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, withExplicit ? 1L : 0L);
    return CoroutinesRoom.execute(__db, false, new Callable<List<HistoryKaraoke>>() {
      @Override
      public List<HistoryKaraoke> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfLastplayedId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastplayed_id");
          final int _cursorIndexOfSongId = CursorUtil.getColumnIndexOrThrow(_cursor, "song_id");
          final int _cursorIndexOfLastPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "lastPlay");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_name");
          final int _cursorIndexOfPitch = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_pitch");
          final int _cursorIndexOfTempo = CursorUtil.getColumnIndexOrThrow(_cursor, "singer_tempo");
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
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfArtistName = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_name");
          final List<HistoryKaraoke> _result = new ArrayList<HistoryKaraoke>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KFLastPlayed _tmpKfLastPlayed;
            // Same mapping as listBefore: nulls are detected per group of columns, and a group
            // that is entirely NULL becomes a null object.
            if (_cursor.isNull(_cursorIndexOfLastplayedId) && _cursor.isNull(_cursorIndexOfSongId) && _cursor.isNull(_cursorIndexOfLastPlay) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfTempo)) {
              _tmpKfLastPlayed = null;
            } else {
              final int _tmpLastplayedId;
              _tmpLastplayedId = _cursor.getInt(_cursorIndexOfLastplayedId);
              final long _tmpSongId;
              _tmpSongId = _cursor.getLong(_cursorIndexOfSongId);
              final Date _tmpLastPlay;
              final Long _tmp_1;
              if (_cursor.isNull(_cursorIndexOfLastPlay)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getLong(_cursorIndexOfLastPlay);
              }
              _tmpLastPlay = __converters.fromTimestamp(_tmp_1);
              final SingerName _tmpSingerName;
              if (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfTempo)) {
                _tmpSingerName = null;
              } else {
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final int _tmpPitch;
                _tmpPitch = _cursor.getInt(_cursorIndexOfPitch);
                final int _tmpTempo;
                _tmpTempo = _cursor.getInt(_cursorIndexOfTempo);
                _tmpSingerName = new SingerName(_tmpName,_tmpPitch,_tmpTempo);
              }
              _tmpKfLastPlayed = new KFLastPlayed(_tmpLastplayedId,_tmpSongId,_tmpSingerName,_tmpLastPlay);
            }
            final Song _tmpSong;
            // A song with no matching row leaves all its columns NULL and maps to null here.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfLegals) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfExplicit) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfStyles) && _cursor.isNull(_cursorIndexOfSimilarity) && _cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfArtistName)) {
              _tmpSong = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final Format _tmpFormat;
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfFormat);
              _tmpFormat = __converters.formatFromString(_tmp_2);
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
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfExplicit)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfExplicit);
              }
              // NULL is kept as null, 0 becomes false, and any other stored integer becomes true.
              _tmpExplicit = _tmp_3 == null ? null : _tmp_3 != 0;
              final double _tmpPopularity;
              _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
              final String _tmpStyles;
              _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
              final String _tmpSimilarity;
              _tmpSimilarity = _cursor.getString(_cursorIndexOfSimilarity);
              final KFArtist _tmpArtist;
              if (_cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfArtistName)) {
                _tmpArtist = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfArtistId);
                final String _tmpName_1;
                _tmpName_1 = _cursor.getString(_cursorIndexOfArtistName);
                _tmpArtist = new KFArtist(_tmpId_1,_tmpName_1);
              }
              _tmpSong = new Song(_tmpId,_tmpTitle,_tmpArtist,_tmpFormat,_tmpLegals,_tmpKey,_tmpYear,_tmpDuration,_tmpImageUrl,_tmpExplicit,_tmpPopularity,_tmpStyles,_tmpSimilarity);
            }
            // Rows keep the query's newest-first order.
            _result.add(new HistoryKaraoke(_tmpKfLastPlayed,_tmpSong));
          }
          return _result;
        } finally {
          // The cursor is closed before the query is released, on every path, including failures
          // during mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object count(final Continuation<? super Long> continuation) {
    // count over the id column counts rows whose lastplayed_id is not NULL. With no placeholders,
    // the query is acquired with 0 arguments.
    final String _sql = "select count(lastplayed_id) from KFLastPlayed";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Long _result;
          // An aggregate query returns one row even on an empty table, where the count is 0.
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
}
