/*
 * Room data access for offline song syncing: it marks songs for offline use by origin, lists which
 * songs still need downloading or removing, and counts stored ones. Song rows are read joined to
 * their optional mutablekaraoke row, and update() edits those rows in one transaction, creating a
 * row when a song has none. downloadFavorites() and deleteOfflines() set or clear the offline
 * origin in bulk.
 */
package com.syvitro.kfandroid.core.offline

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.karaoke.MutableKaraoke
import com.syvitro.kfandroid.core.karaoke.OfflineOrigin

@Dao
abstract class OfflineSyncDao {

    /**
     * Counts songs with any download progress, so partly downloaded songs count against the limit
     * too.
     */
    @Query("SELECT COUNT(mid) FROM mutablekaraoke WHERE offlineProgress > 0")
    abstract suspend fun countOffline(): Int

    /**
     * Reads the songs, lets the handler edit each mutable row in place, then writes all of them
     * back with REPLACE; ids with no song row are skipped because get() starts from the song
     * table.
     */
    @Transaction
    open suspend fun update(ids: List<Long>, handler: (MutableKaraoke) -> Unit) {
        val karaokes = get(ids)
            .map { karaoke ->
                (karaoke.mutable ?: MutableKaraoke(songId = karaoke.id)).also {
                    handler.invoke(it)
                    karaoke.mutable = it
                }
            }
        insert(karaokes)
    }

    @Query(
        """SELECT * FROM song
                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId
                    WHERE mutablekaraoke.offlineProgress  < 100 AND mutablekaraoke.offline is not null
                    ORDER BY song.title
                    LIMIT :limit"""
    )
    /**
     * Conditions on mutablekaraoke columns drop songs without a mutable row, and there is no
     * offset, so callers re-read from the start each time.
     */
    abstract suspend fun getSongsToDownload(limit: Int): List<KFKaraoke>

    @Query(
        """SELECT * FROM song
                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId
                    WHERE mutablekaraoke.offlineProgress  > 0 AND mutablekaraoke.offline is null
                    LIMIT :limit
                    OFFSET :offset"""
    )
    /**
     * Lists songs whose offline mark was cleared but which still have stored progress.
     */
    abstract suspend fun getSongsToRemove(offset:Int, limit: Int): List<KFKaraoke>


    @Query(
        """SELECT songId FROM mutablekaraoke
                    WHERE mutablekaraoke.offline == 'TOP'"""
    )
    abstract suspend fun getPreviousTops(): List<Long>

    @Query("SELECT id FROM song\n" +
            "                    ORDER BY song.popularity DESC\n" +
            "                    LIMIT :limit ")
    abstract suspend fun getTops(limit: Int): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insert(mutable: List<MutableKaraoke>)

    @Query("SELECT * FROM song\n" +
            "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n" +
            "                    WHERE song.id IN (:ids)")
    abstract suspend fun get(ids: List<Long>): List<KFKaraoke>

    @Query("UPDATE mutablekaraoke\n" +
            "                    SET offline = 'FAVORITE'\n" +
            "                    WHERE mutablekaraoke.favorite")
    protected abstract suspend fun setDownloadFavorites()

    @Query("UPDATE mutablekaraoke SET offline = null WHERE offline == :origin")
    abstract suspend fun deleteOfflines(origin: OfflineOrigin)

    /**
     * Clears FAVORITE marks first, so unfavorited songs lose theirs, then marks each favorite row,
     * overwriting any other origin; the transaction applies both steps together.
     */
    @Transaction
    open suspend fun downloadFavorites() {
        deleteOfflines(OfflineOrigin.FAVORITE)
        setDownloadFavorites()
    }
}
