/*
 * Wraps a SyncWorker to fetch a karaoke's metadata as a download request and to stream a
 * downloaded file. requestMetas uses the community endpoint for community-format songs and the
 * origin-specific endpoint for all others.
 */
package com.syvitro.kfandroid.core.meta

import api.SyncWorker
import model.DownloadRequest
import com.syvitro.kfandroid.data.model.karaoke.Format
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import okio.Source
import java.io.IOException

class DownloadServiceHelper(private val service: SyncWorker) {


    suspend fun downloadFile(request: DownloadRequest): Source {
        val response = service.fetch(request.url)
        // A response with no body throws IOException rather than returning null.
        return (response.body()?.source() ?: run { throw IOException("empty body") })
    }

    suspend fun requestMetas(karaoke: Karaoke, origin: Origin): DownloadRequest {
        when (karaoke.song.format) {
            Format.community -> {
                return service.fetchCommunityMeta(karaoke.song.id.value).toDownloadRequest()
            }

            else -> {
                return service.fetchMeta(karaoke.song.id.value, origin.id).toDownloadRequest()
            }
        }
    }
}
