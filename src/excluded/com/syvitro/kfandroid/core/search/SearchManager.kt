/*
 * Runs a query against the remote SearchService, loads the matching songs from the local DAO in
 * the server's order, and wraps community hits as new KFKaraoke objects. If any exception occurs,
 * it falls back to a local DAO search. Saving or clearing history writes through SearchHistoryDao
 * first and then posts a SearchHistoryChangeEvent so listeners can reload.
 */
package com.syvitro.kfandroid.core.search

import com.syvitro.kfandroid.core.karaoke.Format
import com.syvitro.kfandroid.core.karaoke.KFArtist
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.karaoke.KFKaraokeDao
import com.syvitro.kfandroid.core.karaoke.Origin
import com.syvitro.kfandroid.core.karaoke.Song
import com.syvitro.kfandroid.core.session.SessionManager

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class SearchManager(
    val eventBus: EventBus,
    val searchHistoryDao: SearchHistoryDao,
    val karaokeDao: KFKaraokeDao,
    val searchService: SearchService,
    val sessionManager: SessionManager
) {
    suspend fun search(query: String): SearchResult {
        try {
            val searchResult = searchService.search(query).await()

            // A null at any level of the response gives an empty id list rather than an error.
            val ids = searchResult.songs?.list?.content?.map { it.toLong() } ?: emptyList()
            // Rows are re-sorted by their position in ids to keep the server's ranking, so ids [7,
            // 3] puts song 3 second.
            val karaoke = karaokeDao.get(ids, sessionManager.getSession()?.isNotTypeTwo ?: false).map { it.setOrigin(
                Origin.search) }.sortedBy { ids.indexOf(it.id) }

            // Community hits are built only from response fields, with artist id 0, and are never
            // looked up in the DAO.
            val community = searchResult.community?.list?.map {
                KFKaraoke(Song(
                    id = it.id,
                    title = it.title,
                    artist = KFArtist(0, it.artist),
                    format = Format.community,
                    duration = it.len
                )).setOrigin(Origin.search)
            } ?: emptyList()

            return SearchResult(karaoke, community)
        } catch (e: Exception) {
            // Remote search failed: fall back to a local search
            Timber.w(e)
            // The query is wrapped in % on both sides, and community is always empty on this path.
            return SearchResult(karaokeDao.search("%$query%", sessionManager.getSession()?.isNotTypeTwo ?: false), emptyList())
        }
    }

    suspend fun getSearchHistory(): List<String> {
        return searchHistoryDao.getLastRequests()
    }

    suspend fun saveSearchHistory(query: String) {
        searchHistoryDao.insert(SearchHistory(query = query))
        eventBus.post(SearchHistoryChangeEvent())
    }

    suspend fun clearHistory() {
        searchHistoryDao.clearHistory()
        eventBus.post(SearchHistoryChangeEvent())
    }
}
