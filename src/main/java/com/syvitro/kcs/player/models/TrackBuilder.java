/*
 * Chaining builder for the track message. Each setter calls copyOnWrite, then the message's static
 * assign helper, which forwards to its private setter.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;


public final class TrackBuilder extends GeneratedMessageLite.Builder implements TrackOrBuilder {
    public TrackBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public TrackBuilder setCaption(String value) {
        // A null caption throws NullPointerException inside the message's setter, after the copy
        // is made; a non-null one also sets the caption presence bit.
        copyOnWrite();
        com.syvitro.kcs.player.models.TrackOuterClass$Track.assignCaption((com.syvitro.kcs.player.models.TrackOuterClass$Track) instance, value);
        return this;
    }

    public TrackBuilder setType(com.syvitro.kcs.player.models.TrackOuterClass$Track.Type value) {
        // UNRECOGNIZED cannot be stored, because the message keeps type.getNumber(), which throws
        // for it.
        copyOnWrite();
        com.syvitro.kcs.player.models.TrackOuterClass$Track.assignType((com.syvitro.kcs.player.models.TrackOuterClass$Track) instance, value);
        return this;
    }

    public TrackBuilder setColor(com.syvitro.kcs.models.ColorOuterClass$Color value) {
        copyOnWrite();
        com.syvitro.kcs.player.models.TrackOuterClass$Track.assignColor((com.syvitro.kcs.player.models.TrackOuterClass$Track) instance, value);
        return this;
    }
}
