/*
 * Loads one page of media items for a paging list whose key is a start index into karaokeIds. The
 * page slice may mix karaoke references with other items. References whose stored copy is missing
 * or has a different update time are fetched remotely first. The database is then read again, and
 * its rows are put in page order, given settings and stripped of extras for restricted users. Each
 * reference is swapped in place for its row. Any exception is logged and returned as an error
 * result instead of being thrown.
 */
package com.syvitro.kfandroid.core.karaoke

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import kotlin.jvm.internal.Ref
import media.MediaItem
import mediaid.MediaIdWithUpdateTime
import request.FetchKaraokesRequest
import timber.log.Timber

internal suspend fun MediaItemPagingSource.loadPage(params: LoadParams<Int>): LoadResult<Int, MediaItem> {
    return try {
        // A null key means the first page, starting at index 0.
        val startingIndex: Int = params.key ?: 0
        // Clamped to the list size: with key 40, loadSize 20 and 50 ids, the slice is 40 to 49 and
        // nextKey becomes 50.
        val endIndex: Int = minOf(startingIndex + params.loadSize, karaokeIds.size)
        // An empty slice returns nextKey null, which ends paging.
        if (startingIndex == endIndex) return LoadResult.Page(emptyList(), prevKey = null, nextKey = null)
        // A page mixes karaoke references, resolved from the database, with other media items.
        val mediaItems = karaokeIds.subList(startingIndex, endIndex).toMutableList()
        val karaokeItems = mediaItems.filterIsInstance<MediaIdWithUpdateTime>()
        val karaokeIdList = karaokeItems.map { item ->
            item.mediaId
        }
        val storedKaraokes = karaokeDao.findByIds(karaokeIdList).associateBy { karaoke ->
            karaoke.info.id
        }
        // Karaokes missing locally or stored with another update time are fetched again
        val missingItems = karaokeItems.filter { item ->
            val stored = storedKaraokes[item.mediaId]
            stored == null || stored.info.updateTime != item.updateTime
        }.map { item ->
            item.mediaId
        }
        if (missingItems.isNotEmpty()) {
            remoteClient.fetch(FetchKaraokesRequest(missingItems))
        }
        // The database is queried again after the fetch rather than reusing storedKaraokes. Rows
        // are sorted by the position of their id among the references, so they follow page order.
        val dbList = karaokeDao.findByIds(karaokeIdList)
            .sortedBy { karaoke ->
                karaokeItems.indexOfFirst { item -> item.mediaId == karaoke.info.id }
            }
            .map { karaoke ->
                karaoke.applySettings(settings)
                karaoke.mutable?.apply {
                    // Extras are cleared for restricted users
                    if (sessionManager.currentUser()?.isRestricted() == true) {
                        extCaptions = null
                        frame = null
                        trailer = null
                    }
                }
                karaoke
            }
        // Each reference met in mediaItems takes the next dbList row. If there are fewer rows than
        // references, the index runs past dbList and the catch below returns LoadResult.Error.
        val cea608Ref = Ref.IntRef()
        val finalList = mediaItems.map { item ->
            if (item is MediaIdWithUpdateTime) {
                dbList[cea608Ref.element++]
            } else {
                item
            }
        }
        // prevKey is always null, so only forward paging is offered.
        LoadResult.Page(
            data = finalList,
            prevKey = null,
            nextKey = endIndex
        )
    } catch (error: Exception) {
        Timber.f(error)
        LoadResult.Error(error)
    }
}
