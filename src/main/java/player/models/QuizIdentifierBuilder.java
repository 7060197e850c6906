package player.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for QuizIdentifier messages, starting from the given default instance.
 */
public final class QuizIdentifierBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QuizIdentifierBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public QuizIdentifierBuilder setId(int value) {
        copyOnWrite();
        player.models.Quiz$QuizIdentifier.assignId((player.models.Quiz$QuizIdentifier) instance, value);
        return this;
    }

    public QuizIdentifierBuilder setType(player.models.Quiz$QuizIdentifier.Type value) {
        copyOnWrite();
        player.models.Quiz$QuizIdentifier.assignType((player.models.Quiz$QuizIdentifier) instance, value);
        return this;
    }
}
