/*
 * Loads list contents and serves them page by page, swapped for their locally synced versions.
 * getItems fetches the whole list for a filter, either songs from the API or quiz checksums, and
 * wraps it with its size. getPagedItemList takes a slice of that list at an offset and asks the
 * song and quiz managers for synced versions of its entries. It combines these with the session,
 * and each emission rebuilds the page in slice order.
 */
package com.syvitro.kfandroid.core.list

import com.syvitro.kfandroid.core.quiz.QuizManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.quiz.QuizId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import unnamed.Item
import unnamed.IndexedItems
import unnamed.ListItem
import unnamed.QuizChecksum
import unnamed.QueueStore
import unnamed.SongItem

class ListManager(
    private val songRepository: SongManager,
    private val sessionStore: QueueStore,
    private val quizRepository: QuizManager
) {

    /**
     * Only SongListFilter and QuizListFilter are supported; any other filter throws
     * IllegalArgumentException.
     */
    suspend fun getItems(filter: ListFilter): IndexedItems {
        val items = when (filter) {
            is SongListFilter -> {
                songRepository.apiService.getSongs(userId = null, filterValue = filter.filterValue).data.items.map { it.toListItem() }
            }
            is QuizListFilter -> {
                quizRepository.getFullQuizChecksumList()
            }
            else -> throw IllegalArgumentException("Unknown list filter $filter")
        }
        return IndexedItems(items.size, ArrayList(items))
    }

    suspend fun getPagedItemList(
        origin: Origin,
        list: ArrayList<*>,
        offset: Int,
    ): Flow<List<ListItem>> {
        // With offset 40 and a list of 50, endIndex is clamped to 50 and the page holds 10 items;
        // offset must lie within 0..list.size or subList throws.
        val pageSize = 20
        val endIndex = (offset + pageSize).let {
            if (it > list.size) list.size else it
        }

        val pagedData = list.subList(offset, endIndex)
        // Songs are keyed by songId so the transform can look each page entry up by its id.
        val songSyncFlow = songRepository.getSyncedSongList(ArrayList(pagedData.filterIsInstance<SongItem>()), origin)
            .map { songs -> songs.associateBy { it.songId } }
        val quizSyncFlow = quizRepository.getSyncedQuizList(ArrayList(pagedData.filterIsInstance<QuizChecksum>()), origin)

        // combine emits only once every source has emitted. It then re-emits whenever synced
        // songs, synced quizzes or the session change, so a session change also rebuilds the page.
        return combine(
            flowOf(pagedData),
            songSyncFlow,
            quizSyncFlow,
            sessionStore.sessionState,
            transform = { items, dbSongMap, dbQuizMap, session ->

                val mappedList = mutableListOf<ListItem>()

                items.forEach { item ->
                    val itemToAdd = when (item) {
                        is SongItem -> {
                            // A song or quiz with no synced match yields null and is left out of
                            // the page, so a page can hold fewer items than the slice.
                            dbSongMap[item.id]
                        }
                        is QuizChecksum -> {
                            // The quiz map is keyed by QuizId, so the raw id is wrapped before
                            // lookup.
                            dbQuizMap[QuizId(item.id)]
                        }
                        is ListItem -> item
                        else ->
                            null
                    }
                    itemToAdd?.let {
                        mappedList.add(it)
                    }
                }

                mappedList
            }
        )
            .flowOn(Dispatchers.Default)
    }
}
