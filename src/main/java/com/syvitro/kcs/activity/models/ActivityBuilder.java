package com.syvitro.kcs.activity.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ActivityOuterClass$Activity; dynamicMethod creates it from DEFAULT_INSTANCE when
 * asked for NEW_BUILDER.
 */
public final class ActivityBuilder extends
        GeneratedMessageLite.Builder<ActivityOuterClass$Activity, ActivityBuilder>
        implements MessageLiteOrBuilder {
    // Construct using com.syvitro.kcs.activity.models.ActivityOuterClass$Activity.newBuilder()
    public ActivityBuilder(ActivityOuterClass$Activity generatedMessageLite) {
        super(generatedMessageLite);
    }

}
