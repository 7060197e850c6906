/*
 * Serves karaokes page by page from a fixed song list, using each key as an index into that list.
 * Each load reads the page's entries from the DAO and asks the KaraokeManager to refresh missing
 * or stale ones. It then reads them again, restores list order, and applies origin and
 * subscription rules. Paging only moves forward: prevKey is always null and nextKey is the page's
 * end index.
 */
package com.syvitro.kfandroid.core.karaoke

import androidx.paging.PagingSource
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import model.SongRef
import com.syvitro.kfandroid.database.dao.karaoke.KaraokeDao
import com.syvitro.kfandroid.core.meta.Origin
import com.syvitro.kfandroid.core.subscription.SubscriptionProvider
import logging.Logger

class KaraokePagingSource(
    private val songs: List<SongRef>,
    private val karaokeDao: KaraokeDao,
    private val karaokeManager: KaraokeManager,
    private val subscriptionProvider: SubscriptionProvider,
    private val origin: Origin
) : PagingSource<Int, Karaoke>() {


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Karaoke> {
        return try {
            // A null key means the first load, which starts at index 0.
            val currentLoadingPageKey = params.key ?: 0
            val pageSize = params.loadSize

            // Calculate page range
            val startIndex = currentLoadingPageKey
            // Clamped so the last page can be shorter; e.g. 45 songs, key 40, size 20 gives
            // indices 40 to 45.
            val endIndex = (startIndex + pageSize).coerceAtMost(songs.size)

            // Past the end, or with an empty list, this returns an empty page with no next key,
            // which ends paging.
            if (startIndex == endIndex) {
                return LoadResult.Page(emptyList(), null, null)
            }

            val page: List<SongRef> = songs.subList(startIndex, endIndex)
            val pageIds = ArrayList(page.map { songRef -> songRef.songId })

            //Get songs from DB
            var karaokes = karaokeDao.getKaraokes(pageIds)

            //Fetch obsolete entries
            val karaokesById = karaokes.associateBy { it.song.id }
            val outdatedEntries = page.mapNotNull { songRef ->
                val entry = karaokesById[songRef.songId]
                // An entry is outdated if it is absent from the DB or its revision differs from
                // the song ref's version.
                if (entry == null || entry.song.revision != songRef.version) songRef.songId
                else null
            }
            if (outdatedEntries.isNotEmpty())
                karaokeManager.refresh(KaraokeManager.Query.SongIds(outdatedEntries))

            //Re-request entries to ensure consistency
            karaokes = karaokeDao.getKaraokes(pageIds)

            //Re-Order songs
            karaokes = karaokes.sortedWith(KaraokeIndexComparator(page))

            val formattedKaraokes = karaokes.map { karaoke ->
                karaoke.applyOrigin(origin)
                // Drop media URLs when the current subscription is active
                karaoke.mutableKaraoke?.apply {
                    // The subscription state is read once for each karaoke on the page.
                    if (subscriptionProvider.current()?.isActive() == true) {
                        previewUrl = null
                        downloadUrl = null
                        streamUrl = null
                    }
                }
                karaoke
            }

            LoadResult.Page(
                data = formattedKaraokes,
                prevKey = null, // No previous page implementation
                nextKey = endIndex
            )
        } catch (e: Exception) {
            // Any exception, including one from refresh, becomes an error result.
            Logger.d(e)
            // Handle errors
            LoadResult.Error(e)
        }
    }
}
