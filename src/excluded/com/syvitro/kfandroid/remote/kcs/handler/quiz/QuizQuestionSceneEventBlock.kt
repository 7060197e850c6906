package com.syvitro.kfandroid.remote.kcs.handler.quiz

import com.syvitro.kcs.quiz.EventBuilder
import com.syvitro.kcs.quiz.EventOuterClass
import com.syvitro.kcs.quiz.models.QuestionAnswerOuterClass
import com.syvitro.kcs.quiz.models.QuestionOuterClass
import com.syvitro.kcs.quiz.models.SubquestionOuterClass
import com.syvitro.kfplayer.KFQuizQuestion
import com.syvitro.kfplayer.KFQuizSubQuestion
import java.time.Instant
import mapping.toKCSColor
import timestamps.toTimestamp

/**
 * Sent by the engine to send the question with its subQuestions.
 * @param question The current question.
 * @param subQuestions The current SubQuestions.
 */

internal class QuizQuestionSceneEventBlock(
    val question: KFQuizQuestion,
    val subQuestions: List<KFQuizSubQuestion>,
) : (EventBuilder) -> EventBuilder {
    /**
     * Builds the question scene from the current question and its subquestions, then hands it to
     * the event builder.
     */
    override fun invoke(eventBuilder: EventBuilder): EventBuilder {
        val questionSceneEvent = EventOuterClass.QuestionSceneEvent.newBuilder()

        // Answers keep the order of question.answers; each is mapped with its ID and converted
        // color.
        questionSceneEvent.question = QuestionOuterClass.Question.newBuilder()
            .setQuestionNumber(question.questionNumber)
            .addAllAnswers(question.answers.map {
                QuestionAnswerOuterClass.QuestionAnswer.newBuilder()
                    .setAnswerID(it.answerID)
                    .setColor(it.color.toKCSColor())
                    .build()
            })
            .build()
        // startDateTime is read as epoch milliseconds: 1500 becomes a timestamp of 1.5 seconds
        // after the epoch.
        val subQuestionList =
            subQuestions.map {
                // One protobuf Subquestion per input, in list order; an empty list adds none.
                SubquestionOuterClass.Subquestion.newBuilder()
                    .setStartDateTime(Instant.ofEpochMilli(it.startDateTime.toLong()).toTimestamp())
                    .setSubQuestionNumber(it.subQuestionNumber)
                    .build()
            }
        questionSceneEvent.addAllSubQuestions(subQuestionList)

        // The question scene replaces any other scene previously set on this builder.
        return eventBuilder.setQuestion(questionSceneEvent)
    }
}
