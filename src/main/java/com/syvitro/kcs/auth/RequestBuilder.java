package com.syvitro.kcs.auth;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

public final class RequestBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder
{
    /**
     * Must receive RequestOuterClass$Request's default instance, as its NEW_BUILDER case passes.
     */
    public RequestBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
