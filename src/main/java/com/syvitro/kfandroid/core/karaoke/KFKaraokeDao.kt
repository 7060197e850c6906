/*
 * Room data access for the song catalog and each song's mutablekaraoke row, which holds user state
 * such as favorite, offline, offlineProgress and lastPlay. Most list reads LEFT JOIN song to
 * mutablekaraoke, so songs with no user row still come back. They also filter with song.explicit
 * == :includeExplicit OR song.explicit == 0: false keeps only explicit = 0, true keeps both.
 * Writes go through the REPLACE inserts, and the @Transaction methods group a read or reset with
 * those inserts.
 */
package com.syvitro.kfandroid.core.karaoke

import android.database.Cursor
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import androidx.room.Transaction

@Dao
abstract class KFKaraokeDao {
    @Transaction
    open suspend fun updateFavorites(kfkaraoke: Array<KFKaraoke>) {
        deleteFavorites() // reset
        insert(*kfkaraoke.map { karaoke ->
            val mutable = karaoke.mutable ?: MutableKaraoke(songId = karaoke.id)
            mutable.favorite = true // mark as favorite
            mutable
        }.toTypedArray())
    }

    @Query("SELECT * FROM song\n" +
            "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n" +
            "                    WHERE song.id IN (:ids)\n" +
            "                    AND (song.explicit == :includeExplicit OR song.explicit == 0)")
    /**
     * An empty ids list matches nothing, and the query sets no result order.
     */
    abstract suspend fun get(ids: List<Long>, includeExplicit: Boolean): List<KFKaraoke>
    /**
     * The search string is used as the LIKE pattern unchanged, so callers add any % wildcards; at
     * most 100 rows, most popular first.
     */
    @Query("SELECT * FROM song\n" +
            "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n" +
            "                    WHERE (song.title LIKE :search\n" +
            "                    OR song.artist_name LIKE :search)\n" +
            "                    AND ( song.explicit == :includeExplicit OR song.explicit == 0)\n" +
            "                    ORDER BY song.popularity DESC\n" +
            "                    LIMIT 100")
    /**
     * The title and artist matches are grouped, so the explicit filter guards both the title match
     * and the artist match.
     */
    abstract suspend fun search(search: String, includeExplicit: Boolean): List<KFKaraoke>

    // Columns are named for the search suggestion provider.
    @Query("SELECT song.id as _id,\n" +
            "            song.id as suggest_intent_data_id,\n" +
            "            song.title as suggest_text_1,\n" +
            "            :artistPrefix || song.artist_name  as suggest_text_2,\n" +
            "            song.imageUrl as suggest_result_card_image,\n" +
            "            song.year as suggest_production_year,\n" +
            "            song.duration * 1000 as suggest_duration\n" +
            "            FROM song\n" +
            "            WHERE title LIKE :search\n" +
            "            OR artist_name LIKE :search LIMIT 20")
    /**
     * Not suspend; returns a raw Cursor whose aliases are the columns the suggestion provider
     * reads. The second line is artistPrefix joined to the artist name, duration is multiplied by
     * 1000, and no explicit filter or ordering applies, capped at 20 rows.
     */
    abstract fun searchSuggestion(
        artistPrefix: String,
        search: String
    ): Cursor

    @Query("SELECT * FROM song\n" +
            "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n" +
            "                    WHERE song.styles LIKE :styleId\n" +
            "                    AND (song.explicit == :includeExplicit OR song.explicit == 0)\n" +
            "                    ORDER BY song.popularity DESC")
    /**
     * styleId goes straight into LIKE against styles, so matching one style inside that column
     * depends on the wildcards the caller adds; no row limit.
     */
    abstract suspend fun getByStyle(
        styleId: String, includeExplicit: Boolean): List<KFKaraoke>

    @Query("SELECT * FROM song\n" +
            "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n" +
            "                    WHERE song.artist_id in (:artistIds)\n" +
            "                    AND song.id != :songId\n" +
            "                    AND (song.explicit == :includeExplicit OR song.explicit == 0)\n" +
            "                    ORDER BY song.popularity DESC")
    /**
     * Other songs by any of the given artists, leaving out songId itself, most popular first.
     */
    abstract suspend fun getByArtist(
        songId: Long, artistIds: LongArray, includeExplicit: Boolean) : List<KFKaraoke>

    // favorites
    @Query("SELECT * FROM song\n" +
            "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n" +
            "                    WHERE mutablekaraoke.favorite == 1\n" +
            "                    AND (song.explicit == :includeExplicit OR song.explicit == 0)\n" +
            "                    ORDER BY song.title")
    /**
     * Requiring favorite == 1 drops songs with no user row, so the LEFT JOIN acts as an inner join
     * here.
     */
    abstract suspend fun getFavorites(includeExplicit: Boolean): List<KFKaraoke>
    /**
     * Clears the flag rather than deleting rows, so offline and lastPlay survive.
     */
    @Query("UPDATE mutablekaraoke SET favorite = 0 WHERE favorite == 1")
    abstract suspend fun deleteFavorites()
    @Query("SELECT COUNT(mid) FROM mutablekaraoke WHERE favorite == 1")
    abstract suspend fun countFavorites(): Long?

    // Downloaded
    @Query("SELECT * FROM song\n" +
            "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n" +
            "                    WHERE mutablekaraoke.offline IS NOT NULL\n" +
            "                    AND ( song.explicit == :includeExplicit OR song.explicit == 0)\n" +
            "                    ORDER BY song.title")
    /**
     * Any non-null offline counts, whatever offlineProgress is.
     */
    abstract suspend fun getOfflines(includeExplicit: Boolean): List<KFKaraoke>
    /**
     * offlineProgress is left as is, so countDownloaded can still count these rows.
     */
    @Query("UPDATE mutablekaraoke SET offline = null WHERE offline IS NOT NULL")
    abstract suspend fun deleteOfflines()
    @Query("SELECT COUNT(mid) FROM mutablekaraoke WHERE offlineProgress == 100")
    abstract suspend fun countDownloaded(): Long?
    @Query("SELECT COUNT(mid) FROM mutablekaraoke WHERE offline IS NOT NULL")
    abstract suspend fun countOffline(): Long

    /**
     * Read-modify-write in one transaction: returns null without writing when the song is missing.
     * Otherwise it runs handler on the existing or a new user row, stores it with REPLACE and
     * returns the same KFKaraoke with mutable set.
     */
    @Transaction
    open suspend fun update(id: Long, handler: (MutableKaraoke) -> Unit): KFKaraoke? {
        return get(id)?.apply {
            val mutableKaraoke = mutable ?: MutableKaraoke(songId = id)
            mutableKaraoke.apply(handler)
            mutable = mutableKaraoke
            insert(mutableKaraoke)
        }
    }
    @Insert(onConflict = REPLACE)
    abstract suspend fun insert(vararg mutable: MutableKaraoke)

    @Query("SELECT * FROM song\n" +
            "                    LEFT JOIN mutablekaraoke ON song.id = mutablekaraoke.songId\n" +
            "                    WHERE song.id LIKE :id LIMIT 1")
    abstract suspend fun get(id: Long): KFKaraoke?

    @Query("SELECT COUNT(id) FROM song")
    abstract suspend fun count(): Long?

    @Query("SELECT * FROM song\n" +
            "                    ORDER BY song.popularity DESC\n" +
            "                    LIMIT :limit ")
    /**
     * Reads song columns only, with no join and no explicit filter, so user state is not loaded.
     */
    abstract suspend fun getTops(limit: Int): List<KFKaraoke>

    @Transaction
    open suspend fun updateSongs(mutable: Array<MutableKaraoke>) =
        insert(*mutable)

    @Insert(onConflict = REPLACE)
    abstract suspend fun insert(song: Array<Song>)

    /**
     * Resets favorites, offline markers and last-play times together; the rows themselves stay.
     */
    @Transaction
    open suspend fun cleanCatalog() {
        deleteFavorites()
        deleteOfflines()
        deleteLastPlayed()
    }

    @Query("UPDATE mutablekaraoke SET lastPlay = null WHERE lastPlay is not null")
    abstract suspend fun deleteLastPlayed()

    @Query("SELECT COUNT(id) FROM song")
    abstract suspend fun getSize(): Long?
}
