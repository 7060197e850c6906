package com.syvitro.kfandroid.core.list

import com.syvitro.kfandroid.core.quiz.QuizManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.quiz.QuizId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import unnamed.DefaultDispatchers
import unnamed.Item
import unnamed.IndexedItems
import unnamed.ListItem
import unnamed.QuizModel
import unnamed.QueueStore
import unnamed.SongItem
import unnamed.applyQuizSession
import unnamed.applySession

class ListManager(
    private val songRepository: SongManager,
    private val dispatchers: QueueStore,
    private val quizRepository: QuizManager
) {

    suspend fun getItems(filter: ListFilter): IndexedItems<ListItem> {
        val response = when (filter) {
            is SongListFilter -> {
                songRepository.apiService.getSongs(filterValue = filter.filterValue)
            }
            is QuizListFilter -> {
                quizRepository.api.getQuizzes(null, null)
            }
        }
        // The reported count is the number of items in this one response, not a server-side total.
        val items = response.data.items.map { it.toItem() }
        return IndexedItems(response.data.items.size, items)
    }

    suspend fun getPagedItemList(
        origin: Origin,
        list: ArrayList<Item>,
        offset: Int,
    ): Flow<List<ListItem>> {
        val pageSize = 20
        // Clamped to list.size, so the last page can be short: with 45 items and offset 40, the
        // page is 40 until 45.
        val endIndex = (offset + pageSize).let {
            if (it > list.size) list.size else it
        }

        // subList is a view backed by list, so list must not be structurally modified while this
        // flow is collected. Requires 0 <= offset <= list.size.
        val pagedData = list.subList(offset, endIndex)
        val songSyncFlow = songRepository.getSyncedSongList(pagedData.filterIsInstance<SongItem>(), origin)
        val quizSyncFlow = quizRepository.getSyncedQuizList(pagedData.filterIsInstance<QuizModel>(), origin)

        // Emits again whenever the synced songs, synced quizzes or session change. The page
        // contents stay fixed.
        return combine(
            flowOf(pagedData),
            songSyncFlow,
            quizSyncFlow,
            dispatchers.session,
            transform = { items, dbSongMap, dbQuizMap, session ->

                val mappedList = mutableListOf<ListItem>()

                items.forEach { item ->
                    val itemToAdd = when (item) {
                        is SongItem -> {
                            // Songs and quizzes missing from the synced maps are dropped, so the
                            // emitted list can be shorter than the page.
                            dbSongMap[item.songId]?.apply { applySession(this, session) }
                        }
                        is QuizModel -> {
                            dbQuizMap[QuizId(item.id)]?.apply { applyQuizSession(this, session) }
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
            .flowOn(DefaultDispatchers.default)
    }
}
