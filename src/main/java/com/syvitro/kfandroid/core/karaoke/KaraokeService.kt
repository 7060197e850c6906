/*
 * Retrofit declarations for two GET endpoints whose Deferred results KaraokeManager awaits. When
 * no limit is given, the featured request sends a limit of 30.
 */
package com.syvitro.kfandroid.core.karaoke

import com.syvitro.kfandroid.core.playlists.XmlPlaylistContent
import com.syvitro.kfandroid.core.utils.XmlResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface KaraokeService  {
    @GET("api/song/featured.php")
    fun getFeatured(@Query("limit") limit: Int = 30): Deferred<XmlPlaylistContent>

    @GET("api/community/vote.php")
    fun vote(@Query("id") id: Long, @Query("reason") reason: String) : Deferred<XmlResponse>
}
