package quizmodels;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by SubQuestion messages and their builders; declares nothing of its own.
 */
public interface SubQuestionOrBuilder extends MessageLiteOrBuilder {
}
