/*
 * Fills in a ResponseOuterClass$Response through the protobuf lite builder, with one setter per
 * response kind. Each setter calls copyOnWrite, then passes the cast instance and the value to the
 * matching static apply method of ResponseOuterClass$Response, and returns this so calls can
 * chain. Nine setters take an EmptyOuterClass$Empty; setQueue alone takes a
 * ResponseOuterClass$QueueResponse.
 */
package com.syvitro.kcs.player;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No state of its own; the default instance passes to GeneratedMessageLite.Builder unchanged.
 */
public final class PlayerResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The default instance must be a ResponseOuterClass$Response even though the parameter type is
     * wider: each setter casts instance to that type and would throw ClassCastException otherwise.
     */
    public PlayerResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public PlayerResponseBuilder setAddToQueue(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        // Must come before the apply call: it gives the builder its own copy, so messages already
        // returned by build and the shared default instance are not changed.
        copyOnWrite();
        // The builder is raw-typed, so instance is only a GeneratedMessageLite here and needs the
        // cast.
        ResponseOuterClass$Response.applyAddToQueue((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public PlayerResponseBuilder setPlay(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyPlay((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public PlayerResponseBuilder setPause(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyPause((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public PlayerResponseBuilder setPitch(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyPitch((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public PlayerResponseBuilder setTempo(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyTempo((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public PlayerResponseBuilder setTrackVolume(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyTrackVolume((ResponseOuterClass$Response) instance, value);
        return this;
    }

    /**
     * Unlike the other setters, this one carries a nested message rather than an Empty.
     */
    public PlayerResponseBuilder setQueue(ResponseOuterClass$QueueResponse value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyQueue((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public PlayerResponseBuilder setMoveQueue(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyMoveQueue((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public PlayerResponseBuilder setRemoveFromQueue(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyRemoveFromQueue((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public PlayerResponseBuilder setNext(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyNext((ResponseOuterClass$Response) instance, value);
        return this;
    }
}
