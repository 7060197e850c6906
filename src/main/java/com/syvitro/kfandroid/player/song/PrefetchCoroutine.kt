package com.syvitro.kfandroid.player.song

import timber.log.Timber
import com.syvitro.kfandroid.core.download.MediaRequestOriginEnum
import com.syvitro.kfandroid.data.model.song.Song

/**
 * Pre-downloads the next song's files in the background so playback starts
 * instantly when the user advances.
 */
internal suspend fun PlayerSongManagerImpl.prefetchCoroutine(song: Song) {
    // Any exception is logged as a warning and never rethrown to the caller.
    try {
        // Don't prefetch if not logged in
        if (sessionProvider.session.value?.isUserLoginEmpty != false) return

        // Preload is used here, while playback streaming uses Stream.
        val mode = MediaRequestOriginEnum.Preload
        val meta = songDownloadManager.requestSongMetas(song, mode)
        if (meta == null) return

        val file = songDownloadManager.getDownloadedFile(song)
        if (file != null) return // already downloaded
        Timber.tag("SONG_SCOPE_LOG").i("start prefetch ${song}")
        // Null is passed where streaming passes a KaraokeSongStream.
        songDownloadManager.download(song, meta, null)
        Timber.tag("SONG_SCOPE_LOG").i("prefetch done ${song}")
    } catch (e: Exception) {
        Timber.tag("SONG_SCOPE_LOG").w(e, "prefetch failed")
    }
}
