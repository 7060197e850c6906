package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SongStartEvent messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class SongStartEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SongStartEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
