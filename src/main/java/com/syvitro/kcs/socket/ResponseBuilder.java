package com.syvitro.kcs.socket;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Response.dynamicMethod creates this for NEW_BUILDER, and Response.newBuilder() casts
 * createBuilder() results to it.
 */
public final class ResponseBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public ResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }


}
