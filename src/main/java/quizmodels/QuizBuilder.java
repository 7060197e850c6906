package quizmodels;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.quiz.models.QuizOuterClass$Quiz;

/**
 * Builder for QuizOuterClass$Quiz messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class QuizBuilder extends GeneratedMessageLite.Builder<QuizOuterClass$Quiz, QuizBuilder> implements com.google.protobuf.MessageLiteOrBuilder {
    public QuizBuilder(QuizOuterClass$Quiz defaultInstance) {
        super(defaultInstance);
    }
}
