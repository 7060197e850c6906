/*
 * Opens the fetcher's stream for a URL and wraps it in an okio buffered source.
 */
package com.syvitro.kfandroid.core.download.karaoke

import download.SongStreamFetcher
import okio.BufferedSource
import okio.buffer

suspend fun downloadFile(fetcher: SongStreamFetcher, url: String): BufferedSource {
    return fetcher.fetch(url).buffer()
}
