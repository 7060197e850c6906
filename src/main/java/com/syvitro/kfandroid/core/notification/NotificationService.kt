/*
 * Declares the Retrofit calls that report song, community, playlist and offline play events to the
 * server. Each call returns a Deferred that resolves to the parsed XML reply, so callers await it
 * inside a coroutine.
 */
package com.syvitro.kfandroid.core.notification

import com.syvitro.kfandroid.core.utils.XmlResponse

import kotlinx.coroutines.Deferred

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationService {
    @GET("api/song/notify.php")
    fun notify(@Query("song") songid: Long,
               @Query("event") event: NotificationEvent,
               @Query("origin") origin: String? = null,
               @Query("timing") time: Int? = null): Deferred<XmlResponse>

    /**
     * Takes the same parameters as notify, but the id is sent as the "id" query parameter.
     */
    @GET("api/community/notify.php")
    fun notifyCommunity(@Query("id") songid: Long,
               @Query("event") event: NotificationEvent,
               @Query("origin") origin: String? = null,
               @Query("timing") time: Int? = null): Deferred<XmlResponse>

    /**
     * Plays are sent as one form-encoded body field rather than in the URL.
     */
    @FormUrlEncoded
    @POST("api/session/offlinenotify.php")
    fun notifyOfflines(@Field("plays") content: String): Deferred<XmlResponse>

    @GET("api/playlist/notify.php")
    fun notifyPlaylist(@Query("playlist") playlistId: Int): Deferred<XmlResponse>
}
