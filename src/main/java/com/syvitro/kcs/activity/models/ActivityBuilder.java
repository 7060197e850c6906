/*
 * Stages field changes for an Activity message on the builder's working instance. Each value goes
 * through a static helper on the message class, because the message's own setters are private.
 * Every setter returns the builder, so calls can be chained.
 */
package com.syvitro.kcs.activity.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ActivityBuilder extends
        GeneratedMessageLite.Builder<ActivityOuterClass$Activity, ActivityBuilder>
        implements MessageLiteOrBuilder {
    // Construct using com.syvitro.kcs.activity.models.ActivityOuterClass$Activity.newBuilder()
    public ActivityBuilder(ActivityOuterClass$Activity generatedMessageLite) {
        super(generatedMessageLite);
    }

    public ActivityBuilder setState(com.syvitro.kcs.activity.models.ActivityOuterClass$Activity.State value) {
        // Copies the working instance first if an already built message shares it, so that message
        // stays unchanged.
        copyOnWrite();
        // Passing State.UNRECOGNIZED fails here, since its getNumber throws.
        com.syvitro.kcs.activity.models.ActivityOuterClass$Activity.setStateFor(instance, value);
        return this;
    }

    public ActivityBuilder setCanEnroll(boolean value) {
        copyOnWrite();
        com.syvitro.kcs.activity.models.ActivityOuterClass$Activity.setCanEnrollFor(instance, value);
        return this;
    }

    public ActivityBuilder setCanWithdraw(boolean value) {
        copyOnWrite();
        com.syvitro.kcs.activity.models.ActivityOuterClass$Activity.setCanWithdrawFor(instance, value);
        return this;
    }

    public ActivityBuilder addAllTeams(Iterable<? extends com.syvitro.kcs.activity.models.TeamOuterClass$Team> values) {
        copyOnWrite();
        // The teams are copied into a list because the helper accepts only an ArrayList.
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object value : values) {
            list.add(value);
        }
        com.syvitro.kcs.activity.models.ActivityOuterClass$Activity.addAllTeamsFor(instance, list);
        return this;
    }
}
