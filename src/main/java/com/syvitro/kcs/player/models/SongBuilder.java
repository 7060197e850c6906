package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Song messages, starting from the given default instance.
 */
public final class SongBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SongBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    // Builder of the song mod.
    public SongBuilder setId(int value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.Song$SongMod.applyId((com.syvitro.kcs.player.models.Song$SongMod) instance, value);
        return this;
    }

    public SongBuilder setData(com.syvitro.kcs.player.models.Song$SongMod.SongModData value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.Song$SongMod.applyData((com.syvitro.kcs.player.models.Song$SongMod) instance, value);
        return this;
    }
}
