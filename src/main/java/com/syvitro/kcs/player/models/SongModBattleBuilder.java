/*
 * Chaining builder for the song mod battle message. setFreeForAll takes no value: it calls
 * copyOnWrite first, then the message's applyFreeForAll helper on the private copy.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class SongModBattleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SongModBattleBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public SongModBattleBuilder setFreeForAll() {
        copyOnWrite();
        com.syvitro.kcs.player.models.Song$SongModBattle.applyFreeForAll((com.syvitro.kcs.player.models.Song$SongModBattle) instance);
        return this;
    }
}
