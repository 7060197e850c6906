/*
 * Declares a Retrofit endpoint that fetches a karaoke's lyrics as XmlLyrics.
 */
package com.syvitro.kfandroid.core.lyrics

import com.syvitro.kfandroid.data.dto.XmlLyrics
import kotlinx.coroutines.Deferred
import retrofit2.http.GET
import retrofit2.http.Query

interface LyricsService {

    @GET("api/song/lyrics.php")
    fun getLyrics(@Query(value = "song") karaokeId: Long): Deferred<XmlLyrics>

}
