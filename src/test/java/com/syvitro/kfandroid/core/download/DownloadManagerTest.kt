package com.syvitro.kfandroid.core.download

import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.karaoke.Format
import com.syvitro.kfandroid.core.karaoke.KFArtist
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.karaoke.KfMetaData
import com.syvitro.kfandroid.core.karaoke.Song
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertThrows
import org.junit.Test

/**
 * Song downloads of the started application's DownloadManager, against the backend stand-in.
 */
class DownloadManagerTest : StartedApp() {

    /** A song file the server does not serve fails the cache download instead of giving a missing file. */
    @Test
    fun failedCacheDownloadIsReported() {
        val karaoke = KFKaraoke(Song(1, "Love Song", KFArtist(10, "Ann"), Format.kit, duration = 200))
        val meta = KfMetaData(id = 1, url = backend.url() + "no/such/song.kit", filesize = 10)
        assertThrows(IOException::class.java) { runBlocking { get<DownloadManager>().downloadInCache(karaoke, meta) } }
    }
}
