/*
 * Stores and reads per-song offline state in a Room database. The mutablekaraoke table holds each
 * song's favorite flag, offline origin, download progress, file and playback settings, and is
 * linked to the song table by songId. Writes use one reusable insert adapter and two shared UPDATE
 * statements, each run on Room's coroutine executor inside a transaction. Reads borrow a pooled
 * RoomSQLiteQuery, walk a cursor and release the query in a finally block. The three list queries
 * join song to mutablekaraoke and turn each row into a KFKaraoke that pairs a Song, with its
 * KFArtist, and a MutableKaraoke. update and downloadFavorites run their superclass logic wrapped
 * in one Room transaction.
 */
package com.syvitro.kfandroid.core.offline;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import com.syvitro.kfandroid.core.karaoke.Format;
import com.syvitro.kfandroid.core.karaoke.KFArtist;
import com.syvitro.kfandroid.core.karaoke.KFKaraoke;
import com.syvitro.kfandroid.core.karaoke.MutableKaraoke;
import com.syvitro.kfandroid.core.karaoke.OfflineOrigin;
import com.syvitro.kfandroid.core.karaoke.Song;
import com.syvitro.kfandroid.core.utils.Converters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Concrete DAO over a single RoomDatabase. Every adapter and shared statement captures that
 * database in the constructor, so the object has to be built before any method is called.
 */
@SuppressWarnings("unchecked")
public final class OfflineSyncDao_Impl extends OfflineSyncDao {
  /**
   * Database that every statement, query and transaction in this class runs against. It is set
   * once by the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * One Converters instance is used for both binding and reading. A value written with toString or
   * dateToTimestamp is therefore read back by offlineFromString or fromTimestamp on the same
   * object.
   */
  private final Converters __converters = new Converters();

  /**
   * Compiled INSERT OR REPLACE that is reused for each entity in a batch passed to insert.
   */
  private final EntityInsertionAdapter<MutableKaraoke> __insertionAdapterOfMutableKaraoke;

  /**
   * Shared UPDATE that clears the offline origin for one origin value. acquire and release must be
   * paired, as deleteOfflines does in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteOfflines;

  /**
   * Shared UPDATE with no placeholders that tags favorite rows with the 'FAVORITE' origin.
   */
  private final SharedSQLiteStatement __preparedStmtOfSetDownloadFavorites;

  /**
   * Sets up the adapter and both shared statements. Their SQL is compiled only when a statement is
   * first acquired, not here.
   */
  public OfflineSyncDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMutableKaraoke = new EntityInsertionAdapter<MutableKaraoke>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides on a unique key, such as an existing mid, is
        // replaced by a row holding all twelve bound values. Fields that are null in the entity
        // therefore overwrite stored values with NULL instead of keeping them.
        return "INSERT OR REPLACE INTO `MutableKaraoke`(`mid`,`songId`,`favorite`,`offlineProgress`,`offline`,`lastPlay`,`file`,`pitch`,`tempo`,`volumeChoir`,`volumeLeadA`,`volumeLeadB`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Bind indices 1 to 12 follow the column order of the INSERT above. Adding or moving a
      // column means changing the SQL and every index after it together.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MutableKaraoke entity) {
        // A null id binds NULL, which lets SQLite pick the key when mid is an integer primary key.
        // A set id makes the insert replace that row.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // songId is a primitive long, so it is always bound and never NULL.
        statement.bindLong(2, entity.getSongId());
        // A nullable Boolean is stored as an integer to keep three states: true becomes 1, false
        // becomes 0, and null stays NULL. The readers further down turn any non-zero value back
        // into true.
        final Integer _tmp;
        if (entity.getFavorite() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getFavorite() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        if (entity.getOfflineProgress() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOfflineProgress());
        }
        // The origin is turned into text by Converters. A null result leaves the column NULL,
        // which is the state deleteOfflines writes and getSongsToRemove looks for.
        final String _tmp_1 = __converters.toString(entity.getOffline());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        // lastPlay is stored as the Long that Converters gives for the Date. A null result binds
        // NULL.
        final Long _tmp_2 = __converters.dateToTimestamp(entity.getLastPlay());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, _tmp_2);
        }
        if (entity.getFile() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFile());
        }
        // Pitch, tempo and the three volume values are nullable Doubles. Each is bound as REAL, or
        // as NULL when unset.
        if (entity.getPitch() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getPitch());
        }
        if (entity.getTempo() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getTempo());
        }
        if (entity.getVolumeChoir() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getVolumeChoir());
        }
        if (entity.getVolumeLeadA() == null) {
          statement.bindNull(11);
        } else {
          statement.bindDouble(11, entity.getVolumeLeadA());
        }
        if (entity.getVolumeLeadB() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getVolumeLeadB());
        }
      }
    };
    // Clears offline only on rows whose stored origin text equals the bound value. Progress and
    // file are left untouched, so a cleared row with progress above 0 becomes a candidate for
    // getSongsToRemove.
    this.__preparedStmtOfDeleteOfflines = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE mutablekaraoke SET offline = null WHERE offline == ?";
        return _query;
      }
    };
    this.__preparedStmtOfSetDownloadFavorites = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The bare column works as the condition. SQLite treats 1 as true and 0 or NULL as false,
        // so only rows saved with favorite true are tagged. Any origin already on those rows is
        // overwritten.
        final String _query = "UPDATE mutablekaraoke\n"
                + "                    SET offline = 'FAVORITE'\n"
                + "                    WHERE mutablekaraoke.favorite";
        return _query;
      }
    };
  }

  /**
   * Writes the whole list in one transaction. If any bind or insert throws, endTransaction runs
   * without the success mark and every row of the batch is rolled back. The true flag sends the
   * work to Room's transaction executor. The returned Object is either the coroutine result or the
   * suspension marker, as with any suspend function called from Java.
   */
  @Override
  public Object insert(final List<MutableKaraoke> mutable,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMutableKaraoke.insert(mutable);
          // The success mark is set only after every entity is written. endTransaction in finally
          // commits only when this line was reached.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs OfflineSyncDao's own update body inside RoomDatabaseKt.withTransaction. Whatever calls
   * that body makes on this database share one transaction, and they are rolled back together if
   * block or any of those calls throws.
   */
  @Override
  public Object update(final List<Long> ids, final Function1<? super MutableKaraoke, Unit> block,
      final Continuation<? super Unit> $completion) {
    // super.update refers to the superclass implementation, not this override, so the lambda does
    // not recurse.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OfflineSyncDao_Impl.super.update(ids, block, __cont), $completion);
  }

  /**
   * Wraps the superclass's downloadFavorites in one transaction, in the same way update is
   * wrapped.
   */
  @Override
  public Object downloadFavorites(final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> OfflineSyncDao_Impl.super.downloadFavorites(__cont), $completion);
  }

  /**
   * Clears the origin on every row that carries the given origin, in a single write transaction.
   */
  @Override
  public Object deleteOfflines(final OfflineOrigin origin, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts. Its release
        // sits in the same finally after endTransaction, so it goes back to the pool even when the
        // update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOfflines.acquire();
        // If the converter gives null, NULL is bound. Because offline == NULL is never true in
        // SQLite, such a call changes no rows.
        final String _tmp = __converters.toString(origin);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows. That count is dropped, and
          // callers only get Unit.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOfflines.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Tags favorites in one write transaction. There is nothing to bind because the SQL has no
   * placeholders.
   */
  @Override
  protected Object setDownloadFavorites(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDownloadFavorites.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfSetDownloadFavorites.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Counts mutablekaraoke rows whose progress is above 0. Rows with NULL progress fail the
   * comparison and are not counted. The false flag runs the read without a transaction.
   */
  @Override
  public Object countOffline(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(mid) FROM mutablekaraoke WHERE offlineProgress > 0";
    // Borrows a pooled query with zero arguments. The finally block below gives it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final Integer _result;
          // An aggregate with no GROUP BY returns exactly one row. With nothing matching, the
          // result is therefore 0, not null.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, $completion);
  }

  @Override
  public Object getPreviousTops(final Continuation<? super List<Long>> $completion) {
    // Returns the songId of each row whose stored origin text is exactly 'TOP'. Only rows whose
    // offline column holds that literal string match.
    final String _sql = "SELECT songId FROM mutablekaraoke\n"
            + "                    WHERE mutablekaraoke.offline == 'TOP'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // The list is sized from the row count, and each row adds one element. An empty result
          // gives an empty list, never null.
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            // A NULL songId would be added to the list as a null element rather than skipped.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the ids of the limit most popular songs, highest popularity first. For example, with
   * popularities 9, 7, 7 and 2 and a limit of 3, the ids for 9 and both 7s come back. The order
   * between the two equal values is not fixed by the query.
   */
  @Override
  public Object getTops(final int limit, final Continuation<? super List<Long>> $completion) {
    final String _sql = "SELECT id FROM song\n"
            + "                    ORDER BY song.popularity DESC\n"
            + "                    LIMIT ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The limit is bound on the calling thread, before the query runs. A limit of 0 gives an empty
    // list, and in SQLite a negative limit removes the cap.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.execute(__db, false, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Long _item;
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getLong(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Pages through rows that still have progress above 0 but no origin, such as rows cleared by
   * deleteOfflines. Because the WHERE clause tests mutablekaraoke columns, songs without a joined
   * row are dropped even though the join is LEFT.
   */
  @Override
  public Object getSongsToRemove(final int offset, final int limit,
      final Continuation<? super List<KFKaraoke>> $completion) {
    final String _sql = "SELECT * FROM song\n"
            + "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n"
            + "                    WHERE mutablekaraoke.offlineProgress  > 0 AND mutablekaraoke.offline is null\n"
            + "                    LIMIT ?\n"
            + "                    OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The SQL places LIMIT before OFFSET, so limit binds to index 1 and offset to index 2, the
    // reverse of the parameter order. For example, offset 20 and limit 10 return rows 21 to 30 of
    // the filtered set. With no ORDER BY, which rows fall in each page follows SQLite's scan
    // order.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 2;
    _statement.bindLong(_argIndex, offset);
    return CoroutinesRoom.execute(__db, false, new Callable<List<KFKaraoke>>() {
      @Override
      public List<KFKaraoke> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // fails at once if SELECT * no longer yields a name, for example after a column is
          // renamed. song uses id and mutablekaraoke uses mid, so the two keys do not clash in the
          // joined row.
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
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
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
          // Each cursor row becomes exactly one KFKaraoke.
          final List<KFKaraoke> _result = new ArrayList<KFKaraoke>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Song _tmpSong;
            // Song is null only when all fourteen of its columns are NULL. A single non-NULL
            // column is enough to build one.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfLegals) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfExplicit) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfStyles) && _cursor.isNull(_cursorIndexOfSimilarity) && _cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfArtistName)) {
              _tmpSong = null;
            } else {
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final Format _tmpFormat;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfFormat);
              // The stored format text is turned back into a Format by the shared converter.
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
              // NULL stays null, 0 becomes false, and any other integer becomes true, so a stored
              // 2 reads back as true.
              _tmpExplicit = _tmp_1 == null ? null : _tmp_1 != 0;
              final double _tmpPopularity;
              _tmpPopularity = _cursor.getDouble(_cursorIndexOfPopularity);
              final String _tmpStyles;
              _tmpStyles = _cursor.getString(_cursorIndexOfStyles);
              final String _tmpSimilarity;
              _tmpSimilarity = _cursor.getString(_cursorIndexOfSimilarity);
              final KFArtist _tmpArtist;
              // The artist is null only when both artist_id and artist_name are NULL. If only the
              // name is NULL, an artist with that id and a null name is built.
              if (_cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfArtistName)) {
                _tmpArtist = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfArtistId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfArtistName);
                _tmpArtist = new KFArtist(_tmpId_1,_tmpName);
              }
              // The argument order is not the column order: the artist comes third, between the
              // title and the format.
              _tmpSong = new Song(_tmpId,_tmpTitle,_tmpArtist,_tmpFormat,_tmpLegals,_tmpKey,_tmpYear,_tmpDuration,_tmpImageUrl,_tmpExplicit,_tmpPopularity,_tmpStyles,_tmpSimilarity);
            }
            final MutableKaraoke _tmpMutableKaraoke;
            // MutableKaraoke is null only when all twelve of its columns are NULL. Here the WHERE
            // clause needs a non-NULL offlineProgress, so every item in this list gets one.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfSongId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfOfflineProgress) && _cursor.isNull(_cursorIndexOfOffline) && _cursor.isNull(_cursorIndexOfLastPlay) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfTempo) && _cursor.isNull(_cursorIndexOfVolumeChoir) && _cursor.isNull(_cursorIndexOfVolumeLeadA) && _cursor.isNull(_cursorIndexOfVolumeLeadB)) {
              _tmpMutableKaraoke = null;
            } else {
              final Long _tmpId_2;
              // mid is nullable in the entity, so a NULL key is kept as null rather than read as a
              // number.
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfId_1);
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
              // The WHERE clause forces this column to NULL, so each item carries whatever
              // offlineFromString returns for null.
              _tmpOffline = __converters.offlineFromString(_tmp_3);
              final Date _tmpLastPlay;
              final Long _tmp_4;
              if (_cursor.isNull(_cursorIndexOfLastPlay)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfLastPlay);
              }
              // The stored Long, or null, goes through fromTimestamp to become the Date.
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
            }
            final KFKaraoke _item;
            // Pairs the song data and its saved state for the caller.
            _item = new KFKaraoke(_tmpSong,_tmpMutableKaraoke);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both the cursor close and the query release sit in finally, so they run even if
          // mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns up to limit rows that have an origin set and progress below 100, sorted by song title.
   * For example, progress 40 with origin 'TOP' is included, while progress 100 is left out. NULL
   * progress is also left out, since NULL < 100 is not true.
   */
  @Override
  public Object getSongsToDownload(final int limit,
      final Continuation<? super List<KFKaraoke>> $completion) {
    final String _sql = "SELECT * FROM song\n"
            + "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n"
            + "                    WHERE mutablekaraoke.offlineProgress  < 100 AND mutablekaraoke.offline is not null\n"
            + "                    ORDER BY song.title\n"
            + "                    LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder is the LIMIT, so limit binds to index 1.
    _statement.bindLong(_argIndex, limit);
    return CoroutinesRoom.execute(__db, false, new Callable<List<KFKaraoke>>() {
      @Override
      public List<KFKaraoke> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Same by-name column lookup as getSongsToRemove. The two methods, and get, must change
          // together when a column is added to song or mutablekaraoke.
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
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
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
          while (_cursor.moveToNext()) {
            final Song _tmpSong;
            // Song is built as soon as any of its fourteen columns holds a value.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfLegals) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfExplicit) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfStyles) && _cursor.isNull(_cursorIndexOfSimilarity) && _cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfArtistName)) {
              _tmpSong = null;
            } else {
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
              if (_cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfArtistName)) {
                _tmpArtist = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfArtistId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfArtistName);
                _tmpArtist = new KFArtist(_tmpId_1,_tmpName);
              }
              _tmpSong = new Song(_tmpId,_tmpTitle,_tmpArtist,_tmpFormat,_tmpLegals,_tmpKey,_tmpYear,_tmpDuration,_tmpImageUrl,_tmpExplicit,_tmpPopularity,_tmpStyles,_tmpSimilarity);
            }
            final MutableKaraoke _tmpMutableKaraoke;
            // The WHERE clause needs a non-NULL offline and progress, so a MutableKaraoke is
            // always built for these rows.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfSongId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfOfflineProgress) && _cursor.isNull(_cursorIndexOfOffline) && _cursor.isNull(_cursorIndexOfLastPlay) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfTempo) && _cursor.isNull(_cursorIndexOfVolumeChoir) && _cursor.isNull(_cursorIndexOfVolumeLeadA) && _cursor.isNull(_cursorIndexOfVolumeLeadB)) {
              _tmpMutableKaraoke = null;
            } else {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfId_1);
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
              // offline is non-NULL for every row here, so the converter always receives text.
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
            }
            final KFKaraoke _item;
            // One KFKaraoke per row, kept in title order.
            _item = new KFKaraoke(_tmpSong,_tmpMutableKaraoke);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup runs in finally even if a column read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Fetches songs and any saved state for a list of ids. The IN list is built at run time with one
   * placeholder per id; for example, [7, 9, 7] gives IN (?,?,?) bound to 7, 9 and 7. IN tests
   * membership, so song 7 is not returned twice because of the repeated id. The results are not
   * put in the order of ids.
   */
  @Override
  public Object get(final List<Long> ids, final Continuation<? super List<KFKaraoke>> $completion) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM song");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId");
    _stringBuilder.append("\n");
    _stringBuilder.append("                    WHERE song.id IN (");
    // The size is read once and used for both the placeholder count and the argument count. ids
    // must not change while this method binds it. An empty list gives IN (), which SQLite accepts
    // and which matches nothing.
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Null elements bind NULL. song.id IN (NULL) never holds, so they add no rows.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is already fully bound on the calling thread. The callable only runs the query
    // and maps the rows.
    return CoroutinesRoom.execute(__db, false, new Callable<List<KFKaraoke>>() {
      @Override
      public List<KFKaraoke> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Same by-name column lookup as the other two list queries.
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
          final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "mid");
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
          while (_cursor.moveToNext()) {
            final Song _tmpSong;
            // A Song is built unless all fourteen of its columns are NULL.
            if (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfFormat) && _cursor.isNull(_cursorIndexOfLegals) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfYear) && _cursor.isNull(_cursorIndexOfDuration) && _cursor.isNull(_cursorIndexOfImageUrl) && _cursor.isNull(_cursorIndexOfExplicit) && _cursor.isNull(_cursorIndexOfPopularity) && _cursor.isNull(_cursorIndexOfStyles) && _cursor.isNull(_cursorIndexOfSimilarity) && _cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfArtistName)) {
              _tmpSong = null;
            } else {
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
              if (_cursor.isNull(_cursorIndexOfArtistId) && _cursor.isNull(_cursorIndexOfArtistName)) {
                _tmpArtist = null;
              } else {
                final long _tmpId_1;
                _tmpId_1 = _cursor.getLong(_cursorIndexOfArtistId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfArtistName);
                _tmpArtist = new KFArtist(_tmpId_1,_tmpName);
              }
              _tmpSong = new Song(_tmpId,_tmpTitle,_tmpArtist,_tmpFormat,_tmpLegals,_tmpKey,_tmpYear,_tmpDuration,_tmpImageUrl,_tmpExplicit,_tmpPopularity,_tmpStyles,_tmpSimilarity);
            }
            final MutableKaraoke _tmpMutableKaraoke;
            // Nothing here filters on mutablekaraoke, so a song with no saved row gets all twelve
            // columns NULL from the LEFT JOIN. Such a song comes back with a null MutableKaraoke.
            if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfSongId) && _cursor.isNull(_cursorIndexOfFavorite) && _cursor.isNull(_cursorIndexOfOfflineProgress) && _cursor.isNull(_cursorIndexOfOffline) && _cursor.isNull(_cursorIndexOfLastPlay) && _cursor.isNull(_cursorIndexOfFile) && _cursor.isNull(_cursorIndexOfPitch) && _cursor.isNull(_cursorIndexOfTempo) && _cursor.isNull(_cursorIndexOfVolumeChoir) && _cursor.isNull(_cursorIndexOfVolumeLeadA) && _cursor.isNull(_cursorIndexOfVolumeLeadB)) {
              _tmpMutableKaraoke = null;
            } else {
              final Long _tmpId_2;
              if (_cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId_2 = null;
              } else {
                _tmpId_2 = _cursor.getLong(_cursorIndexOfId_1);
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
              // Saved rows may or may not carry an origin, so offlineFromString sees both text and
              // null here.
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
              // Built only for songs that have a joined mutablekaraoke row.
              _tmpMutableKaraoke = new MutableKaraoke(_tmpId_2,_tmpSongId,_tmpFavorite,_tmpOfflineProgress,_tmpOffline,_tmpLastPlay,_tmpFile,_tmpPitch,_tmpTempo,_tmpVolumeChoir,_tmpVolumeLeadA,_tmpVolumeLeadB);
            }
            final KFKaraoke _item;
            // The song data is always filled for a matching id, and the saved state may be null.
            _item = new KFKaraoke(_tmpSong,_tmpMutableKaraoke);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup in finally returns the pooled query even if reading a row fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
