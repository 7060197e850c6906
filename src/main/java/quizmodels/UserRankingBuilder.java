package quizmodels;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.quiz.models.UserRankingOuterClass$UserRanking;

/**
 * Builder for UserRankingOuterClass$UserRanking messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class UserRankingBuilder extends GeneratedMessageLite.Builder<UserRankingOuterClass$UserRanking, UserRankingBuilder> implements UserRankingOrBuilder {
    public UserRankingBuilder(UserRankingOuterClass$UserRanking defaultInstance) {
        super(defaultInstance);
    }
}
