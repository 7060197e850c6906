package com.syvitro.kfandroid.core.queue.quiz

import com.syvitro.kfandroid.core.queue.QueuePersisterImpl
import com.syvitro.kfandroid.data.model.quiz.Quiz
import unnamed.asQueueEntryEntity

class SaveQuizInQueueAction internal constructor(
	private val persister: QueuePersisterImpl,
	private val quiz: Quiz,
	private val position: Int?
) {
	suspend operator fun invoke() {
		// The quiz row is inserted at the target position first; the persister then picks the
		// questions of the queued quizzes in the same transaction.
		persister.addToQueueInTransaction(listOf(quiz.asQueueEntryEntity()), position, false)
	}
}
