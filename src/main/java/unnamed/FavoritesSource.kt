package unnamed

import com.syvitro.kfandroid.data.dto.XmlResponse
import com.syvitro.kfandroid.data.model.song.SongId
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Favorite calls of FavoriteManager (the suspending form of core.favorites.FavoritesService); the
 * song id is sent as its string form.
 */
interface FavoritesSource {
    @GET("api/favorite/add.php")
    suspend fun addFavorite(@Query("song") id: SongId): XmlResponse

    @GET("api/favorite/remove.php")
    suspend fun deleteFavorite(@Query("song") id: SongId): XmlResponse
}
