package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Question messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class QuestionBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QuestionBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
