// The path of this call is chosen here (api/<area>/<verb>.php), since the project holds none of it.
package unnamed

import com.syvitro.kfandroid.data.dto.XmlSongListResponse
import retrofit2.http.GET

/**
 * The community songs of the signed-in user, which CommunityManager keeps stored.
 */
interface UserCommunityApi {
    /**
     * The community songs the user published, as community entries with their checksums.
     */
    @GET("api/user/community.php")
    suspend fun fetchCommunitySongs(): XmlSongListResponse
}
