package com.syvitro.kcs.player;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No state of its own; the default instance passes to GeneratedMessageLite.Builder unchanged.
 */
public final class ProtoMessageProxy extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoMessageProxy(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public ProtoMessageProxy setAddToQueue(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyAddToQueue((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public ProtoMessageProxy setPlay(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyPlay((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public ProtoMessageProxy setPause(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyPause((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public ProtoMessageProxy setPitch(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyPitch((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public ProtoMessageProxy setTempo(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyTempo((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public ProtoMessageProxy setTrackVolume(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyTrackVolume((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public ProtoMessageProxy setQueue(ResponseOuterClass$QueueResponse value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyQueue((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public ProtoMessageProxy setMoveQueue(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyMoveQueue((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public ProtoMessageProxy setRemoveFromQueue(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyRemoveFromQueue((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public ProtoMessageProxy setNext(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyNext((ResponseOuterClass$Response) instance, value);
        return this;
    }
}
