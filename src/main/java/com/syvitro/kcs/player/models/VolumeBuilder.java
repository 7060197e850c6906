package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Volume messages, starting from the given default instance.
 */
public final class VolumeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public VolumeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public VolumeBuilder setState(com.syvitro.kcs.player.models.StatusOuterClass$Status.State value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.StatusOuterClass$Status.setStateOf((com.syvitro.kcs.player.models.StatusOuterClass$Status) instance, value);
        return this;
    }

    public VolumeBuilder setTempo(int value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.StatusOuterClass$Status.setTempoOf((com.syvitro.kcs.player.models.StatusOuterClass$Status) instance, value);
        return this;
    }

    public VolumeBuilder setPitch(int value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.StatusOuterClass$Status.setPitchOf((com.syvitro.kcs.player.models.StatusOuterClass$Status) instance, value);
        return this;
    }

    public VolumeBuilder addAllTracks(Iterable<? extends com.syvitro.kcs.player.models.TrackOuterClass$TrackVolume> values) {
        copyOnWrite();
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object value : values) {
            list.add(value);
        }
        com.syvitro.kcs.player.models.StatusOuterClass$Status.addAllTracksOf((com.syvitro.kcs.player.models.StatusOuterClass$Status) instance, list);
        return this;
    }

    public VolumeBuilder setCurrent(com.syvitro.kcs.player.models.QueueOuterClass$QueueItem value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.StatusOuterClass$Status.setCurrentOf((com.syvitro.kcs.player.models.StatusOuterClass$Status) instance, value);
        return this;
    }

    public VolumeBuilder setActivity(com.syvitro.kcs.activity.models.ActivityOuterClass$Activity value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.StatusOuterClass$Status.setActivityOf((com.syvitro.kcs.player.models.StatusOuterClass$Status) instance, value);
        return this;
    }
}
