/*
 * Its one setter calls copyOnWrite and then applyUserActivityUpdate, which stores the update as
 * type_ with typeCase_ set to 1.
 */
package com.syvitro.kcs.activity;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ActivityEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ActivityEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public ActivityEventBuilder setUserActivityUpdate(EventOuterClass$UserActivityUpdate value) {
        copyOnWrite();
        // Replaces any earlier update rather than merging with it. A null value throws
        // NullPointerException.
        EventOuterClass$Event.applyUserActivityUpdate((EventOuterClass$Event) instance, value);
        return this;
    }
}
