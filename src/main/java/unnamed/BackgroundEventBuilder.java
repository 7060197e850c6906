package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.syvitro.kcs.player.EventOuterClass$BackgroundEvent;

/**
 * Builder for EventOuterClass$BackgroundEvent messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class BackgroundEventBuilder extends GeneratedMessageLite.Builder<EventOuterClass$BackgroundEvent, BackgroundEventBuilder> implements MessageLiteOrBuilder {
    public BackgroundEventBuilder(EventOuterClass$BackgroundEvent defaultInstance) {
        super(defaultInstance);
    }
}
