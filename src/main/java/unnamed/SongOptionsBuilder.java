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

    public SongOptionsBuilder setPitch(int value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.Song$SongOptions.applyPitch((com.syvitro.kcs.player.models.Song$SongOptions) instance, value);
        return this;
    }

    public SongOptionsBuilder setTempo(int value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.Song$SongOptions.applyTempo((com.syvitro.kcs.player.models.Song$SongOptions) instance, value);
        return this;
    }

    public SongOptionsBuilder setSinger(String value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.Song$SongOptions.applySinger((com.syvitro.kcs.player.models.Song$SongOptions) instance, value);
        return this;
    }

    public SongOptionsBuilder addTracks(com.syvitro.kcs.player.models.TrackOuterClass$TrackVolume value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.Song$SongOptions.applyAddTracks((com.syvitro.kcs.player.models.Song$SongOptions) instance, value);
        return this;
    }

    public SongOptionsBuilder setMod(com.syvitro.kcs.player.models.Song$SongMod value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.Song$SongOptions.applyMod((com.syvitro.kcs.player.models.Song$SongOptions) instance, value);
        return this;
    }
}
