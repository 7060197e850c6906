package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Builder for SongModBattle messages, starting from the given default instance.
 */
public final class SongModBattleBuilder extends ProtoBuilder implements ProtoMessageOrBuilder {
    public SongModBattleBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
