package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.song.Song
import java.text.Normalizer
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UISong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import unnamed.DownloadItemRef
import unnamed.ListItem

suspend fun combineSongItems(
    collector: FlowCollector<Any?>,
    args: Array<Any?>,
) {
    // Elements that are not ListItem are dropped silently rather than failing the cast.
    val items = (args[0] as List<*>).filterIsInstance<ListItem>()
    // The id of the item the player is on, marked in the list.
    val playing = args[1]
    // Lower-cased query with combining accent marks stripped
    val searchQuery =
        Regex("\\p{Mn}+").replace(
            Normalizer.normalize((args[2] as String).lowercase(), Normalizer.Form.NFD),
            "",
        )
    // Indices 0 to 6 are positional and must match the order of the combined flows.
    val sortType = args[3] as SortTypeEnum
    val sortDirection = args[4] as SortDirectionEnum
    val itemsDisabled = args[5] as Boolean?
    val session = args[6] as KFSession?
    collector.emit(
        sortItems(
            items
                .filter { item ->
                    searchQuery.isEmpty() ||
                        containsIgnoringAccents(item.title, searchQuery) ||
                        (item is DownloadItemRef && containsIgnoringAccents(item.subtitle, searchQuery))
                }.mapNotNull { item ->
                    when (item) {
                        is Song -> {
                            // Every song is disabled unless the session exists and is on plan one;
                            // a null session disables all.
                            UISong(item, session?.isPlanOne != true, playing == item.songId, item.download?.progress == 100)
                                .also { it.updateDisabled(itemsDisabled) }
                        }

                        is Quiz -> {
                            // Quizzes use the same plan rule as songs.
                            UIQuiz(item, session?.isPlanOne != true, playing == QuizId(item.id), item.download?.progress == 100)
                                .also { it.updateDisabled(itemsDisabled) }
                        }

                        else -> {
                            // Items that are neither Song nor Quiz pass the search but never reach
                            // the sorted output.
                            null
                        }
                    }
                },
            sortType,
            sortDirection,
        ),
    )
}

/**
 * The list's results: [combineSongItems] run over the seven inputs in their array order.
 */
fun combineSongItems(flows: Array<Flow<Any?>>): Flow<Any?> =
    combineTransform(*flows) { args -> combineSongItems(this, args) }

/**
 * Only [big] is lowercased and stripped of combining marks; [small] must already be.
 */
private fun containsIgnoringAccents(big: String, small: String): Boolean =
    Regex("\\p{Mn}+").replace(Normalizer.normalize(big.lowercase(), Normalizer.Form.NFD), "").contains(small)

/**
 * TITLE sorts songs and quizzes together by title; RELEASE_DATE (songs by year, quizzes by id) and
 * ARTIST (songs by artist, quizzes by title) sort them apart, ascending putting the songs first and
 * descending the quizzes first. CUSTOM keeps the order given.
 */
private fun sortItems(items: List<Any>, sortType: SortTypeEnum, sortDirection: SortDirectionEnum): List<Any> {
    val ascending = sortDirection == SortDirectionEnum.ASCENDING
    fun title(item: Any) = when (item) {
        is UISong -> item.song.title
        is UIQuiz -> item.quiz.title
        else -> item.toString()
    }
    val byTitle = compareBy<Any, String>(String.CASE_INSENSITIVE_ORDER) { title(it) }
    return when (sortType) {
        SortTypeEnum.CUSTOM -> items
        SortTypeEnum.TITLE -> items.sortedWith(if (ascending) byTitle else byTitle.reversed())
        SortTypeEnum.RELEASE_DATE, SortTypeEnum.ARTIST -> {
            val songComparator: Comparator<UISong> =
                if (sortType == SortTypeEnum.RELEASE_DATE) compareBy { it.song.year }
                else compareBy(String.CASE_INSENSITIVE_ORDER) { it.song.artist.name }
            val quizComparator: Comparator<UIQuiz> =
                if (sortType == SortTypeEnum.RELEASE_DATE) compareBy { it.quiz.id }
                else compareBy(String.CASE_INSENSITIVE_ORDER) { it.quiz.title }
            val songs = items.filterIsInstance<UISong>().sortedWith(if (ascending) songComparator else songComparator.reversed())
            val quizzes = items.filterIsInstance<UIQuiz>().sortedWith(if (ascending) quizComparator else quizComparator.reversed())
            if (ascending) songs + quizzes else quizzes + songs
        }
    }
}
