package download

import okio.Source

/**
 * Fetches the stream of a song file at an absolute URL.
 */
interface SongStreamFetcher {
    suspend fun fetch(url: String): Source
}
