/*
 * Declares the Room database: the eight entity classes stored at schema version 5 and one abstract
 * accessor per DAO, for which Room generates the implementations. Converters supplies the type
 * mappings for entity fields that SQLite cannot store directly.
 */
package com.syvitro.kfandroid.core

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.syvitro.kfandroid.core.history.KFLastPlayed
import com.syvitro.kfandroid.core.history.KFLastPlayedDao
import com.syvitro.kfandroid.core.karaoke.KFKaraokeDao
import com.syvitro.kfandroid.core.karaoke.KfMetaData
import com.syvitro.kfandroid.core.karaoke.KfMetaDataDao
import com.syvitro.kfandroid.core.karaoke.MutableKaraoke
import com.syvitro.kfandroid.core.karaoke.Song
import com.syvitro.kfandroid.core.offline.OfflineSyncDao
import com.syvitro.kfandroid.core.playlists.Playlist
import com.syvitro.kfandroid.core.playlists.PlaylistDao
import com.syvitro.kfandroid.core.queue.QueueDao
import com.syvitro.kfandroid.core.queue.QueueDbEntry
import com.syvitro.kfandroid.core.search.SearchHistory
import com.syvitro.kfandroid.core.search.SearchHistoryDao
import com.syvitro.kfandroid.core.utils.Converters
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusic
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicDao

/**
 * Migration1To2 through Migration4To5 carry older files up to version 5, so any raise of this
 * number needs another Migration that ends at the new value.
 */
@Database(
    entities = [
        Playlist::class,
        Song::class,
        MutableKaraoke::class, KfMetaData::class, KFLastPlayed::class, QueueDbEntry::class,
        SearchHistory::class,
        WaitingMusic::class
    ],
    version = 5)
/**
 * These converters apply database-wide, to every entity and DAO declared here.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun playlistDao(): PlaylistDao
    abstract fun songDao(): KFKaraokeDao
    abstract fun metadataDao(): KfMetaDataDao
    abstract fun offlineSyncTask(): OfflineSyncDao
    abstract fun lastPlayDao(): KFLastPlayedDao
    abstract fun queueDao(): QueueDao
    abstract fun searchHistory(): SearchHistoryDao
    abstract fun waitingMusic(): WaitingMusicDao
}
