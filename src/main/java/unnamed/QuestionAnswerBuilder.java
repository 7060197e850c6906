package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for QuestionAnswer messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class QuestionAnswerBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QuestionAnswerBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
