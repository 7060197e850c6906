package quizmodels;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by UserRanking messages and their builders; declares nothing of its own.
 */
public interface UserRankingOrBuilder extends MessageLiteOrBuilder {
}
