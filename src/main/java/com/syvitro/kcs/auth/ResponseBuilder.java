package com.syvitro.kcs.auth;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

public final class ResponseBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder
{
    /**
     * Must receive ResponseOuterClass$Response's default instance, as its NEW_BUILDER case passes.
     */
    public ResponseBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
