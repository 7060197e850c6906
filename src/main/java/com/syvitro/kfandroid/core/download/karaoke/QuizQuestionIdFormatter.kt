package com.syvitro.kfandroid.core.download.karaoke

import com.syvitro.kfandroid.data.model.quiz.QuizQuestionId

/**
 * Formatter used by [QuizQuestionListParam.toString] to write each question id.
 */
private object QuizQuestionIdFormatter : (Any?) -> String {
	/**
	 * Throws ClassCastException if anything other than a QuizQuestionId reaches the list
	 * formatter.
	 */
	override fun invoke(value: Any?): String = (value as QuizQuestionId).value.toString()
}
