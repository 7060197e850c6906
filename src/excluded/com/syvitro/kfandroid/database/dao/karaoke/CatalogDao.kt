package com.syvitro.kfandroid.database.dao.karaoke

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.data.model.karaoke.SongId
import entity.Song

@Dao
abstract class CatalogDao {
    @Query("SELECT id, name, searchable_name FROM song")
    abstract suspend fun getSongIds(): List<SongId>?

    @Query("""
        SELECT id, name, artist, video, video_duration, search_source, language, remix, instrumental, karafun_url, musicbrainz_id, searchable_name, searchable_artist 
        FROM song 
        ORDER BY name
    """)
    abstract suspend fun getAllSongs(): List<Song>

    @Query("""
        SELECT song_id, song_name, artist, language, video IS NOT NULL AS video, remix FROM karaoke ORDER BY song_name
    """)
    abstract suspend fun getKaraokes(): List<Karaoke>

    /**
     * Rows that conflict with one already inserted are skipped, so the first duplicate wins.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun insertAll(songs: List<Song>)

    @Query("DELETE FROM song")
    abstract suspend fun clear()

    /**
     * Clearing and inserting run in one transaction, so a failed insert rolls back the clear and
     * readers never see an empty table.
     */
    @Transaction
    open suspend fun clearAndRefresh(newSongs : List<Song>) {
        clear()
        insertAll(newSongs)
    }
}
