/*
 * Retrofit interface: two GET endpoints return song metadata parsed as XmlMeta, and download
 * fetches any absolute URL with Streaming, so the body is not read fully into memory.
 */
package com.syvitro.kfandroid.core.download

import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface SongDownloadService {

    @GET("api/song/request.php")
    fun requestInfos(@Query("song") id: Long, @Query("offline") origin: Int): Deferred<XmlMeta>

    @GET("api/community/request.php")
    fun requestCommunityInfo(@Query("id") id: Long): Deferred<XmlMeta>

    @GET
    @Streaming
    fun download(@Url fileUrl: String) : Deferred<Response<ResponseBody>>

}
