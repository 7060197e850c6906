package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for QueueItemSingerRotation messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class QueueItemSingerRotationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QueueItemSingerRotationBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
