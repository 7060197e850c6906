/*
 * Retrofit endpoints for the playlist list, a playlist's songs and the styles, each returning a
 * Deferred of its response type. Retrofit leaves a null cat or type out of the query, and the
 * defaults send image format sq200, offset 0, no_favorite 1 and limit 36.
 */
package com.syvitro.kfandroid.core.playlists

import com.syvitro.kfandroid.core.utils.Format
import com.syvitro.kfandroid.data.dto.XmlPlaylists
import com.syvitro.kfandroid.data.dto.XmlStyles

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Query

internal interface PlaylistsService {
    @GET("api/playlist/list.php")
    fun getPlaylists(
        @Query("cat") cat: String?,
        @Query("type") type: String?,
        @Query("imgformat") imgformat: Format = Format.sq200
    ): Deferred<XmlPlaylists>

    @GET("api/song/list.php")
    fun getPlaylistContent(
        @Query("offset") offset: Int = 0,
        @Query("filter") filter: String
    ): Deferred<XmlPlaylistContent>

    @GET("api/style/list.php")
    fun getStyles(
        @Query("no_favorite") value: Int = 1,
        @Query("limit") filter: Int = 36
    ): Deferred<XmlStyles>
}
