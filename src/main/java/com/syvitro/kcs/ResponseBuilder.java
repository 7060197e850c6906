package com.syvitro.kcs;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.models.ErrorOuterClass$Error;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Message.Response; Response's NEW_BUILDER case passes its default instance here.
 */
public final class ResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public ResponseBuilder setId(long value) {
        copyOnWrite();
        Main$Message.Response.setIdOn((Main$Message.Response) instance, value);
        return this;
    }

    public ResponseBuilder setError(ErrorOuterClass$Error value) {
        copyOnWrite();
        Main$Message.Response.setErrorOn((Main$Message.Response) instance, value);
        return this;
    }

    public ResponseBuilder setPlayer(com.syvitro.kcs.player.ResponseOuterClass$Response value) {
        copyOnWrite();
        Main$Message.Response.setPlayerOn((Main$Message.Response) instance, value);
        return this;
    }

    public ResponseBuilder setQuiz(com.syvitro.kcs.quiz.ResponseOuterClass$Response value) {
        copyOnWrite();
        Main$Message.Response.setQuizOn((Main$Message.Response) instance, value);
        return this;
    }

    public ResponseBuilder setRemote(com.syvitro.kcs.remote.ResponseOuterClass$Response value) {
        copyOnWrite();
        Main$Message.Response.setRemoteOn((Main$Message.Response) instance, value);
        return this;
    }

    public ResponseBuilder setSocial(com.syvitro.kcs.social.ResponseOuterClass$Response value) {
        copyOnWrite();
        Main$Message.Response.setSocialOn((Main$Message.Response) instance, value);
        return this;
    }

    public ResponseBuilder setSocket(com.syvitro.kcs.socket.ResponseOuterClass$Response value) {
        copyOnWrite();
        Main$Message.Response.setSocketOn((Main$Message.Response) instance, value);
        return this;
    }
}
