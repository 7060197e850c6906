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

    public TrackVolumeBuilder setTrack(com.syvitro.kcs.player.models.TrackOuterClass$Track value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.TrackOuterClass$TrackVolume.assignTrack((com.syvitro.kcs.player.models.TrackOuterClass$TrackVolume) instance, value);
        return this;
    }

    public TrackVolumeBuilder setVolume(int value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.TrackOuterClass$TrackVolume.assignVolume(value, (com.syvitro.kcs.player.models.TrackOuterClass$TrackVolume) instance);
        return this;
    }
}
