package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Queue messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class QueueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QueueBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
