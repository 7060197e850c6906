package com.syvitro.kcs.activity;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * EventOuterClass$Event.newBuilder casts createBuilder() to this type, so NEW_BUILDER must keep
 * returning it.
 */
public final class ActivityMessageBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public ActivityMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
