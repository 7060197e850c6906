package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SongOptions messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class SongOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SongOptionsBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
