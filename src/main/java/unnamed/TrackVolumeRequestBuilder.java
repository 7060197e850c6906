package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TrackVolumeRequest messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class TrackVolumeRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TrackVolumeRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
