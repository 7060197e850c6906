package com.syvitro.kcs.activity;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no state or methods; all building comes from GeneratedMessageLite.Builder.
 */
public final class ActivityResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ActivityResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
