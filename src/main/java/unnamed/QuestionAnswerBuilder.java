package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for QuestionAnswer messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class QuestionAnswerBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QuestionAnswerBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public QuestionAnswerBuilder setAnswerId(int value) {
        copyOnWrite();
        com.syvitro.kcs.quiz.models.QuestionAnswerOuterClass$QuestionAnswer.withAnswerId(value, (com.syvitro.kcs.quiz.models.QuestionAnswerOuterClass$QuestionAnswer) instance);
        return this;
    }

    public QuestionAnswerBuilder setColor(com.syvitro.kcs.models.ColorOuterClass$Color value) {
        copyOnWrite();
        com.syvitro.kcs.quiz.models.QuestionAnswerOuterClass$QuestionAnswer.withColor((com.syvitro.kcs.quiz.models.QuestionAnswerOuterClass$QuestionAnswer) instance, value);
        return this;
    }
}
