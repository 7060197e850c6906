package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for QuestionSceneEvent messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class QuestionSceneEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QuestionSceneEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
