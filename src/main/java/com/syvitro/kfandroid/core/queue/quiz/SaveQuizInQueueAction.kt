package com.syvitro.kfandroid.core.queue.quiz

import com.syvitro.kfandroid.core.queue.QueuePersisterImpl as QueueQuizPersisterImpl
import com.syvitro.kfandroid.data.model.quiz.Quiz
import unnamed.asQueueEntryEntity

class SaveQuizInQueueAction internal constructor(
	private val persister: QueueQuizPersisterImpl,
	private val quiz: Quiz,
	private val position: Int?
) {
	suspend operator fun invoke() {
		// The quiz row is inserted at the target position first; the persister then picks the
		// questions of the queued quizzes in the same transaction.
		persister.addToQueueInTransaction(listOf(quiz.asQueueEntryEntity()), position, false)
	}
}
