package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SetQueueItemOptionsRequest messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class SetQueueItemOptionsRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SetQueueItemOptionsRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
