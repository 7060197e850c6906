package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RankingSceneEvent messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class RankingSceneEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RankingSceneEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public RankingSceneEventBuilder addAllStats(Iterable<? extends com.syvitro.kcs.quiz.models.UserStatsOuterClass$UserStats> values) {
        copyOnWrite();
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object value : values) {
            list.add(value);
        }
        com.syvitro.kcs.quiz.EventOuterClass$RankingSceneEvent.accessAddAllStats((com.syvitro.kcs.quiz.EventOuterClass$RankingSceneEvent) instance, list);
        return this;
    }

    public RankingSceneEventBuilder setCanStartInterlude(boolean value) {
        copyOnWrite();
        com.syvitro.kcs.quiz.EventOuterClass$RankingSceneEvent.accessSetCanStartInterlude((com.syvitro.kcs.quiz.EventOuterClass$RankingSceneEvent) instance, value);
        return this;
    }
}
