package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Status messages, starting from the given default instance.
 */
public final class StatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StatusBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    // Builder of the song mod data.
    public StatusBuilder setBattle(com.syvitro.kcs.player.models.Song$SongModBattle value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.Song$SongMod.SongModData.applyBattle((com.syvitro.kcs.player.models.Song$SongMod.SongModData) instance, value);
        return this;
    }
}
