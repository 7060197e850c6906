package com.syvitro.kcs;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Message.Request; Request's NEW_BUILDER case passes its default instance here.
 */
public final class RequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public RequestBuilder setId(long value) {
        copyOnWrite();
        Main$Message.Request.setIdOn((Main$Message.Request) instance, value);
        return this;
    }

    public RequestBuilder setRemote(com.syvitro.kcs.remote.RequestOuterClass$Request value) {
        copyOnWrite();
        Main$Message.Request.setRemoteOn((Main$Message.Request) instance, value);
        return this;
    }
}
