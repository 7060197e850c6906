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
}
