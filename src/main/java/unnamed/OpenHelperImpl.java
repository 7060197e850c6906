package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

import com.syvitro.kfandroid.database.AppDatabase_Impl;

/**
 * Open delegate of the 24-table AppDatabase (schema version 40): creates, drops and checks its
 * tables. Written for AppDatabase_Impl.f(), whose source was not in the project. The columns
 * come from the insert and update statements of MultiEntityInsertionAdapter and
 * EntityUpdateAdapter and from the entity classes; the primary keys from their WHERE clauses.
 * Search_history appears in no statement with its columns, Waiting_music only in the delete by
 * `name` of EntityUpdateAdapter: they take the columns of the older schema's SearchHistory and
 * WaitingMusic tables (core AppDatabase_Impl). WaitingMusicDao_Impl's key/pack/path columns do not
 * fit this table.
 */
public final class OpenHelperImpl extends RoomOpenDelegate {
    /**
     * MD5 of the CREATE TABLE statements below: stored in room_master_table on creation and
     * compared on every open, so it changes with the schema.
     */
    private static final String IDENTITY_HASH = "b66426077605a640da6d597c3fb9c12e";

    public final AppDatabase_Impl database;

    public OpenHelperImpl(AppDatabase_Impl database) {
        super(40, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public final void createAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Song` (`song_id` TEXT NOT NULL, `format` TEXT NOT NULL, `title` TEXT NOT NULL, `meta` TEXT NOT NULL, `legals` TEXT, `key` TEXT, `year` INTEGER, `duration` INTEGER NOT NULL, `lyrics` INTEGER NOT NULL, `free` INTEGER NOT NULL, `explicit` INTEGER NOT NULL, `author` TEXT, `isSelfCommunity` INTEGER NOT NULL DEFAULT 0, `favorite` INTEGER NOT NULL DEFAULT 0, `lastPlay` INTEGER, `topVocalMatch` INTEGER NOT NULL DEFAULT 0, `vocalMatchScore` INTEGER, `notifyTime` INTEGER, `fileSize` INTEGER, `artist_id` INTEGER NOT NULL, `artist_name` TEXT NOT NULL, `image_id` TEXT NOT NULL, PRIMARY KEY(`song_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Song_track` (`id` TEXT NOT NULL, `track_song_id` TEXT NOT NULL, `type` TEXT NOT NULL, `file` TEXT NOT NULL, `caption` TEXT, `index` INTEGER NOT NULL, `color_int` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Song_track_note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `trackId` TEXT NOT NULL, `midi` INTEGER NOT NULL, `duration` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Download_item` (`song_id` TEXT, `quiz_id` INTEGER, `manual` INTEGER NOT NULL DEFAULT 0, `tops` INTEGER NOT NULL DEFAULT 0, `favorites` INTEGER NOT NULL DEFAULT 0, `md5` TEXT, `file` TEXT, `progress` INTEGER NOT NULL DEFAULT 0, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Download_item_setlist_cross_ref` (`download_item_id` TEXT NOT NULL, `setlist_id` INTEGER NOT NULL, PRIMARY KEY(`download_item_id`, `setlist_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `History` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `lastPlay` INTEGER, `song_id` TEXT, `quiz_id` INTEGER, `song_options_singer` TEXT, `song_options_pitch` INTEGER, `song_options_tempo` INTEGER, `song_options_volumeChoir` INTEGER, `song_options_volumeLeadA` INTEGER, `song_options_volumeLeadB` INTEGER, `song_options_playModeId` INTEGER)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `position` INTEGER NOT NULL, `origin` TEXT NOT NULL, `song_id` TEXT, `quiz_id` INTEGER, `quiz_duration` INTEGER, `song_options_singer` TEXT, `song_options_pitch` INTEGER, `song_options_tempo` INTEGER, `song_options_volumeChoir` INTEGER, `song_options_volumeLeadA` INTEGER, `song_options_volumeLeadB` INTEGER, `song_options_playModeId` INTEGER, `history_id` INTEGER)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `query` TEXT NOT NULL, `date` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Waiting_music` (`name` TEXT NOT NULL, `file` TEXT, `md5` TEXT, `size` INTEGER NOT NULL, `selected` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Setlist` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `checksum` TEXT NOT NULL, `songsCount` INTEGER NOT NULL, `quizCount` INTEGER NOT NULL, `duration` INTEGER NOT NULL DEFAULT 0, `offline` INTEGER NOT NULL DEFAULT 0, `sortType` TEXT, `sortDirection` TEXT, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Setlist_entry` (`rank` INTEGER NOT NULL, `setlist_id` INTEGER NOT NULL, `setlist_song_id` TEXT, `setlist_quiz_id` INTEGER, `song_options_singer` TEXT, `song_options_pitch` INTEGER, `song_options_tempo` INTEGER, `song_options_volumeChoir` INTEGER, `song_options_volumeLeadA` INTEGER, `song_options_volumeLeadB` INTEGER, `song_options_playModeId` INTEGER, PRIMARY KEY(`setlist_id`, `rank`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Catalog` (`song_id` TEXT NOT NULL, `meta` TEXT NOT NULL, `content` TEXT NOT NULL, `ranking` INTEGER NOT NULL, PRIMARY KEY(`song_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Offline_play` (`songid` INTEGER NOT NULL, `modId` INTEGER NOT NULL, `date` INTEGER, PRIMARY KEY(`songid`, `modId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Session` (`userId` INTEGER NOT NULL, `version` INTEGER NOT NULL, `key` TEXT, `plan` INTEGER NOT NULL, `subscriptionCaption` TEXT, `userLogin` TEXT, `explicitType` INTEGER NOT NULL, `displayLogo` TEXT, `hideCommunity` INTEGER NOT NULL, `isPro` INTEGER NOT NULL, `isBusiness` INTEGER NOT NULL, `offlineLimit` INTEGER NOT NULL, `imageUrlSchema` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, `userProfileId` INTEGER NOT NULL, `userProfileName` TEXT, `affiliate_id` INTEGER, `affiliate_name` TEXT, `device_id` INTEGER, `device_name` TEXT, PRIMARY KEY(`userId`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Session_file` (`type` TEXT NOT NULL, `name` TEXT NOT NULL, `link` TEXT NOT NULL, `filesize` INTEGER NOT NULL, `md5` TEXT NOT NULL, PRIMARY KEY(`type`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserProfile` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `login` TEXT NOT NULL, `email` TEXT NOT NULL, `lastName` TEXT NOT NULL, `firstName` TEXT NOT NULL, `birthday` TEXT NOT NULL, `parentalControl` INTEGER NOT NULL, `subscriptionType` TEXT NOT NULL, `hasRecurringSubscription` INTEGER NOT NULL, `hasPermanentRemote` INTEGER NOT NULL, `hasExtendedCatalog` INTEGER NOT NULL, `showExtendedCatalog` INTEGER NOT NULL, `subscription_current_product` INTEGER, `subscription_current_startDate` INTEGER, `subscription_current_endDate` INTEGER, `subscription_next_product` INTEGER, `subscription_next_startDate` INTEGER, `subscription_next_endDate` INTEGER)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Quiz` (`id` INTEGER NOT NULL, `meta` TEXT NOT NULL, `title` TEXT NOT NULL, `details` TEXT, `image_id` TEXT NOT NULL, `isFree` INTEGER NOT NULL, `isExplicit` INTEGER NOT NULL, `lastPlayed` INTEGER, `historyRankingId` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Quiz_fail` (`name` TEXT NOT NULL, `file` TEXT, `md5` TEXT, `size` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Quiz_question` (`id` INTEGER NOT NULL, `isExplicit` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `md5` TEXT, `file` TEXT, `progress` INTEGER, `lastPlayed` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Quiz_question_cross_ref` (`quiz_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, PRIMARY KEY(`quiz_id`, `question_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Queue_quiz_question_cross_ref` (`queue_entry_id` INTEGER NOT NULL, `question_id` INTEGER NOT NULL, PRIMARY KEY(`queue_entry_id`, `question_id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `History_ranking` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `history_id` INTEGER NOT NULL, `username` TEXT NOT NULL, `score` INTEGER NOT NULL, `rank` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Song_mod` (`id` TEXT NOT NULL, `mod_id` INTEGER NOT NULL, `mod_song_id` TEXT NOT NULL, `type` TEXT NOT NULL, `subType` TEXT NOT NULL, `caption` TEXT, `default` INTEGER, PRIMARY KEY(`id`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AudioChannel` (`stream_index` INTEGER NOT NULL, `name` TEXT NOT NULL, `is_active` INTEGER NOT NULL, `color` INTEGER NOT NULL, `reverb_mix` REAL NOT NULL, `echo_mix` REAL NOT NULL, PRIMARY KEY(`stream_index`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Song`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Song_track`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Song_track_note`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Download_item`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Download_item_setlist_cross_ref`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `History`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Queue`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Search_history`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Waiting_music`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Setlist`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Setlist_entry`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Catalog`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Offline_play`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Session`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Session_file`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserProfile`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Quiz`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Quiz_fail`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Quiz_question`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Quiz_question_cross_ref`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Queue_quiz_question_cross_ref`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `History_ranking`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Song_mod`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AudioChannel`");
    }

    @Override
    public final void onCreate(SQLiteConnection connection) {
    }

    @Override
    public final void onOpen(SQLiteConnection connection) {
        // Foreign keys are off by default on each SQLite connection.
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        // The tracker relies on temporary tables and triggers, so it is set up on every open.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public final void onPreMigrate(SQLiteConnection connection) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        RoomOpenDelegate.ValidationResult result;
        result = validate(connection, "Song", new Object[][] {
            {"song_id", "TEXT", true, 1, null},
            {"format", "TEXT", true, 0, null},
            {"title", "TEXT", true, 0, null},
            {"meta", "TEXT", true, 0, null},
            {"legals", "TEXT", false, 0, null},
            {"key", "TEXT", false, 0, null},
            {"year", "INTEGER", false, 0, null},
            {"duration", "INTEGER", true, 0, null},
            {"lyrics", "INTEGER", true, 0, null},
            {"free", "INTEGER", true, 0, null},
            {"explicit", "INTEGER", true, 0, null},
            {"author", "TEXT", false, 0, null},
            {"isSelfCommunity", "INTEGER", true, 0, "0"},
            {"favorite", "INTEGER", true, 0, "0"},
            {"lastPlay", "INTEGER", false, 0, null},
            {"topVocalMatch", "INTEGER", true, 0, "0"},
            {"vocalMatchScore", "INTEGER", false, 0, null},
            {"notifyTime", "INTEGER", false, 0, null},
            {"fileSize", "INTEGER", false, 0, null},
            {"artist_id", "INTEGER", true, 0, null},
            {"artist_name", "TEXT", true, 0, null},
            {"image_id", "TEXT", true, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Song_track", new Object[][] {
            {"id", "TEXT", true, 1, null},
            {"track_song_id", "TEXT", true, 0, null},
            {"type", "TEXT", true, 0, null},
            {"file", "TEXT", true, 0, null},
            {"caption", "TEXT", false, 0, null},
            {"index", "INTEGER", true, 0, null},
            {"color_int", "INTEGER", false, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Song_track_note", new Object[][] {
            {"id", "INTEGER", false, 1, null},
            {"trackId", "TEXT", true, 0, null},
            {"midi", "INTEGER", true, 0, null},
            {"duration", "INTEGER", true, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Download_item", new Object[][] {
            {"song_id", "TEXT", false, 0, null},
            {"quiz_id", "INTEGER", false, 0, null},
            {"manual", "INTEGER", true, 0, "0"},
            {"tops", "INTEGER", true, 0, "0"},
            {"favorites", "INTEGER", true, 0, "0"},
            {"md5", "TEXT", false, 0, null},
            {"file", "TEXT", false, 0, null},
            {"progress", "INTEGER", true, 0, "0"},
            {"id", "TEXT", true, 1, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Download_item_setlist_cross_ref", new Object[][] {
            {"download_item_id", "TEXT", true, 1, null},
            {"setlist_id", "INTEGER", true, 2, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "History", new Object[][] {
            {"id", "INTEGER", true, 1, null},
            {"lastPlay", "INTEGER", false, 0, null},
            {"song_id", "TEXT", false, 0, null},
            {"quiz_id", "INTEGER", false, 0, null},
            {"song_options_singer", "TEXT", false, 0, null},
            {"song_options_pitch", "INTEGER", false, 0, null},
            {"song_options_tempo", "INTEGER", false, 0, null},
            {"song_options_volumeChoir", "INTEGER", false, 0, null},
            {"song_options_volumeLeadA", "INTEGER", false, 0, null},
            {"song_options_volumeLeadB", "INTEGER", false, 0, null},
            {"song_options_playModeId", "INTEGER", false, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Queue", new Object[][] {
            {"id", "INTEGER", true, 1, null},
            {"position", "INTEGER", true, 0, null},
            {"origin", "TEXT", true, 0, null},
            {"song_id", "TEXT", false, 0, null},
            {"quiz_id", "INTEGER", false, 0, null},
            {"quiz_duration", "INTEGER", false, 0, null},
            {"song_options_singer", "TEXT", false, 0, null},
            {"song_options_pitch", "INTEGER", false, 0, null},
            {"song_options_tempo", "INTEGER", false, 0, null},
            {"song_options_volumeChoir", "INTEGER", false, 0, null},
            {"song_options_volumeLeadA", "INTEGER", false, 0, null},
            {"song_options_volumeLeadB", "INTEGER", false, 0, null},
            {"song_options_playModeId", "INTEGER", false, 0, null},
            {"history_id", "INTEGER", false, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Search_history", new Object[][] {
            {"id", "INTEGER", true, 1, null},
            {"query", "TEXT", true, 0, null},
            {"date", "INTEGER", true, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Waiting_music", new Object[][] {
            {"name", "TEXT", true, 1, null},
            {"file", "TEXT", false, 0, null},
            {"md5", "TEXT", false, 0, null},
            {"size", "INTEGER", true, 0, null},
            {"selected", "INTEGER", true, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Setlist", new Object[][] {
            {"id", "INTEGER", true, 1, null},
            {"name", "TEXT", true, 0, null},
            {"checksum", "TEXT", true, 0, null},
            {"songsCount", "INTEGER", true, 0, null},
            {"quizCount", "INTEGER", true, 0, null},
            {"duration", "INTEGER", true, 0, "0"},
            {"offline", "INTEGER", true, 0, "0"},
            {"sortType", "TEXT", false, 0, null},
            {"sortDirection", "TEXT", false, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Setlist_entry", new Object[][] {
            {"rank", "INTEGER", true, 2, null},
            {"setlist_id", "INTEGER", true, 1, null},
            {"setlist_song_id", "TEXT", false, 0, null},
            {"setlist_quiz_id", "INTEGER", false, 0, null},
            {"song_options_singer", "TEXT", false, 0, null},
            {"song_options_pitch", "INTEGER", false, 0, null},
            {"song_options_tempo", "INTEGER", false, 0, null},
            {"song_options_volumeChoir", "INTEGER", false, 0, null},
            {"song_options_volumeLeadA", "INTEGER", false, 0, null},
            {"song_options_volumeLeadB", "INTEGER", false, 0, null},
            {"song_options_playModeId", "INTEGER", false, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Catalog", new Object[][] {
            {"song_id", "TEXT", true, 1, null},
            {"meta", "TEXT", true, 0, null},
            {"content", "TEXT", true, 0, null},
            {"ranking", "INTEGER", true, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Offline_play", new Object[][] {
            {"songid", "INTEGER", true, 1, null},
            {"modId", "INTEGER", true, 2, null},
            {"date", "INTEGER", false, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Session", new Object[][] {
            {"userId", "INTEGER", true, 1, null},
            {"version", "INTEGER", true, 0, null},
            {"key", "TEXT", false, 0, null},
            {"plan", "INTEGER", true, 0, null},
            {"subscriptionCaption", "TEXT", false, 0, null},
            {"userLogin", "TEXT", false, 0, null},
            {"explicitType", "INTEGER", true, 0, null},
            {"displayLogo", "TEXT", false, 0, null},
            {"hideCommunity", "INTEGER", true, 0, null},
            {"isPro", "INTEGER", true, 0, null},
            {"isBusiness", "INTEGER", true, 0, null},
            {"offlineLimit", "INTEGER", true, 0, null},
            {"imageUrlSchema", "TEXT", true, 0, null},
            {"isAdmin", "INTEGER", true, 0, null},
            {"userProfileId", "INTEGER", true, 0, null},
            {"userProfileName", "TEXT", false, 0, null},
            {"affiliate_id", "INTEGER", false, 0, null},
            {"affiliate_name", "TEXT", false, 0, null},
            {"device_id", "INTEGER", false, 0, null},
            {"device_name", "TEXT", false, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Session_file", new Object[][] {
            {"type", "TEXT", true, 1, null},
            {"name", "TEXT", true, 0, null},
            {"link", "TEXT", true, 0, null},
            {"filesize", "INTEGER", true, 0, null},
            {"md5", "TEXT", true, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "UserProfile", new Object[][] {
            {"id", "INTEGER", true, 1, null},
            {"login", "TEXT", true, 0, null},
            {"email", "TEXT", true, 0, null},
            {"lastName", "TEXT", true, 0, null},
            {"firstName", "TEXT", true, 0, null},
            {"birthday", "TEXT", true, 0, null},
            {"parentalControl", "INTEGER", true, 0, null},
            {"subscriptionType", "TEXT", true, 0, null},
            {"hasRecurringSubscription", "INTEGER", true, 0, null},
            {"hasPermanentRemote", "INTEGER", true, 0, null},
            {"hasExtendedCatalog", "INTEGER", true, 0, null},
            {"showExtendedCatalog", "INTEGER", true, 0, null},
            {"subscription_current_product", "INTEGER", false, 0, null},
            {"subscription_current_startDate", "INTEGER", false, 0, null},
            {"subscription_current_endDate", "INTEGER", false, 0, null},
            {"subscription_next_product", "INTEGER", false, 0, null},
            {"subscription_next_startDate", "INTEGER", false, 0, null},
            {"subscription_next_endDate", "INTEGER", false, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Quiz", new Object[][] {
            {"id", "INTEGER", true, 1, null},
            {"meta", "TEXT", true, 0, null},
            {"title", "TEXT", true, 0, null},
            {"details", "TEXT", false, 0, null},
            {"image_id", "TEXT", true, 0, null},
            {"isFree", "INTEGER", true, 0, null},
            {"isExplicit", "INTEGER", true, 0, null},
            {"lastPlayed", "INTEGER", false, 0, null},
            {"historyRankingId", "INTEGER", false, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Quiz_fail", new Object[][] {
            {"name", "TEXT", true, 1, null},
            {"file", "TEXT", false, 0, null},
            {"md5", "TEXT", false, 0, null},
            {"size", "INTEGER", true, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Quiz_question", new Object[][] {
            {"id", "INTEGER", true, 1, null},
            {"isExplicit", "INTEGER", true, 0, null},
            {"duration", "INTEGER", true, 0, null},
            {"md5", "TEXT", false, 0, null},
            {"file", "TEXT", false, 0, null},
            {"progress", "INTEGER", false, 0, null},
            {"lastPlayed", "INTEGER", false, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Quiz_question_cross_ref", new Object[][] {
            {"quiz_id", "INTEGER", true, 1, null},
            {"question_id", "INTEGER", true, 2, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Queue_quiz_question_cross_ref", new Object[][] {
            {"queue_entry_id", "INTEGER", true, 1, null},
            {"question_id", "INTEGER", true, 2, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "History_ranking", new Object[][] {
            {"id", "INTEGER", true, 1, null},
            {"history_id", "INTEGER", true, 0, null},
            {"username", "TEXT", true, 0, null},
            {"score", "INTEGER", true, 0, null},
            {"rank", "INTEGER", true, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "Song_mod", new Object[][] {
            {"id", "TEXT", true, 1, null},
            {"mod_id", "INTEGER", true, 0, null},
            {"mod_song_id", "TEXT", true, 0, null},
            {"type", "TEXT", true, 0, null},
            {"subType", "TEXT", true, 0, null},
            {"caption", "TEXT", false, 0, null},
            {"default", "INTEGER", false, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        result = validate(connection, "AudioChannel", new Object[][] {
            {"stream_index", "INTEGER", true, 1, null},
            {"name", "TEXT", true, 0, null},
            {"is_active", "INTEGER", true, 0, null},
            {"color", "INTEGER", true, 0, null},
            {"reverb_mix", "REAL", true, 0, null},
            {"echo_mix", "REAL", true, 0, null},
        });
        if (!result.isValid) {
            return result;
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }

    /**
     * Compares one table as found in the database with its expected columns: name, type, not
     * null, position in the primary key (0 when outside it) and default value.
     */
    private static RoomOpenDelegate.ValidationResult validate(SQLiteConnection connection, String table, Object[][] columns) {
        HashMap<String, TableInfo.Column> expectedColumns = new HashMap<String, TableInfo.Column>(columns.length);
        for (Object[] column : columns) {
            expectedColumns.put((String) column[0], new TableInfo.Column((String) column[0], (String) column[1], (Boolean) column[2], (Integer) column[3], (String) column[4], TableInfo.CREATED_FROM_ENTITY));
        }
        TableInfo expected = new TableInfo(table, expectedColumns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        TableInfo existing = TableInfo.read(connection, table);
        if (!expected.equals(existing)) {
            return new RoomOpenDelegate.ValidationResult(false, table + "\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
