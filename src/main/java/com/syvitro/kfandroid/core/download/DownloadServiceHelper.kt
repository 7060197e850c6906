/*
 * Fetches song metadata and file streams through SongDownloadService, awaiting its deferred
 * results inside suspend functions. requestMetas chooses the community endpoint for
 * community-format songs, otherwise the standard one with the origin id. downloadFile then opens
 * that metadata's url.
 */
package com.syvitro.kfandroid.core.download

import com.syvitro.kfandroid.core.karaoke.Format
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.karaoke.KfMetaData
import java.io.IOException
import kotlinx.coroutines.Deferred
import okio.Source

class DownloadServiceHelper(val downloadService: SongDownloadService) {

    suspend fun requestMetas(kfKaraoke: KFKaraoke, origin: Origin): KfMetaData {

        val songRequest : Deferred<XmlMeta> = if (kfKaraoke.song.format == Format.community) {
            downloadService.requestCommunityInfo(kfKaraoke.id)
        } else {
            downloadService.requestInfos(kfKaraoke.id, origin.id)
        }

        // The stream URL is trimmed of surrounding whitespace, and isPreview is true only when
        // preview equals 1.
        return songRequest.await().let { xmlMetas ->
            KfMetaData(
                id = kfKaraoke.id,
                notifyTime = xmlMetas.song.notifyplay,
                previewLen = xmlMetas.song.previewLen,
                previewStart = xmlMetas.song.previewstartsec,
                isPreview = xmlMetas.song.preview == 1,
                url = xmlMetas.song.stream.trim(),
                filesize = xmlMetas.song.filesize)
        }
    }

    suspend fun downloadFile(meta: KfMetaData) : Source {
        val response = downloadService.download(meta.url).await()
        // A response without a body raises IOException instead of returning null.
        return response.body()?.source() ?: (throw IOException("empty body"))
    }
}
