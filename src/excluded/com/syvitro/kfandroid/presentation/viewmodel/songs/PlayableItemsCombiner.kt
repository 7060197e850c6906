/*
 * Turns the latest values of four combined flows into display rows: songs and quizzes from the
 * first value's list become UI items built with the current PlayableId and session, any other item
 * is dropped, and the result is emitted. The array is read by position, so the values must come as
 * list, PlayableId?, Boolean? network state and KFSession?.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs

import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.presentation.model.UIListItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ListItem
import unnamed.PlayableId
import unnamed.createUISong
import unnamed.toUIQuiz

private class PlayableItemsCombiner {
    suspend operator fun invoke(
        collector: FlowCollector<List<UIListItem>>,
        flows: Array<Any?>
    ) {
        // A null or non-list first value fails the cast, while list elements that are not ListItem
        // are skipped.
        val list = (flows[0] as List<*>).filterIsInstance<ListItem>()
        val mediaBrowser = (flows[1] as PlayableId?)
        val networkState = (flows[2] as Boolean?)
        val session = flows[3] as KFSession?
        collector.emit(list.mapNotNull {
            // With no session, isPlanOne counts as false, so withNetwork and withDownloaded are
            // true; only a plan-one session sets them false.
            when (it) {
                is Song -> it.createUISong(
                    browser = mediaBrowser,
                    withNetwork = !(session?.isPlanOne() ?: false)
                ).apply {
                    updateDisabled(networkState)
                }

                is Quiz -> it.toUIQuiz(
                    browser = mediaBrowser,
                    withDownloaded = !(session?.isPlanOne() ?: false)
                ).apply {
                    updateDisabled(networkState)
                }

                else -> null
            }
        })
    }
}
