/*
 * Fills an EventBuilder with a right-answer scene built from one KFEQuizQuestion: the question
 * number, each answer as its id and mapped color, the round and the reveal flag. Builders nest
 * from answers to question to scene, and each is built with a() before it is set on the next
 * level. The given event builder is modified and returned; no new one is made.
 */
package unnamed;

import com.syvitro.kcs.models.ColorOuterClass$Color;
import com.syvitro.kcs.quiz.EventBuilder;
import com.syvitro.kcs.quiz.EventOuterClass$Event;
import com.syvitro.kcs.quiz.EventOuterClass$RightAnswerSceneEvent;
import com.syvitro.kcs.quiz.models.QuestionAnswerOuterClass$QuestionAnswer;
import com.syvitro.kcs.quiz.models.QuestionOuterClass$Question;
import com.syvitro.kfengine.KFEQuizQuestion;
import com.syvitro.kfengine.KFEQuizQuestionAnswer;

import java.util.ArrayList;

public final class RightAnswerEventMapper implements wt1 {
   public final int round;
   public final boolean reveal;
   public final KFEQuizQuestion question;

   public RightAnswerEventMapper(int round, KFEQuizQuestion question, boolean reveal) {
      this.round = round;
      this.reveal = reveal;
      this.question = question;
   }

   @Override
   public final Object invoke(Object eventBuilderArg) {
      mv1 eventBuilder = (EventBuilder)eventBuilderArg;
      // getClass() on a null builder throws NullPointerException before any work starts.
      eventBuilder.getClass();
      mv1 sceneBuilder = EventOuterClass$RightAnswerSceneEvent.newBuilder();
      mv1 questionBuilder = QuestionOuterClass$Question.newBuilder();
      KFEQuizQuestion question = this.question;
      int questionNumber = question.getQuestionNumber();
      // Every write below is preceded by c() on the builder whose message d it changes; a new
      // field setter must keep that pairing.
      questionBuilder.c();
      QuestionOuterClass$Question.setQuestionNumberOf((QuestionOuterClass$Question)questionBuilder.d, questionNumber);
      Iterable answers = vm.n0(question.getAnswers());
      // Answers keep the iteration order of vm.n0's result, so the first answer becomes the first
      // entry in the question.
      ArrayList mapped = new ArrayList<>(xb0.r0(answers, 10));

      for (KFEQuizQuestionAnswer answer : (Iterable<KFEQuizQuestionAnswer>)answers) {
         mv1 answerBuilder = QuestionAnswerOuterClass$QuestionAnswer.newBuilder();
         int answerId = answer.getAnswerId();
         answerBuilder.c();
         QuestionAnswerOuterClass$QuestionAnswer.setAnswerIdOf(answerId, (QuestionAnswerOuterClass$QuestionAnswer)answerBuilder.d);
         // ColorMapper.a turns the answer's color into the ColorOuterClass$Color that the answer
         // message takes.
         ColorOuterClass$Color color = ColorMapper.a(answer.getColor());
         answerBuilder.c();
         QuestionAnswerOuterClass$QuestionAnswer.setColorOf((QuestionAnswerOuterClass$QuestionAnswer)answerBuilder.d, color);
         mapped.add((QuestionAnswerOuterClass$QuestionAnswer)answerBuilder.a());
      }

      questionBuilder.c();
      QuestionOuterClass$Question.addAllAnswersOf((QuestionOuterClass$Question)questionBuilder.d, mapped);
      sceneBuilder.c();
      EventOuterClass$RightAnswerSceneEvent.setQuestionOf((EventOuterClass$RightAnswerSceneEvent)sceneBuilder.d, (QuestionOuterClass$Question)questionBuilder.a());
      sceneBuilder.c();
      EventOuterClass$RightAnswerSceneEvent.setRoundOf((EventOuterClass$RightAnswerSceneEvent)sceneBuilder.d, this.round);
      sceneBuilder.c();
      EventOuterClass$RightAnswerSceneEvent.setRevealOf((EventOuterClass$RightAnswerSceneEvent)sceneBuilder.d, this.reveal);
      eventBuilder.c();
      EventOuterClass$Event.setRightAnswerSceneOf((EventOuterClass$Event)eventBuilder.d, (EventOuterClass$RightAnswerSceneEvent)sceneBuilder.a());
      return eventBuilder;
   }
}
