/*
 * Chaining builder for the player status message, covering state, tempo, pitch, track volumes, the
 * current queue item and the activity. Each setter calls copyOnWrite first so the builder owns a
 * mutable copy. It then writes through a setXxxOf or addAllTracksOf helper on the message class
 * and returns the builder.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class StatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StatusBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public StatusBuilder setState(com.syvitro.kcs.player.models.StatusOuterClass$Status.State value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.StatusOuterClass$Status.setStateOf((com.syvitro.kcs.player.models.StatusOuterClass$Status) instance, value);
        return this;
    }

    public StatusBuilder setTempo(int value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.StatusOuterClass$Status.setTempoOf((com.syvitro.kcs.player.models.StatusOuterClass$Status) instance, value);
        return this;
    }

    public StatusBuilder setPitch(int value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.StatusOuterClass$Status.setPitchOf((com.syvitro.kcs.player.models.StatusOuterClass$Status) instance, value);
        return this;
    }

    public StatusBuilder addAllTracks(Iterable<? extends com.syvitro.kcs.player.models.TrackOuterClass$TrackVolume> values) {
        copyOnWrite();
        // Copies the iterable into a fresh list before handing it on, so the caller's iterable is
        // walked exactly once here. An empty iterable yields an empty list; a null one throws
        // NullPointerException after copyOnWrite has already run.
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object value : values) {
            list.add(value);
        }
        com.syvitro.kcs.player.models.StatusOuterClass$Status.addAllTracksOf((com.syvitro.kcs.player.models.StatusOuterClass$Status) instance, list);
        return this;
    }

    public StatusBuilder setCurrent(com.syvitro.kcs.player.models.QueueOuterClass$QueueItem value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.StatusOuterClass$Status.setCurrentOf((com.syvitro.kcs.player.models.StatusOuterClass$Status) instance, value);
        return this;
    }

    public StatusBuilder setActivity(com.syvitro.kcs.activity.models.ActivityOuterClass$Activity value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.StatusOuterClass$Status.setActivityOf((com.syvitro.kcs.player.models.StatusOuterClass$Status) instance, value);
        return this;
    }
}
