/*
 * Defines a Room database of eight SQLite tables and hands out one data-access object per table
 * group. createOpenHelper builds a RoomOpenHelper around a delegate at schema version 5. That
 * delegate creates every table on a fresh database, checks each table's shape after a migration
 * and turns on foreign keys every time a connection opens. createInvalidationTracker registers the
 * same eight table names for change notification, clearAllTables empties them all in one
 * transaction, and each DAO getter lazily builds a single DAO bound to this instance. The DDL, the
 * validation expectations, the tracker's table list and the delete order in clearAllTables must be
 * changed together.
 */
package com.syvitro.kfandroid.core;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.syvitro.kfandroid.core.history.KFLastPlayedDao;
import com.syvitro.kfandroid.core.history.KFLastPlayedDao_Impl;
import com.syvitro.kfandroid.core.karaoke.KFKaraokeDao;
import com.syvitro.kfandroid.core.karaoke.KFKaraokeDao_Impl;
import com.syvitro.kfandroid.core.karaoke.KfMetaDataDao;
import com.syvitro.kfandroid.core.karaoke.KfMetaDataDao_Impl;
import com.syvitro.kfandroid.core.offline.OfflineSyncDao;
import com.syvitro.kfandroid.core.offline.OfflineSyncDao_Impl;
import com.syvitro.kfandroid.core.playlists.PlaylistDao;
import com.syvitro.kfandroid.core.playlists.PlaylistDao_Impl;
import com.syvitro.kfandroid.core.queue.QueueDao;
import com.syvitro.kfandroid.core.queue.QueueDao_Impl;
import com.syvitro.kfandroid.core.search.SearchHistoryDao;
import com.syvitro.kfandroid.core.search.SearchHistoryDao_Impl;
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicDao;
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database that the abstract AppDatabase getters resolve to; all schema knowledge for
 * version 5 lives in the delegate below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field stays null until its getter first runs; volatile lets the unlocked null check
  // in the getter see an instance fully published by another thread.
  private volatile PlaylistDao _playlistDao;

  private volatile KFKaraokeDao _kFKaraokeDao;

  private volatile OfflineSyncDao _offlineSyncDao;

  private volatile KfMetaDataDao _kfMetaDataDao;

  private volatile KFLastPlayedDao _kFLastPlayedDao;

  private volatile QueueDao _queueDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  private volatile WaitingMusicDao _waitingMusicDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer passed to the delegate is the schema version; raising it without a matching
    // migration or validation update makes opening an existing database fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table uses IF NOT EXISTS, so re-running this on a database that already has the
        // table leaves its rows intact.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Playlist` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT, `imageId` INTEGER NOT NULL, `pop` REAL NOT NULL, `filter` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Song` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `format` TEXT NOT NULL, `legals` TEXT, `key` TEXT, `year` INTEGER, `duration` INTEGER NOT NULL, `imageUrl` TEXT, `explicit` INTEGER, `popularity` REAL NOT NULL, `styles` TEXT NOT NULL, `similarity` TEXT, `artist_id` INTEGER NOT NULL, `artist_name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // mid is an AUTOINCREMENT key without NOT NULL, and validateMigration mirrors that by
        // marking it nullable; songId must name an existing Song id while foreign keys are on, and
        // renumbering a Song id cascades into this column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MutableKaraoke` (`mid` INTEGER PRIMARY KEY AUTOINCREMENT, `songId` INTEGER NOT NULL, `favorite` INTEGER, `offlineProgress` INTEGER, `offline` TEXT, `lastPlay` INTEGER, `file` TEXT, `pitch` REAL, `tempo` REAL, `volumeChoir` REAL, `volumeLeadA` REAL, `volumeLeadB` REAL, FOREIGN KEY(`songId`) REFERENCES `Song`(`id`) ON UPDATE CASCADE ON DELETE NO ACTION )");
        // The index statements lack IF NOT EXISTS, so they only succeed against a database where
        // that index is not yet present.
        _db.execSQL("CREATE  INDEX `index_MutableKaraoke_songId` ON `MutableKaraoke` (`songId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KfMetaData` (`id` INTEGER NOT NULL, `notifyTime` INTEGER NOT NULL, `previewLen` INTEGER NOT NULL, `previewStart` INTEGER NOT NULL, `isPreview` INTEGER NOT NULL, `url` TEXT NOT NULL, `filesize` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Unlike MutableKaraoke, this foreign key uses NO ACTION for updates too, so changing a
        // Song id that history rows still reference is rejected rather than propagated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KFLastPlayed` (`lastplayed_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `song_id` INTEGER NOT NULL, `lastPlay` INTEGER NOT NULL, `singer_name` TEXT, `singer_pitch` INTEGER, `singer_tempo` INTEGER, FOREIGN KEY(`song_id`) REFERENCES `Song`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE  INDEX `index_KFLastPlayed_song_id` ON `KFLastPlayed` (`song_id`)");
        // Queue has no foreign key; karaokeid is a plain integer that SQLite does not check
        // against any other table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `karaokeid` INTEGER NOT NULL, `origin` TEXT NOT NULL, `singer_name` TEXT, `singer_pitch` INTEGER NOT NULL, `singer_tempo` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `date` INTEGER NOT NULL)");
        // WaitingMusic is keyed by its text name, so inserting a second row with the same name
        // conflicts with the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WaitingMusic` (`name` TEXT NOT NULL, `file` TEXT, `md5` TEXT, `size` INTEGER NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        // Room reads the single row with id 42 to compare the stored hash against the first hash
        // argument given to RoomOpenHelper, so the literal inserted here must equal that argument.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2cc9faee6c96cb1ff1adbd791fa30c44')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is not dropped here, and SQLite removes each table's indices together
        // with the table.
        _db.execSQL("DROP TABLE IF EXISTS `Playlist`");
        _db.execSQL("DROP TABLE IF EXISTS `Song`");
        _db.execSQL("DROP TABLE IF EXISTS `MutableKaraoke`");
        _db.execSQL("DROP TABLE IF EXISTS `KfMetaData`");
        _db.execSQL("DROP TABLE IF EXISTS `KFLastPlayed`");
        _db.execSQL("DROP TABLE IF EXISTS `Queue`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `WaitingMusic`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when no callbacks were registered, hence the guard; otherwise each
        // callback sees the database right after creation.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored first so the invalidation tracker and the callbacks below see an
        // opened database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // The tracker is set up before user callbacks run, so writes made inside an onOpen
        // callback can already be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step so migration SQL does not fire full-text sync triggers
        // left on the database.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // For each table, builds the expected TableInfo, reads the real one with TableInfo.read
        // and throws IllegalStateException carrying both descriptions on any difference. The map
        // capacity matches the column count, which is 7 for Playlist.
        final HashMap<String, TableInfo.Column> _columnsPlaylist = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, type affinity, NOT NULL flag and position in the primary key,
        // where 1 marks the first key column and 0 means not part of the key.
        _columnsPlaylist.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsPlaylist.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsPlaylist.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsPlaylist.put("imageId", new TableInfo.Column("imageId", "INTEGER", true, 0));
        _columnsPlaylist.put("pop", new TableInfo.Column("pop", "REAL", true, 0));
        _columnsPlaylist.put("filter", new TableInfo.Column("filter", "TEXT", true, 0));
        _columnsPlaylist.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPlaylist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPlaylist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPlaylist = new TableInfo("Playlist", _columnsPlaylist, _foreignKeysPlaylist, _indicesPlaylist);
        final TableInfo _existingPlaylist = TableInfo.read(_db, "Playlist");
        if (!_infoPlaylist.equals(_existingPlaylist)) {
          throw new IllegalStateException("Migration didn't properly handle Playlist(com.syvitro.kfandroid.core.playlists.Playlist).\n"
                  + " Expected:\n" + _infoPlaylist + "\n"
                  + " Found:\n" + _existingPlaylist);
        }
        // Song has 14 columns and neither foreign keys nor indices, so its key and index sets stay
        // empty.
        final HashMap<String, TableInfo.Column> _columnsSong = new HashMap<String, TableInfo.Column>(14);
        _columnsSong.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSong.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsSong.put("format", new TableInfo.Column("format", "TEXT", true, 0));
        _columnsSong.put("legals", new TableInfo.Column("legals", "TEXT", false, 0));
        _columnsSong.put("key", new TableInfo.Column("key", "TEXT", false, 0));
        _columnsSong.put("year", new TableInfo.Column("year", "INTEGER", false, 0));
        _columnsSong.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsSong.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0));
        _columnsSong.put("explicit", new TableInfo.Column("explicit", "INTEGER", false, 0));
        _columnsSong.put("popularity", new TableInfo.Column("popularity", "REAL", true, 0));
        _columnsSong.put("styles", new TableInfo.Column("styles", "TEXT", true, 0));
        _columnsSong.put("similarity", new TableInfo.Column("similarity", "TEXT", false, 0));
        _columnsSong.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 0));
        _columnsSong.put("artist_name", new TableInfo.Column("artist_name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSong = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSong = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSong = new TableInfo("Song", _columnsSong, _foreignKeysSong, _indicesSong);
        final TableInfo _existingSong = TableInfo.read(_db, "Song");
        if (!_infoSong.equals(_existingSong)) {
          throw new IllegalStateException("Migration didn't properly handle Song(com.syvitro.kfandroid.core.karaoke.Song).\n"
                  + " Expected:\n" + _infoSong + "\n"
                  + " Found:\n" + _existingSong);
        }
        final HashMap<String, TableInfo.Column> _columnsMutableKaraoke = new HashMap<String, TableInfo.Column>(12);
        // The NOT NULL flag is false because the DDL declares mid as INTEGER PRIMARY KEY
        // AUTOINCREMENT without NOT NULL; setting true here would make every migrated database
        // fail this check.
        _columnsMutableKaraoke.put("mid", new TableInfo.Column("mid", "INTEGER", false, 1));
        _columnsMutableKaraoke.put("songId", new TableInfo.Column("songId", "INTEGER", true, 0));
        _columnsMutableKaraoke.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0));
        _columnsMutableKaraoke.put("offlineProgress", new TableInfo.Column("offlineProgress", "INTEGER", false, 0));
        _columnsMutableKaraoke.put("offline", new TableInfo.Column("offline", "TEXT", false, 0));
        _columnsMutableKaraoke.put("lastPlay", new TableInfo.Column("lastPlay", "INTEGER", false, 0));
        _columnsMutableKaraoke.put("file", new TableInfo.Column("file", "TEXT", false, 0));
        _columnsMutableKaraoke.put("pitch", new TableInfo.Column("pitch", "REAL", false, 0));
        _columnsMutableKaraoke.put("tempo", new TableInfo.Column("tempo", "REAL", false, 0));
        _columnsMutableKaraoke.put("volumeChoir", new TableInfo.Column("volumeChoir", "REAL", false, 0));
        _columnsMutableKaraoke.put("volumeLeadA", new TableInfo.Column("volumeLeadA", "REAL", false, 0));
        _columnsMutableKaraoke.put("volumeLeadB", new TableInfo.Column("volumeLeadB", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMutableKaraoke = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey takes the delete action before the update action, so "NO ACTION", "CASCADE"
        // corresponds to ON DELETE NO ACTION ON UPDATE CASCADE in the DDL; swapping them would
        // fail validation.
        _foreignKeysMutableKaraoke.add(new TableInfo.ForeignKey("Song", "NO ACTION", "CASCADE", Arrays.asList("songId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMutableKaraoke = new HashSet<TableInfo.Index>(1);
        // The false argument marks the index as non-unique, matching the plain CREATE INDEX above.
        _indicesMutableKaraoke.add(new TableInfo.Index("index_MutableKaraoke_songId", false, Arrays.asList("songId")));
        final TableInfo _infoMutableKaraoke = new TableInfo("MutableKaraoke", _columnsMutableKaraoke, _foreignKeysMutableKaraoke, _indicesMutableKaraoke);
        final TableInfo _existingMutableKaraoke = TableInfo.read(_db, "MutableKaraoke");
        if (!_infoMutableKaraoke.equals(_existingMutableKaraoke)) {
          throw new IllegalStateException("Migration didn't properly handle MutableKaraoke(com.syvitro.kfandroid.core.karaoke.MutableKaraoke).\n"
                  + " Expected:\n" + _infoMutableKaraoke + "\n"
                  + " Found:\n" + _existingMutableKaraoke);
        }
        // KfMetaData columns are all NOT NULL, so any migration that adds one of them must supply
        // a default or fill existing rows.
        final HashMap<String, TableInfo.Column> _columnsKfMetaData = new HashMap<String, TableInfo.Column>(7);
        _columnsKfMetaData.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsKfMetaData.put("notifyTime", new TableInfo.Column("notifyTime", "INTEGER", true, 0));
        _columnsKfMetaData.put("previewLen", new TableInfo.Column("previewLen", "INTEGER", true, 0));
        _columnsKfMetaData.put("previewStart", new TableInfo.Column("previewStart", "INTEGER", true, 0));
        _columnsKfMetaData.put("isPreview", new TableInfo.Column("isPreview", "INTEGER", true, 0));
        _columnsKfMetaData.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsKfMetaData.put("filesize", new TableInfo.Column("filesize", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKfMetaData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKfMetaData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKfMetaData = new TableInfo("KfMetaData", _columnsKfMetaData, _foreignKeysKfMetaData, _indicesKfMetaData);
        final TableInfo _existingKfMetaData = TableInfo.read(_db, "KfMetaData");
        if (!_infoKfMetaData.equals(_existingKfMetaData)) {
          throw new IllegalStateException("Migration didn't properly handle KfMetaData(com.syvitro.kfandroid.core.karaoke.KfMetaData).\n"
                  + " Expected:\n" + _infoKfMetaData + "\n"
                  + " Found:\n" + _existingKfMetaData);
        }
        final HashMap<String, TableInfo.Column> _columnsKFLastPlayed = new HashMap<String, TableInfo.Column>(6);
        // Here the flag is true because this key column is declared NOT NULL in the DDL, unlike
        // mid in MutableKaraoke.
        _columnsKFLastPlayed.put("lastplayed_id", new TableInfo.Column("lastplayed_id", "INTEGER", true, 1));
        _columnsKFLastPlayed.put("song_id", new TableInfo.Column("song_id", "INTEGER", true, 0));
        _columnsKFLastPlayed.put("lastPlay", new TableInfo.Column("lastPlay", "INTEGER", true, 0));
        _columnsKFLastPlayed.put("singer_name", new TableInfo.Column("singer_name", "TEXT", false, 0));
        _columnsKFLastPlayed.put("singer_pitch", new TableInfo.Column("singer_pitch", "INTEGER", false, 0));
        _columnsKFLastPlayed.put("singer_tempo", new TableInfo.Column("singer_tempo", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKFLastPlayed = new HashSet<TableInfo.ForeignKey>(1);
        // Both actions are NO ACTION, matching ON UPDATE NO ACTION ON DELETE NO ACTION in the
        // KFLastPlayed DDL.
        _foreignKeysKFLastPlayed.add(new TableInfo.ForeignKey("Song", "NO ACTION", "NO ACTION", Arrays.asList("song_id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesKFLastPlayed = new HashSet<TableInfo.Index>(1);
        _indicesKFLastPlayed.add(new TableInfo.Index("index_KFLastPlayed_song_id", false, Arrays.asList("song_id")));
        final TableInfo _infoKFLastPlayed = new TableInfo("KFLastPlayed", _columnsKFLastPlayed, _foreignKeysKFLastPlayed, _indicesKFLastPlayed);
        final TableInfo _existingKFLastPlayed = TableInfo.read(_db, "KFLastPlayed");
        if (!_infoKFLastPlayed.equals(_existingKFLastPlayed)) {
          throw new IllegalStateException("Migration didn't properly handle KFLastPlayed(com.syvitro.kfandroid.core.history.KFLastPlayed).\n"
                  + " Expected:\n" + _infoKFLastPlayed + "\n"
                  + " Found:\n" + _existingKFLastPlayed);
        }
        final HashMap<String, TableInfo.Column> _columnsQueue = new HashMap<String, TableInfo.Column>(7);
        _columnsQueue.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsQueue.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsQueue.put("karaokeid", new TableInfo.Column("karaokeid", "INTEGER", true, 0));
        _columnsQueue.put("origin", new TableInfo.Column("origin", "TEXT", true, 0));
        _columnsQueue.put("singer_name", new TableInfo.Column("singer_name", "TEXT", false, 0));
        // In Queue the singer pitch and tempo are NOT NULL, whereas the same-named KFLastPlayed
        // columns allow null; each check must follow its own table's DDL.
        _columnsQueue.put("singer_pitch", new TableInfo.Column("singer_pitch", "INTEGER", true, 0));
        _columnsQueue.put("singer_tempo", new TableInfo.Column("singer_tempo", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueue = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQueue = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQueue = new TableInfo("Queue", _columnsQueue, _foreignKeysQueue, _indicesQueue);
        final TableInfo _existingQueue = TableInfo.read(_db, "Queue");
        if (!_infoQueue.equals(_existingQueue)) {
          throw new IllegalStateException("Migration didn't properly handle Queue(com.syvitro.kfandroid.core.queue.QueueDbEntry).\n"
                  + " Expected:\n" + _infoQueue + "\n"
                  + " Found:\n" + _existingQueue);
        }
        // SearchHistory has three columns: an integer key with primary-key position 1, and NOT
        // NULL query and date.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSearchHistory.put("query", new TableInfo.Column("query", "TEXT", true, 0));
        _columnsSearchHistory.put("date", new TableInfo.Column("date", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle SearchHistory(com.syvitro.kfandroid.core.search.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsWaitingMusic = new HashMap<String, TableInfo.Column>(5);
        // The primary key is the text column name, so position 1 sits on a TEXT column here.
        _columnsWaitingMusic.put("name", new TableInfo.Column("name", "TEXT", true, 1));
        _columnsWaitingMusic.put("file", new TableInfo.Column("file", "TEXT", false, 0));
        _columnsWaitingMusic.put("md5", new TableInfo.Column("md5", "TEXT", false, 0));
        _columnsWaitingMusic.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        _columnsWaitingMusic.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWaitingMusic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWaitingMusic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWaitingMusic = new TableInfo("WaitingMusic", _columnsWaitingMusic, _foreignKeysWaitingMusic, _indicesWaitingMusic);
        final TableInfo _existingWaitingMusic = TableInfo.read(_db, "WaitingMusic");
        if (!_infoWaitingMusic.equals(_existingWaitingMusic)) {
          throw new IllegalStateException("Migration didn't properly handle WaitingMusic(com.syvitro.kfandroid.core.waitingMusic.WaitingMusic).\n"
                  + " Expected:\n" + _infoWaitingMusic + "\n"
                  + " Found:\n" + _existingWaitingMusic);
        }
      }

      // Nothing needs restoring after migrations, so this hook is left empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "2cc9faee6c96cb1ff1adbd791fa30c44", "f0e28770da56d2b7ed640310ead17db5");
    // The helper configuration takes the context and database name from the Room configuration and
    // installs the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory from the configuration creates the actual helper, so the database implementation
    // beneath it is chosen by whoever built the configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables or views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the created tables; a table left off this list would not notify
    // observers when its rows change.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Playlist","Song","MutableKaraoke","KfMetaData","KFLastPlayed","Queue","SearchHistory","WaitingMusic");
  }

  @Override
  public void clearAllTables() {
    // Clearing runs disk-heavy SQL, so Room's check rejects calls from the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // On API level 21 and above, foreign-key checks are deferred inside the transaction; older
    // levels switch enforcement off entirely instead.
    final boolean _supportsDeferForeignKeys = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // defer_foreign_keys delays foreign-key checks until commit and resets when the
        // transaction ends, so it must come after beginTransaction.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // Child tables MutableKaraoke and KFLastPlayed are emptied before Song, so no rows still
      // reference Song ids when the transaction commits.
      _db.execSQL("DELETE FROM `Playlist`");
      _db.execSQL("DELETE FROM `MutableKaraoke`");
      _db.execSQL("DELETE FROM `KFLastPlayed`");
      _db.execSQL("DELETE FROM `Song`");
      _db.execSQL("DELETE FROM `KfMetaData`");
      _db.execSQL("DELETE FROM `Queue`");
      _db.execSQL("DELETE FROM `SearchHistory`");
      _db.execSQL("DELETE FROM `WaitingMusic`");
      // If any DELETE throws, this line is skipped and endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, committing only when setTransactionSuccessful
      // was reached.
      super.endTransaction();
      // Restores enforcement that was switched off before the transaction on API levels below 21.
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full checkpoint copies write-ahead-log pages into the main file; the returned cursor is
      // closed immediately because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when the caller holds an outer transaction the
      // file is left unshrunk.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the cached DAO when set; otherwise it takes the lock, checks again so two racing
  // threads cannot both construct one, creates it bound to this database and caches it.
  @Override
  public PlaylistDao playlistDao() {
    if (_playlistDao != null) {
      return _playlistDao;
    } else {
      // All eight getters lock the same monitor, so first-time creation of different DAOs is
      // serialized.
      synchronized(this) {
        if(_playlistDao == null) {
          _playlistDao = new PlaylistDao_Impl(this);
        }
        return _playlistDao;
      }
    }
  }

  // Same lazy single-instance pattern as playlistDao, caching a KFKaraokeDao_Impl in
  // _kFKaraokeDao.
  @Override
  public KFKaraokeDao songDao() {
    if (_kFKaraokeDao != null) {
      return _kFKaraokeDao;
    } else {
      synchronized(this) {
        if(_kFKaraokeDao == null) {
          _kFKaraokeDao = new KFKaraokeDao_Impl(this);
        }
        return _kFKaraokeDao;
      }
    }
  }

  // Same pattern, caching one OfflineSyncDao_Impl for the life of this database object.
  @Override
  public OfflineSyncDao offlineSyncTask() {
    if (_offlineSyncDao != null) {
      return _offlineSyncDao;
    } else {
      synchronized(this) {
        if(_offlineSyncDao == null) {
          _offlineSyncDao = new OfflineSyncDao_Impl(this);
        }
        return _offlineSyncDao;
      }
    }
  }

  // Same pattern, caching one KfMetaDataDao_Impl.
  @Override
  public KfMetaDataDao metadataDao() {
    if (_kfMetaDataDao != null) {
      return _kfMetaDataDao;
    } else {
      synchronized(this) {
        if(_kfMetaDataDao == null) {
          _kfMetaDataDao = new KfMetaDataDao_Impl(this);
        }
        return _kfMetaDataDao;
      }
    }
  }

  // Same pattern, caching one KFLastPlayedDao_Impl.
  @Override
  public KFLastPlayedDao lastPlayDao() {
    if (_kFLastPlayedDao != null) {
      return _kFLastPlayedDao;
    } else {
      synchronized(this) {
        if(_kFLastPlayedDao == null) {
          _kFLastPlayedDao = new KFLastPlayedDao_Impl(this);
        }
        return _kFLastPlayedDao;
      }
    }
  }

  // Same pattern, caching one QueueDao_Impl.
  @Override
  public QueueDao queueDao() {
    if (_queueDao != null) {
      return _queueDao;
    } else {
      synchronized(this) {
        if(_queueDao == null) {
          _queueDao = new QueueDao_Impl(this);
        }
        return _queueDao;
      }
    }
  }

  // Same pattern, caching one SearchHistoryDao_Impl.
  @Override
  public SearchHistoryDao searchHistory() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }

  // Same pattern, caching one WaitingMusicDao_Impl; once set, the field is never reset or
  // replaced.
  @Override
  public WaitingMusicDao waitingMusic() {
    if (_waitingMusicDao != null) {
      return _waitingMusicDao;
    } else {
      synchronized(this) {
        if(_waitingMusicDao == null) {
          _waitingMusicDao = new WaitingMusicDao_Impl(this);
        }
        return _waitingMusicDao;
      }
    }
  }
}
