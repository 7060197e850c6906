package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SongModData messages, starting from the given default instance.
 */
public final class SongModDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SongModDataBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    // Builder of the song mod data.
    public SongModDataBuilder setBattle(com.syvitro.kcs.player.models.Song$SongModBattle value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.Song$SongMod.SongModData.applyBattle((com.syvitro.kcs.player.models.Song$SongMod.SongModData) instance, value);
        return this;
    }
}
