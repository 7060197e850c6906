package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for QuestionSceneEvent messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class QuestionSceneEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QuestionSceneEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public QuestionSceneEventBuilder setQuestion(com.syvitro.kcs.quiz.models.QuestionOuterClass$Question value) {
        copyOnWrite();
        com.syvitro.kcs.quiz.EventOuterClass$QuestionSceneEvent.accessSetQuestion((com.syvitro.kcs.quiz.EventOuterClass$QuestionSceneEvent) instance, value);
        return this;
    }

    public QuestionSceneEventBuilder addAllSubquestions(Iterable<? extends com.syvitro.kcs.quiz.models.SubquestionOuterClass$Subquestion> values) {
        copyOnWrite();
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object value : values) {
            list.add(value);
        }
        com.syvitro.kcs.quiz.EventOuterClass$QuestionSceneEvent.accessAddAllSubquestions((com.syvitro.kcs.quiz.EventOuterClass$QuestionSceneEvent) instance, list);
        return this;
    }
}
