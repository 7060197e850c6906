package com.syvitro.kfandroid.remote.kcs.handler.quiz

import com.syvitro.kcs.QuizEventBuilder
import com.syvitro.kcs.quiz.`EventOuterClass$RightAnswerSceneEvent`
import com.syvitro.kcs.quiz.models.`QuestionAnswerOuterClass$QuestionAnswer`
import com.syvitro.kcs.quiz.models.`QuestionOuterClass$Question`
import com.syvitro.kfengine.KFEQuizQuestion

/**
 * Sent by the engine to show the right answer.
 * @param question The question.
 * @param rightAnswerId The ID of the right Answer.
 * @param canStartInterlude Whether an interlude may start after the scene.
 */
internal class QuizRightAnswerSceneEventBlock(val question: KFEQuizQuestion, val rightAnswerId: Int, val canStartInterlude: Boolean) :
    (QuizEventBuilder) -> QuizEventBuilder {
    override fun invoke(eventBuilder: QuizEventBuilder): QuizEventBuilder {

        // The question is rebuilt the same way as in the question scene, with answer IDs and
        // converted colors.
        val rightAnswerSceneEvent = `QuestionOuterClass$Question`.newBuilder()
            .setQuestionNumber(question.questionNumber)
            .addAllAnswers(question.answers.map {
                `QuestionAnswerOuterClass$QuestionAnswer`.newBuilder()
                    .setAnswerId(it.answerId)
                    .setColor(it.color.toKCSColor())
                    .build() as `QuestionAnswerOuterClass$QuestionAnswer`
            })
            .let {
                // rightAnswerId is passed as given; nothing checks that it matches one of the
                // question's answers.
                `EventOuterClass$RightAnswerSceneEvent`.newBuilder()
                    .setQuestion(it)
                    .setRightAnswerId(rightAnswerId)
                    .setCanStartInterlude(canStartInterlude)
            }
        // Sets the right answer scene on the builder and returns it for chaining.
        return eventBuilder.setRightAnswerScene(rightAnswerSceneEvent)
    }
}
