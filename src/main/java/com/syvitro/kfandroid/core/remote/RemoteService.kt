/*
 * Retrofit call for a remote session; a null previous omits the pref query parameter.
 */
package com.syvitro.kfandroid.core.remote

import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

internal interface RemoteService {
    @GET("api/session/remote.php")
    fun requestRemote(@Query("pref") previous: String?) : Deferred<XmlRemote>
}
