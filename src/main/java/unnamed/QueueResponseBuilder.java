package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for QueueResponse messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class QueueResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QueueResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
