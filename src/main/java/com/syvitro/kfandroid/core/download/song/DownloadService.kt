/*
 * Fetches a URL through the song API and returns the response body as a stream, turning a failed
 * response into DownloadHttpException and a missing body into IOException.
 */
package com.syvitro.kfandroid.core.download.song

import java.io.IOException
import unnamed.QuizSongApi
import okio.BufferedSource

suspend fun QuizSongApi.downloadFile(url: String): BufferedSource {
    val response = requestUrl(url)
    if (response.isSuccessful) {
        return response.body()?.source() ?: throw IOException("empty body")
    } else {
        throw DownloadHttpException(
            response.code(),
            response.message()
        )
    }
}
