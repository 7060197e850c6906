package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EndSceneEvent messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class EndSceneEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EndSceneEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public EndSceneEventBuilder addAllStats(Iterable<? extends com.syvitro.kcs.quiz.models.UserStatsOuterClass$UserStats> values) {
        copyOnWrite();
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object value : values) {
            list.add(value);
        }
        com.syvitro.kcs.quiz.EventOuterClass$EndSceneEvent.accessAddAllStats((com.syvitro.kcs.quiz.EventOuterClass$EndSceneEvent) instance, list);
        return this;
    }
}
