package com.syvitro.kfandroid.remote.kcs.handler.quiz

import com.syvitro.kcs.quiz.EventBuilder
import com.syvitro.kcs.quiz.EventOuterClass
import com.syvitro.kcs.quiz.models.QuestionAnswerOuterClass
import com.syvitro.kcs.quiz.models.QuestionOuterClass
import com.syvitro.kfplayer.KFQuizQuestion
import mapping.toKCSColor

/**
 * Sent by the engine to show the right answer.
 * @param question The question.
 * @param rightAnswerId The ID of the right Answer.
 */
internal class QuizRightAnswerSceneEventBlock(val question: KFQuizQuestion, val rightAnswerId: Int) :
    (EventBuilder) -> EventBuilder {
    override fun invoke(eventBuilder: EventBuilder): EventBuilder {

        // The question is rebuilt the same way as in the question scene, with answer IDs and
        // converted colors.
        val rightAnswerSceneEvent = QuestionOuterClass.Question.newBuilder()
            .setQuestionNumber(question.questionNumber)
            .addAllAnswers(question.answers.map {
                QuestionAnswerOuterClass.QuestionAnswer.newBuilder()
                    .setAnswerID(it.answerID)
                    .setColor(it.color.toKCSColor())
                    .build()
            })
            .let {
                // rightAnswerId is passed as given; nothing checks that it matches one of the
                // question's answers.
                EventOuterClass.RightAnswerSceneEvent.newBuilder()
                    .setQuestion(it)
                    .setRightAnswerID(rightAnswerId)
            }
        // Sets the right answer scene on the builder and returns it for chaining.
        return eventBuilder.setRightAnswer(rightAnswerSceneEvent)
    }
}
