package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for TrackVolume messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class TrackVolumeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TrackVolumeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
