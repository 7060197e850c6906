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
}
