package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.syvitro.kcs.player.EventOuterClass$GroupsEvent;

/**
 * Builder for EventOuterClass$GroupsEvent messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class GroupsEventBuilder extends GeneratedMessageLite.Builder<EventOuterClass$GroupsEvent, GroupsEventBuilder> implements MessageLiteOrBuilder {
    public GroupsEventBuilder(EventOuterClass$GroupsEvent defaultInstance) {
        super(defaultInstance);
    }
}
