/*
 * Keeps the karaokes table in step with offline sources through Room. Both download methods
 * bracket their work between beginSync and finishSync, in that order. Between those calls, setlist
 * downloads mark each joined karaoke with the SETLIST origin. update reads rows by song id, lets
 * the caller edit each mutable part, and writes them back with replace-on-conflict.
 */
package com.syvitro.kfandroid.database.dao.offline

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.data.model.karaoke.MutableKaraoke
import com.syvitro.kfandroid.data.model.karaoke.OfflineOrigin
import com.syvitro.kfandroid.data.model.karaoke.SongId

@Dao
abstract class OfflineSyncDao {

    /**
     * Only brackets a sync with the FAVORITE origin; any work between the two calls is done by the
     * implementations of beginSync and finishSync.
     */
    open suspend fun downloadFavorites() {
        beginSync(OfflineOrigin.FAVORITE)
        finishSync()
    }

    open suspend fun downloadSetlists() {
        beginSync(OfflineOrigin.SETLIST)
        // The inner join yields one row per setlist entry, so a song in two setlists is marked and
        // inserted twice.
        getSetlistKaraokes().map { (entity, mutableKaraoke) ->
            // Karaokes without stored state get a fresh one for their song
            val karaoke = mutableKaraoke ?: MutableKaraoke(entity.songIdentifier)
            karaoke.offline = OfflineOrigin.SETLIST
            insertKaraokes(arrayOf(karaoke))
        }
        finishSync()
    }

    /**
     * Only songs that already have a karaoke row are changed: for ids a and b where only a has a
     * row, the lambda runs once and only a is saved.
     */
    open suspend fun update(songIds: List<SongId>, update: (MutableKaraoke) -> Unit) {
        fetchKaraokes(songIds)
            .map { item ->
                val (entity, mutableKaraoke) = item
                val karaoke = mutableKaraoke ?: MutableKaraoke(entity.songIdentifier)
                update(karaoke)
                item.mutableKaraoke = karaoke
                return@map karaoke
            }
            .let { saveKaraokes(it as ArrayList<MutableKaraoke>) }
    }

    @Query("SELECT * FROM karaokes")
    abstract suspend fun getKaraokes(): List<Karaoke>

    @Insert
    abstract suspend fun insertKaraokes(karaokes: Array<MutableKaraoke>)

    @Query("SELECT song_id FROM karaokes")
    abstract suspend fun getSongIds(): List<SongId>

    @Query("Select song_id FROM karaokes WHERE offline_origin = 'FAVORITE'")
    abstract suspend fun getFavoriteSongIds(): List<SongId>

    @Transaction
    @Query("SELECT * " + "FROM karaokes " + "WHERE offline_origin = 'FAVORITE'")
    abstract suspend fun getFavoriteKaraokes(): List<Karaoke>

    @Transaction
    @Query("SELECT * " + "FROM karaokes as k " + "INNER JOIN setlist_karaokes as sk ON k.song_id == sk.song_id")
    abstract suspend fun getSetlistKaraokes(): List<Karaoke>

    @Query("SELECT * FROM karaokes " + "WHERE song_id IN (:songIds)")
    abstract suspend fun fetchKaraokes(songIds: List<SongId>): List<Karaoke>

    /**
     * REPLACE overwrites a row that conflicts with an incoming one, which is how update persists
     * edits to existing karaokes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveKaraokes(karaokes: ArrayList<MutableKaraoke>)

    @Query("SELECT COUNT(*) FROM karaokes")
    abstract suspend fun countOfflineSongs(): Int

    @Query("DELETE FROM setlists WHERE id = :id")
    abstract suspend fun deleteSetlist(id: Int)

    abstract suspend fun beginSync(origin: OfflineOrigin)

    abstract suspend fun finishSync()
}

// A karaoke row splits into its song and its stored mutable part.
private operator fun Karaoke.component1() = song
private operator fun Karaoke.component2() = mutableKaraoke
