/*
 * Fills a quiz EventOuterClass$Event from sub-builders. Each setter calls copyOnWrite, builds the
 * given builder into its message, and casts that message to the scene's type. It then hands the
 * message and the builder's instance to a static EventOuterClass$Event access method and returns
 * this for chaining.
 */
package com.syvitro.kcs;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.quiz.EventOuterClass$Event;
import unnamed.EmptyBuilder;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the quiz Event (EventOuterClass$Event.newBuilder); setReadyScene sets its ready-scene case.
 */
public final class QuizEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QuizEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public QuizEventBuilder setReadyScene(EmptyBuilder builderForValue) {
        copyOnWrite();
        // build() runs at this call, so the event holds the value as it stood then. If build()
        // returns some other type, the cast fails with ClassCastException.
        EventOuterClass$Event.accessSetReadyScene((EventOuterClass$Event) instance, (EmptyOuterClass$Empty) builderForValue.build());
        return this;
    }

    /**
     * A null builderForValue throws NullPointerException at build(), after copyOnWrite has already
     * run.
     */
    public QuizEventBuilder setQuestionScene(unnamed.QuestionSceneEventBuilder builderForValue) {
        copyOnWrite();
        EventOuterClass$Event.accessSetQuestionScene((EventOuterClass$Event) instance, (com.syvitro.kcs.quiz.EventOuterClass$QuestionSceneEvent) builderForValue.build());
        return this;
    }

    public QuizEventBuilder setRightAnswerScene(unnamed.RightAnswerSceneEventBuilder builderForValue) {
        copyOnWrite();
        EventOuterClass$Event.accessSetRightAnswerScene((EventOuterClass$Event) instance, (com.syvitro.kcs.quiz.EventOuterClass$RightAnswerSceneEvent) builderForValue.build());
        return this;
    }

    public QuizEventBuilder setRankingScene(unnamed.RankingSceneEventBuilder builderForValue) {
        copyOnWrite();
        EventOuterClass$Event.accessSetRankingScene((EventOuterClass$Event) instance, (com.syvitro.kcs.quiz.EventOuterClass$RankingSceneEvent) builderForValue.build());
        return this;
    }

    public QuizEventBuilder setEndScene(unnamed.EndSceneEventBuilder builderForValue) {
        copyOnWrite();
        EventOuterClass$Event.accessSetEndScene((EventOuterClass$Event) instance, (com.syvitro.kcs.quiz.EventOuterClass$EndSceneEvent) builderForValue.build());
        return this;
    }

    /**
     * Takes the same EmptyBuilder type as setReadyScene. Only the method called decides which
     * accessor receives the Empty, so calling the wrong one sets the wrong scene.
     */
    public QuizEventBuilder setInterludeScene(EmptyBuilder builderForValue) {
        copyOnWrite();
        EventOuterClass$Event.accessSetInterludeScene((EventOuterClass$Event) instance, (EmptyOuterClass$Empty) builderForValue.build());
        return this;
    }
}
