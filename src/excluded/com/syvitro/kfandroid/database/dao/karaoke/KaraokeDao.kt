/*
 * Room DAO that stores karaoke songs, their tracks and track notes, and the per-song details held
 * in MutableKaraoke (favorite flag, discovery date). Reads go through FullSong and come back as
 * Karaoke, which pairs a song with its details, which may be null. Writes go to Song, SongTrack,
 * SongTrackNote and the details table. The open @Transaction methods compose the abstract queries:
 * they load a Karaoke, create its details if there are none, change them, and save them with
 * REPLACE.
 */
package com.syvitro.kfandroid.database.dao.karaoke

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.data.model.karaoke.MutableKaraoke
import com.syvitro.kfandroid.data.model.karaoke.Song
import com.syvitro.kfandroid.data.model.karaoke.SongId
import com.syvitro.kfandroid.data.model.karaoke.SongTrack
import com.syvitro.kfandroid.data.model.karaoke.SongTrackNote
import kotlinx.coroutines.flow.Flow

@Dao
abstract class KaraokeDao {
    // -------- Song
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertSongs(songs: List<Song>)

    @Query("SELECT * FROM FullSong WHERE FullSong.id = :songId")
    abstract suspend fun getKaraoke(songId: SongId): Karaoke?

    @Query("SELECT * FROM FullSong WHERE FullSong.id IN (:songIds)")
    abstract suspend fun getKaraokes(songIds: List<SongId>): List<Karaoke>

    @Query("SELECT * FROM FullSong WHERE FullSong.id = :songId")
    abstract fun observeKaraoke(songId: SongId): Flow<Karaoke?>

    @Query("SELECT * FROM FullSong WHERE FullSong.id IN (:ids)")
    abstract fun observeSongsByIds(ids: List<SongId>): Flow<List<Karaoke>>

    /**
     * Favorites come first, then newer discoveries. SQLite sorts NULL lowest, so under DESC a song
     * with no discoveredAt comes after every dated one.
     */
    @Query("SELECT * FROM FullSong ORDER BY favorite DESC, discoveredAt DESC, year DESC, title ASC")
    abstract suspend fun getAllKaraokes(): List<Karaoke>

    @Query("SELECT * FROM FullSong ORDER BY favorite DESC, discoveredAt DESC, year DESC, title ASC")
    abstract fun observeAllKaraokes(): Flow<List<Karaoke>>

    @Query("SELECT * FROM FullSong WHERE favorite = 1 ORDER BY discoveredAt DESC, title ASC")
    abstract suspend fun getFavoriteKaraokes(): List<Karaoke>

    @Query("SELECT * FROM FullSong WHERE favorite = 1 ORDER BY discoveredAt DESC, title ASC")
    abstract fun observeFavoriteKaraokes(): Flow<List<Karaoke>>

    @Query("DELETE FROM Song WHERE id = :songId")
    abstract suspend fun deleteSong(songId: SongId)

    /**
     * REPLACE overwrites the whole details row for that key, so any field left unset on the object
     * is written as it stands.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveKaraoke(karaoke: MutableKaraoke)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveKaraokes(karaokes: List<MutableKaraoke>)
    
    /**
     * This only changes a row that already exists with the same primary key. It does nothing when
     * there is no such row.
     */
    @Update
    abstract suspend fun updateKaraoke(karaoke: MutableKaraoke)

    @Transaction
    open suspend fun updateSong(id: SongId, block: (MutableKaraoke) -> Unit): Karaoke? {
        // If the song has no FullSong row, the method returns null and never calls block.
        getKaraoke(id)?.let { karaoke ->
            val details = karaoke.details ?: MutableKaraoke(songId = id)
            block(details)
            // The new details are attached to the returned Karaoke, so the caller sees the change
            // without querying again.
            karaoke.details = details
            saveKaraoke(details)
            return karaoke
        }
        return null
    }

    @Transaction
    open suspend fun updateSongs(ids: Collection<SongId>, block: (MutableKaraoke) -> Unit) {
        // Ids with no song are skipped. Every id costs one query, and all of them share one
        // transaction.
        ids.forEach { id ->
            getKaraoke(id)?.let { karaoke ->
                val details = karaoke.details ?: MutableKaraoke(songId = id)
                block(details)
                karaoke.details = details
                saveKaraoke(details)
            }
        }
    }
    
    @Transaction
    open suspend fun updateFavorites(favorite: Boolean, ids: List<SongId>) {
        // mapNotNull drops unknown ids: for ids [a, b] where b has no song, only a's details are
        // saved. The loaded Karaoke objects are not updated.
        val karaokes = ids.mapNotNull { getKaraoke(it) }.map {
            val details = it.details ?: MutableKaraoke(songId = it.song.id)
            details.favorite = favorite
            details
        }
        saveKaraokes(karaokes)
    }

    /**
     * The query goes to LIKE unchanged, so the caller supplies the wildcards, as in "%love%".
     */
    @Query("SELECT * FROM Song WHERE Song.title LIKE :query")
    abstract fun searchSongs(query: String): Flow<List<Song>>

    @Transaction
    @Query("SELECT * FROM SongTrack WHERE songId = :songId")
    abstract suspend fun getSongTracks(songId: SongId): List<SongTrack>

    @Transaction
    open suspend fun deleteKaraokes(karaokes: List<Karaoke>) {
        // Each song's Song, SongTrack and SongTrackNote rows are removed in one transaction. Its
        // details row is not touched here.
        karaokes.forEach { song ->
            deleteSong(song.song.id)
            deleteTracks(song.song.id)
            deleteTrackNotes(song.song.id)
        }
    }

    @Query("SELECT * FROM Song")
    abstract fun observeSongs(): Flow<List<Song>>

    /**
     * The page size is fixed at 100 and offset counts rows, not pages: the third page uses offset
     * 200.
     */
    @Query("SELECT * FROM Song ORDER BY discoveredAt DESC, year DESC, title ASC LIMIT 100 OFFSET :offset")
    abstract suspend fun getSongsPage(
        offset: Int
    ): List<Song>

    @Query("SELECT * FROM Song WHERE Song.id IN (:id)")
    abstract suspend fun getSongs(id: List<SongId>): List<Song>


    @Query("SELECT count(*) FROM Song")
    abstract fun observeSongCount(): Flow<Int>
    @Query("SELECT count(*) FROM Song")
    abstract suspend fun getSongCount(): Int

    // -------- Tracks
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTracks(tracks: List<SongTrack>)
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertTrackNotes(notes: List<SongTrackNote>)
    @Query("SELECT * FROM SongTrack")
    abstract fun observeTracks(): Flow<List<SongTrack>>
    @Query("SELECT * FROM SongTrackNote")
    abstract fun observeTrackNotes(): Flow<List<SongTrackNote>>
    @Query("DELETE FROM SongTrack WHERE songId = :songId")
    abstract suspend fun deleteTracks(songId: SongId)
    @Query("DELETE FROM SongTrackNote WHERE songId = :songId")
    abstract suspend fun deleteTrackNotes(songId: SongId)

    @Transaction
    open suspend fun insertFullSongs(
        songs: List<Song>,
        tracks: List<SongTrack>,
        notes: List<SongTrackNote>,
        discoveryDates: Map<SongId, Int?>
    ) {
        // Songs are inserted before updateSongs runs so that getKaraoke can find the new songs and
        // attach their discovery dates.
        insertSongs(songs)
        insertTracks(tracks)
        insertTrackNotes(notes)
        // Keys with no matching song are skipped. A null value sets discoveredAt to null.
        updateSongs(discoveryDates.keys) {
            it.discoveredAt = discoveryDates[it.songId]
        }
    }

    /**
     * This empties SongTrack only. SongTrackNote rows stay.
     */
    @Query("DELETE FROM SongTrack")
    abstract suspend fun clearTracks()
    /**
     * This removes Song rows only. Tracks, notes and details stay.
     */
    @Query("DELETE FROM Song")
    abstract suspend fun deleteAll()

    @Query("SELECT * FROM FullSong")
    abstract fun observeKaraokes(): Flow<List<Karaoke>>

    @Query("SELECT count(*) FROM FullSong")
    abstract suspend fun getKaraokeCount(): Long
}
