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
}
