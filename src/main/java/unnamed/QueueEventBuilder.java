package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.syvitro.kcs.player.EventOuterClass$QueueEvent;

/**
 * Builder for EventOuterClass$QueueEvent messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class QueueEventBuilder extends GeneratedMessageLite.Builder<EventOuterClass$QueueEvent, QueueEventBuilder> implements MessageLiteOrBuilder {
    public QueueEventBuilder(EventOuterClass$QueueEvent defaultInstance) {
        super(defaultInstance);
    }

    public QueueEventBuilder setQueue(com.syvitro.kcs.player.models.QueueOuterClass$Queue value) {
        copyOnWrite();
        com.syvitro.kcs.player.EventOuterClass$QueueEvent.setQueueOf(instance, value);
        return this;
    }
}
