package unnamed;

/**
 * Adds no members; it only passes the message to com.google.protobuf.GeneratedMessageLite.Builder.
 */
public final class ProtoMessageWrapper5 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder
{
    public ProtoMessageWrapper5(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }

    // Builder of the quiz RightAnswerSceneEvent.
    public ProtoMessageWrapper5 setQuestion(QuestionBuilder builderForValue) {
        copyOnWrite();
        com.syvitro.kcs.quiz.EventOuterClass$RightAnswerSceneEvent.accessSetQuestion((com.syvitro.kcs.quiz.EventOuterClass$RightAnswerSceneEvent) instance, (com.syvitro.kcs.quiz.models.QuestionOuterClass$Question) builderForValue.build());
        return this;
    }

    public ProtoMessageWrapper5 setRightAnswerId(int value) {
        copyOnWrite();
        com.syvitro.kcs.quiz.EventOuterClass$RightAnswerSceneEvent.accessSetRightAnswerId((com.syvitro.kcs.quiz.EventOuterClass$RightAnswerSceneEvent) instance, value);
        return this;
    }

    public ProtoMessageWrapper5 setCanStartInterlude(boolean value) {
        copyOnWrite();
        com.syvitro.kcs.quiz.EventOuterClass$RightAnswerSceneEvent.accessSetCanStartInterlude((com.syvitro.kcs.quiz.EventOuterClass$RightAnswerSceneEvent) instance, value);
        return this;
    }
}
