/*
 * Fluent builder over a protobuf-lite message. Each setter calls copyOnWrite so the builder owns a
 * mutable copy, then writes one field through a static helper on the message class and returns
 * itself for chaining. The colour setters cast the held instance to the Color message, while the
 * id, song and quiz setters cast it to the queue item message. A caller may therefore use only the
 * group that matches the message the builder was created from; the other group fails with
 * ClassCastException.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;


public final class ColorBuilder extends GeneratedMessageLite.Builder implements QueueItemOrBuilder {
    public ColorBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public ColorBuilder setAlpha(int value) {
        // This call must come before the write: it swaps a built or shared default instance for a
        // private copy, so messages already built keep their values.
        copyOnWrite();
        com.syvitro.kcs.models.ColorOuterClass$Color.assignAlpha((com.syvitro.kcs.models.ColorOuterClass$Color) instance, value);
        return this;
    }

    public ColorBuilder setRed(int value) {
        copyOnWrite();
        com.syvitro.kcs.models.ColorOuterClass$Color.assignRed((com.syvitro.kcs.models.ColorOuterClass$Color) instance, value);
        return this;
    }

    public ColorBuilder setGreen(int value) {
        copyOnWrite();
        com.syvitro.kcs.models.ColorOuterClass$Color.assignGreen((com.syvitro.kcs.models.ColorOuterClass$Color) instance, value);
        return this;
    }

    public ColorBuilder setBlue(int value) {
        copyOnWrite();
        com.syvitro.kcs.models.ColorOuterClass$Color.assignBlue((com.syvitro.kcs.models.ColorOuterClass$Color) instance, value);
        return this;
    }

    // QueueItem.newBuilder() also gives this builder; these setters are the queue item's.
    public ColorBuilder setId(String value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.QueueOuterClass$QueueItem.assignId((com.syvitro.kcs.player.models.QueueOuterClass$QueueItem) instance, value);
        return this;
    }

    public ColorBuilder setSong(com.syvitro.kcs.player.models.QueueOuterClass$QueueSong value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.QueueOuterClass$QueueItem.assignSong((com.syvitro.kcs.player.models.QueueOuterClass$QueueItem) instance, value);
        return this;
    }

    public ColorBuilder setQuiz(com.syvitro.kcs.player.models.QueueOuterClass$QueueQuiz value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.QueueOuterClass$QueueItem.assignQuiz((com.syvitro.kcs.player.models.QueueOuterClass$QueueItem) instance, value);
        return this;
    }
}
