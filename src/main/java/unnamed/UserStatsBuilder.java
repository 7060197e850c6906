package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UserStats messages, starting from the given default instance.
 */
public final class UserStatsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public UserStatsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    // The sing and the quiz UserStats share this builder; these three setters are the sing one's.
    public UserStatsBuilder setRemoteId(String value) {
        copyOnWrite();
        com.syvitro.kcs.sing.models.UserStatsOuterClass$UserStats.setRemoteIdFor(
                (com.syvitro.kcs.sing.models.UserStatsOuterClass$UserStats) instance, value);
        return this;
    }

    public UserStatsBuilder setScore(int value) {
        copyOnWrite();
        com.syvitro.kcs.sing.models.UserStatsOuterClass$UserStats.setScoreFor(
                value, (com.syvitro.kcs.sing.models.UserStatsOuterClass$UserStats) instance);
        return this;
    }

    public UserStatsBuilder setRank(int value) {
        copyOnWrite();
        com.syvitro.kcs.sing.models.UserStatsOuterClass$UserStats.setRankFor(
                value, (com.syvitro.kcs.sing.models.UserStatsOuterClass$UserStats) instance);
        return this;
    }
}
