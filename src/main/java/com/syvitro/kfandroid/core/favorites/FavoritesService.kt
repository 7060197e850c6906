/*
 * Declares Retrofit GET endpoints that add, remove and list favorite songs by song id; each call
 * returns a Deferred, so results are awaited from a coroutine.
 */
package com.syvitro.kfandroid.core.favorites

import com.syvitro.kfandroid.core.playlists.XmlPlaylistContent
import com.syvitro.kfandroid.core.utils.XmlResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface FavoritesService {

    @GET("api/favorite/add.php")
    fun addFavorite(@Query("song") id: Long): Deferred<XmlResponse>

    @GET("api/favorite/remove.php")
    fun removeFavorite(@Query("song") id: Long): Deferred<XmlResponse>

    @GET("api/song/list.php")
    fun getFavorites(@Query("filter") filter: String = "favorites"): Deferred<XmlPlaylistContent>

}
