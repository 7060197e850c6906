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

    public QueueResponseBuilder setQueue(com.syvitro.kcs.player.models.QueueOuterClass$Queue value) {
        copyOnWrite();
        com.syvitro.kcs.player.ResponseOuterClass$QueueResponse.applyQueue((com.syvitro.kcs.player.ResponseOuterClass$QueueResponse) instance, value);
        return this;
    }
}
