package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by QuestionAnswer messages and their builders; declares nothing of its own.
 */
public interface QuestionAnswerOrBuilder extends MessageLiteOrBuilder {
}
