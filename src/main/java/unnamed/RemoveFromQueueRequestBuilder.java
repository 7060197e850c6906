package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RemoveFromQueueRequest messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class RemoveFromQueueRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RemoveFromQueueRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
