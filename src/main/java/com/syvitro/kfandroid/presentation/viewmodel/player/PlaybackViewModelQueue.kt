package com.syvitro.kfandroid.presentation.viewmodel.player

import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.quiz.QuizId
import com.syvitro.kfandroid.presentation.model.UIListItem
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UISong

    /**
     * Maps queue items to list rows in the same order; disabled may be null, passed through
     * unchanged.
     */
    internal fun buildQueueEntries(
        items: List<AbstractQueueItem>,
        disabled: Boolean?,
        isSubscribed: Boolean,
        currentSongId: Any?,
    ): List<UIListItem> {
        return items.map { item ->
            when (item) {
                is QueueSongItem -> {
                    val song = item.song
                    // Only the head of the queue can be the item being played
                    val playingId = if (item.position == 0) currentSongId else null
                    // When playingId is null, isPlaying is true only if song.songId is also null.
                    val isPlaying = playingId == song.songId
                    // The subscribe icon shows only for paid songs when the user lacks a
                    // subscription; such a song shows disabled.
                    val useSubscribeIcon = !song.free && !isSubscribed
                    UISong(song, useSubscribeIcon, isPlaying, song.download?.progress == 100).apply {
                        // Applied after construction, so the connection state overrides the
                        // subscription flag.
                        updateDisabled(disabled)
                    }
                }

                is QueueQuizItem -> {
                    val quiz = item.quiz
                    // Quizzes follow the same rule: only position 0 can match the current song.
                    val playingId = if (item.position == 0) currentSongId else null
                    UIQuiz(quiz, !quiz.isFree && !isSubscribed, playingId == QuizId(quiz.id), quiz.download?.progress == 100).apply {
                        updateDisabled(disabled)
                    }
                }
            }
        }
    }
