package com.syvitro.kcs.activity.models;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Builder for ActivityOuterClass$Activity; dynamicMethod creates it from DEFAULT_INSTANCE when
 * asked for NEW_BUILDER.
 */
public final class ActivityBuilder extends
        EventProtoBuilder<ActivityOuterClass$Activity, ActivityBuilder>
        implements ProtoMessageOrBuilder {
    // Construct using com.syvitro.kcs.activity.models.ActivityOuterClass$Activity.newBuilder()
    public ActivityBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }

}
