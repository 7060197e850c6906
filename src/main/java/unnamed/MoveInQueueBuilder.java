package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for MoveInQueue messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class MoveInQueueBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MoveInQueueBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
