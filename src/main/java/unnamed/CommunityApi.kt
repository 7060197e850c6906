// The paths of these calls are chosen here (api/<area>/<verb>.php), except api/song/list.php of PlaylistsService, since the project holds none of them.
package unnamed

import com.syvitro.kfandroid.core.utils.XmlResponse
import com.syvitro.kfandroid.data.dto.XmlCommunityInfoResponse
import com.syvitro.kfandroid.data.dto.XmlSongInfoResponse
import com.syvitro.kfandroid.data.dto.XmlSongListResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Song lists with their checksums, and the catalogue data of songs and community songs by id, as
 * SongManager and CommunityManager sync them. Ids are song numbers joined by commas
 * (SongListFilter.Ids.filterValue).
 */
interface CommunityApi {
    /**
     * The songs of a list filter (SongListFilter.filterValue), at most limit of them; userId asks
     * for another user's list, null for the session's user.
     */
    @GET("api/song/list.php")
    suspend fun getSongs(
        @Query("user") userId: Int?,
        @Query("filter") filterValue: String,
        @Query("limit") limit: Int = 500,
    ): XmlSongListResponse

    /**
     * Every song of the catalogue, with its checksums.
     */
    @GET("api/song/list.php")
    suspend fun getSongs(): XmlSongListResponse

    /**
     * The catalogue data of these kit songs; notes = 1 adds the notes of each track.
     */
    @GET("api/song/info.php")
    suspend fun getSongsByIds(@Query("ids") ids: String, @Query("notes") notes: Int): XmlSongInfoResponse

    /**
     * Every community song, with its checksums.
     */
    @GET("api/community/list.php")
    suspend fun getCommunitySongChecksums(): XmlSongListResponse

    @GET("api/community/info.php")
    suspend fun getCommunitySongsByIds(@Query("ids") ids: String): XmlCommunityInfoResponse

    /**
     * Reports a problem with a community song; reason is a ReportReasons reason (the path of the
     * older KaraokeService's community vote).
     */
    @GET("api/community/vote.php")
    suspend fun reportCommunity(@Query("id") id: Int, @Query("reason") reason: String): XmlResponse
}
