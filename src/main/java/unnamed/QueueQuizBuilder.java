package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for QueueQuiz messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class QueueQuizBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QueueQuizBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public QueueQuizBuilder setId(player.models.Quiz$QuizIdentifier value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.QueueOuterClass$QueueQuiz.assignId((com.syvitro.kcs.player.models.QueueOuterClass$QueueQuiz) instance, value);
        return this;
    }

    public QueueQuizBuilder setTitle(String value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.QueueOuterClass$QueueQuiz.assignTitle((com.syvitro.kcs.player.models.QueueOuterClass$QueueQuiz) instance, value);
        return this;
    }
}
