package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SongModRequest messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class SongModRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SongModRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
