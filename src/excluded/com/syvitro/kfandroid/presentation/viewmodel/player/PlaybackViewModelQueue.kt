package com.syvitro.kfandroid.presentation.viewmodel.player

import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.presentation.model.UISong
import unnamed.MediaId
import unnamed.QueueEntry
import unnamed.QuizMapper
import unnamed.QuizQueueEntry
import unnamed.SongQueueEntry

    /**
     * Maps queue items to entries in the same order; disabled may be null, passed through
     * unchanged.
     */
    internal fun buildQueueEntries(
        items: List<AbstractQueueItem>,
        disabled: Boolean?,
        isSubscribed: Boolean,
        currentSongId: MediaId?,
    ): List<QueueEntry> {
        return items.map { item ->
            when (item) {
                is QueueSongItem -> {
                    val song = item.song
                    // Only the head of the queue can be the item being played
                    val playingId = if (item.position == 0) currentSongId else null
                    // When playingId is null, isPlaying is true only if song.songId is also null.
                    val isPlaying = playingId == song.songId
                    // The subscribe icon shows only for paid songs when the user lacks a
                    // subscription.
                    val useSubscribeIcon = !song.free && !isSubscribed
                    val uiSong = UISong(
                        song = song,
                        isEnabled = true,
                        isPlaying = isPlaying,
                        useSubscribeIcon = useSubscribeIcon,
                    ).apply {
                        // Applied after construction, so the disabled state overrides isEnabled =
                        // true.
                        updateDisabled(disabled)
                    }
                    SongQueueEntry(queueItem = item, song = uiSong)
                }

                is QueueQuizItem -> {
                    val quiz = item.quiz
                    // Quizzes follow the same rule: only position 0 can match the current song.
                    val playingId = if (item.position == 0) currentSongId else null
                    val uiQuiz = QuizMapper.toUIQuiz(quiz, playingId, disabled, !isSubscribed)
                    QuizQueueEntry(queueItem = item, quiz = uiQuiz)
                }
            }
        }
    }
