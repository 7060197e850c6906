/*
 * Re-queues a history item by passing it to the karaoke or quiz queue handler held in the
 * dependencies, picked by the item's type.
 */
package com.syvitro.kfandroid.core.queue.history

import com.google.gson.internal.i_2
import com.syvitro.kfandroid.data.model.history.AbstractHistoryItem
import com.syvitro.kfandroid.data.model.history.HistoryKaraokeItem
import com.syvitro.kfandroid.data.model.history.HistoryQuizItem

class AddToQueueAction internal constructor(
	private val item: AbstractHistoryItem,
	private val dependencies: QueueHistoryHandlerImpl
) {
	suspend operator fun invoke() {
		// History items of any other type fall through to the empty branch, so nothing is queued.
		when (item) {
			is HistoryKaraokeItem -> i_2.a(dependencies.karaokeQueueHandler, item.song, item.options, 2)
			is HistoryQuizItem -> dependencies.quizQueueHandler.addToQueue(item.quiz, null)
			else -> {}
		}
	}
}
