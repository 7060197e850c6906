package unnamed

import com.syvitro.kfandroid.data.dto.XmlResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Favorite calls of FavoriteManager (the suspending form of core.favorites.FavoritesService); the
 * song is sent by its number, as FavoritesService sends it.
 */
interface FavoritesSource {
    @GET("api/favorite/add.php")
    suspend fun addFavorite(@Query("song") id: Long): XmlResponse

    @GET("api/favorite/remove.php")
    suspend fun deleteFavorite(@Query("song") id: Long): XmlResponse
}
