package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.song.Song
import java.text.Normalizer
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Language
import unnamed.ListItem
import unnamed.QuizMapper
import unnamed.ViewHelpers

suspend fun combineSongItems(
    collector: FlowCollector<Any?>,
    args: Array<Any?>,
) {
    // Elements that are not ListItem are dropped silently rather than failing the cast.
    val items = (args[0] as List<*>).filterIsInstance<ListItem>()
    val language = args[1] as Language?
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
        QuizMapper.sortItems(
            items
                .filter { item ->
                    searchQuery.isEmpty() ||
                        ViewHelpers.containsIgnoringAccents(item.getTitle(), searchQuery) ||
                        ViewHelpers.containsIgnoringAccents(item.getSubtitle(), searchQuery)
                }.mapNotNull { item ->
                    when (item) {
                        is Song -> {
                            // Every song is disabled unless the session exists and is on plan one;
                            // a null session disables all.
                            ViewHelpers
                                .createUISong(item, language, disabled = session?.isPlanOne() != true)
                                .also { it.updateDisabled(itemsDisabled) }
                        }

                        is Quiz -> {
                            // Quizzes use the same plan rule as songs.
                            QuizMapper
                                .createUIQuiz(item, language, disabled = session?.isPlanOne() != true)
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
