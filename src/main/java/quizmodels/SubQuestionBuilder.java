package quizmodels;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.quiz.models.Subquestion$SubQuestion;

/**
 * Builder for Subquestion$SubQuestion messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class SubQuestionBuilder extends GeneratedMessageLite.Builder<Subquestion$SubQuestion, SubQuestionBuilder> implements SubQuestionOrBuilder {
    public SubQuestionBuilder(Subquestion$SubQuestion defaultInstance) {
        super(defaultInstance);
    }
}
