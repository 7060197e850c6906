package com.syvitro.kfandroid.core.queue.quiz

import com.syvitro.kfandroid.data.model.quiz.Quiz

class SaveQuizInQueueAction internal constructor(
	private val persister: QueueQuizPersisterImpl,
	private val quiz: Quiz,
	private val position: Int?
) {
	suspend operator fun invoke() {
		val persistenceInput = persister.getInsertableQuiz(quiz, position)
		val queueDao = persister.queueDao
		val insertionIndex = queueDao.upsert(
			persistenceInput.quiz,
			persistenceInput.shiftStrategy
		)
		// The quiz row is inserted first because its returned index is needed to place the quiz
		// and its questions at the target position.
		queueDao.updateQuizQueuePosition(
			insertionIndex,
			persistenceInput.quiz,
			persistenceInput.questions,
			persistenceInput.targetPosition
		)
	}
}
