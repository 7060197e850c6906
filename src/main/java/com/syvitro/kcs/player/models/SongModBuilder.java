/*
 * Chaining builder for the song mod message. setId and setData each call copyOnWrite before
 * writing, so a message already built from this builder keeps its old values. They then forward to
 * the message's static apply helpers and return the builder.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SongMod messages, starting from the given default instance.
 */
public final class SongModBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SongModBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    // Builder of the song mod.
    public SongModBuilder setId(int value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.Song$SongMod.applyId((com.syvitro.kcs.player.models.Song$SongMod) instance, value);
        return this;
    }

    public SongModBuilder setData(com.syvitro.kcs.player.models.Song$SongMod.SongModData value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.Song$SongMod.applyData((com.syvitro.kcs.player.models.Song$SongMod) instance, value);
        return this;
    }
}
