package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Question messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class QuestionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QuestionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public QuestionBuilder setQuestionNumber(int value) {
        copyOnWrite();
        com.syvitro.kcs.quiz.models.QuestionOuterClass$Question.withQuestionNumber((com.syvitro.kcs.quiz.models.QuestionOuterClass$Question) instance, value);
        return this;
    }

    public QuestionBuilder addAllAnswers(Iterable<? extends com.syvitro.kcs.quiz.models.QuestionAnswerOuterClass$QuestionAnswer> values) {
        copyOnWrite();
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object value : values) {
            list.add(value);
        }
        com.syvitro.kcs.quiz.models.QuestionOuterClass$Question.withAnswersList((com.syvitro.kcs.quiz.models.QuestionOuterClass$Question) instance, list);
        return this;
    }
}
