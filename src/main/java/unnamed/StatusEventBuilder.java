package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.syvitro.kcs.player.EventOuterClass$StatusEvent;

/**
 * Builder for EventOuterClass$StatusEvent messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class StatusEventBuilder extends GeneratedMessageLite.Builder<EventOuterClass$StatusEvent, StatusEventBuilder> implements MessageLiteOrBuilder {
    public StatusEventBuilder(EventOuterClass$StatusEvent defaultInstance) {
        super(defaultInstance);
    }

    public StatusEventBuilder setStatus(com.syvitro.kcs.player.models.StatusOuterClass$Status value) {
        copyOnWrite();
        com.syvitro.kcs.player.EventOuterClass$StatusEvent.setStatusOf(instance, value);
        return this;
    }
}
