/*
 * Chaining builder for the song identifier message. Each setter first calls copyOnWrite so the
 * builder holds its own mutable copy, then writes the id or type through the message's static
 * apply helper and returns the builder.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class SongIdentifierBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SongIdentifierBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public SongIdentifierBuilder setId(int value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.Song$SongIdentifier.applyId((com.syvitro.kcs.player.models.Song$SongIdentifier) instance, value);
        return this;
    }

    public SongIdentifierBuilder setType(com.syvitro.kcs.player.models.Song$SongIdentifier.Type value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.Song$SongIdentifier.applyType((com.syvitro.kcs.player.models.Song$SongIdentifier) instance, value);
        return this;
    }
}
