/*
 * Turns the engine's current question and its subquestions into a question-scene protobuf event
 * and sets it on the quiz event builder passed in. Each answer carries only its id and its colour
 * converted to the KCS colour. Each subquestion carries only its number and a start timestamp.
 */
package com.syvitro.kfandroid.remote.kcs.handler.quiz

import com.syvitro.kcs.QuizEventBuilder
import com.syvitro.kcs.quiz.`EventOuterClass$QuestionSceneEvent`
import com.syvitro.kcs.quiz.models.`QuestionAnswerOuterClass$QuestionAnswer`
import com.syvitro.kcs.quiz.models.`QuestionOuterClass$Question`
import com.syvitro.kcs.quiz.models.`SubquestionOuterClass$Subquestion`
import com.syvitro.kfengine.KFEQuizQuestion
import com.syvitro.kfengine.KFEQuizSubQuestion
import java.time.Instant

/**
 * Sent by the engine to send the question with its subQuestions.
 * @param question The current question.
 * @param subQuestions The current SubQuestions.
 */

internal class QuizQuestionSceneEventBlock(
    val question: KFEQuizQuestion,
    val subQuestions: List<KFEQuizSubQuestion>,
) : (QuizEventBuilder) -> QuizEventBuilder {
    override fun invoke(eventBuilder: QuizEventBuilder): QuizEventBuilder {
        val questionSceneEvent = `EventOuterClass$QuestionSceneEvent`.newBuilder()

        questionSceneEvent.setQuestion(`QuestionOuterClass$Question`.newBuilder()
            .setQuestionNumber(question.questionNumber)
            .addAllAnswers(question.answers.map {
                // The cast narrows the built answer to the message type that addAllAnswers takes.
                `QuestionAnswerOuterClass$QuestionAnswer`.newBuilder()
                    .setAnswerId(it.answerId)
                    .setColor(it.color.toKCSColor())
                    .build() as `QuestionAnswerOuterClass$QuestionAnswer`
            })
            .build() as `QuestionOuterClass$Question`)
        // startDateTime is read as epoch milliseconds: 1500, for example, becomes a timestamp 1.5
        // seconds after the epoch.
        val subQuestionList =
            subQuestions.map {
                `SubquestionOuterClass$Subquestion`.newBuilder()
                    .setStartDateTime(Instant.ofEpochMilli(it.startDateTime.toLong()).toTimestamp())
                    .setSubquestionNumber(it.subQuestionNumber)
                    .build() as `SubquestionOuterClass$Subquestion`
            }
        // The subquestions keep the order of the list passed in.
        questionSceneEvent.addAllSubquestions(subQuestionList)

        // Returns whatever setQuestionScene gives back on the builder passed in.
        return eventBuilder.setQuestionScene(questionSceneEvent)
    }
}
