package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SongStartEvent messages, starting from the given default instance.
 */
public final class SongStartEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SongStartEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public SongStartEventBuilder setStartDateTime(com.google.protobuf.Timestamp value) {
        copyOnWrite();
        com.syvitro.kcs.sing.EventOuterClass$SongStartEvent.assignStartDateTime(
                (com.syvitro.kcs.sing.EventOuterClass$SongStartEvent) instance, value);
        return this;
    }
}
