package com.syvitro.kfandroid.core.download.song

import java.io.IOException
import unnamed.QuizSongApi
import unnamed.q00

/**
 * Returns the response body or throws; a non-success response becomes DownloadHttpException
 * carrying its status code and message.
 */
suspend fun QuizSongApi.downloadFile(url: String): q00 {
    val response = fetchFile(url)
    if (response.a.q()) {
        return response.b?.N0() ?: throw IOException("empty body")
    } else {
        throw DownloadHttpException(
            code = response.a.h,
            message = response.a.g
        )
    }
}
