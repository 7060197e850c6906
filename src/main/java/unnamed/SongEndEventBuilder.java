package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SongEndEvent messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class SongEndEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SongEndEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
