/*
 * Reads and writes the play-history table through Room suspend calls; both list queries join each
 * play to its song and return at most 1000 rows, newest play first.
 */
package com.syvitro.kfandroid.core.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import java.util.Date

@Dao
interface KFLastPlayedDao {
    @Query("select count(lastplayed_id) from KFLastPlayed")
    suspend fun count() : Long

    /**
     * Songs played before the given date
     */
    @Query("SELECT * FROM KFLastPlayed\n" +
            "        LEFT JOIN song ON song.id = KFLastPlayed.song_id\n" +
            "        WHERE lastPlay < :after\n" +
            "        AND ( song.explicit == :includeExplicit OR song.explicit == 0)\n" +
            "        ORDER BY lastPlay DESC\n" +
            "        LIMIT 1000")
    /**
     * With includeExplicit true, explicit and non-explicit songs both pass; with false only
     * explicit 0 passes, and a play lacking a song row has null explicit and is dropped.
     */
    suspend fun listAfter(after: Date, includeExplicit: Boolean): List<HistoryKaraoke>
    /**
     * Songs played since the given date
     */
    @Query("SELECT * FROM KFLastPlayed\n" +
            "        LEFT JOIN song ON song.id = KFLastPlayed.song_id\n" +
            "        WHERE lastPlay >= :before\n" +
            "        AND ( song.explicit == :includeExplicit OR song.explicit == 0)\n" +
            "        ORDER BY lastPlay DESC\n" +
            "        LIMIT 1000")
    /**
     * A play stamped exactly at the given date lands here, never in listAfter.
     */
    suspend fun listBefore(before: Date, includeExplicit: Boolean): List<HistoryKaraoke>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(played: KFLastPlayed)

    @Query("DELETE FROM KFLastPlayed")
    suspend fun deleteAll()
}
