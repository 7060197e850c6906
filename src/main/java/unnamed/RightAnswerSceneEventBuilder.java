/*
 * Protobuf lite builder for the quiz RightAnswerSceneEvent. Its chained setters cover the
 * question, the right answer id and the interlude flag, and each one writes into the message being
 * built through the generated access methods.
 */
package unnamed;

/**
 * Adds no members; it only passes the message to com.google.protobuf.GeneratedMessageLite.Builder.
 */
public final class RightAnswerSceneEventBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder
{
    public RightAnswerSceneEventBuilder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }

    // Builder of the quiz RightAnswerSceneEvent.
    public RightAnswerSceneEventBuilder setQuestion(QuestionBuilder builderForValue) {
        // copyOnWrite makes the builder's instance its own copy before it is changed, so messages
        // already built from this builder keep their values.
        copyOnWrite();
        // The nested builder is built at this moment, so later changes to builderForValue do not
        // reach this event.
        com.syvitro.kcs.quiz.EventOuterClass$RightAnswerSceneEvent.accessSetQuestion((com.syvitro.kcs.quiz.EventOuterClass$RightAnswerSceneEvent) instance, (com.syvitro.kcs.quiz.models.QuestionOuterClass$Question) builderForValue.build());
        return this;
    }

    public RightAnswerSceneEventBuilder setRightAnswerId(int value) {
        copyOnWrite();
        com.syvitro.kcs.quiz.EventOuterClass$RightAnswerSceneEvent.accessSetRightAnswerId((com.syvitro.kcs.quiz.EventOuterClass$RightAnswerSceneEvent) instance, value);
        return this;
    }

    public RightAnswerSceneEventBuilder setCanStartInterlude(boolean value) {
        copyOnWrite();
        com.syvitro.kcs.quiz.EventOuterClass$RightAnswerSceneEvent.accessSetCanStartInterlude((com.syvitro.kcs.quiz.EventOuterClass$RightAnswerSceneEvent) instance, value);
        return this;
    }
}
