package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SongEndEvent messages, starting from the given default instance.
 */
public final class SongEndEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SongEndEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public SongEndEventBuilder addAllStats(java.util.List<com.syvitro.kcs.sing.models.UserStatsOuterClass$UserStats> values) {
        copyOnWrite();
        com.syvitro.kcs.sing.EventOuterClass$SongEndEvent.addAllStatsFrom(
                (com.syvitro.kcs.sing.EventOuterClass$SongEndEvent) instance, new java.util.ArrayList<>(values));
        return this;
    }
}
