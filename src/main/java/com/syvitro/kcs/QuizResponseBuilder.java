/*
 * Sets fields of a quiz ResponseOuterClass$Response. Each setter calls copyOnWrite so the builder
 * holds its own modifiable message, passes that message and the Empty value to the matching static
 * method, and returns this.
 */
package com.syvitro.kcs;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no state; its setters write the quiz response's fields through GeneratedMessageLite.Builder.
 */
public final class QuizResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QuizResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public QuizResponseBuilder setStartInterlude(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        com.syvitro.kcs.quiz.ResponseOuterClass$Response.setStartInterlude((com.syvitro.kcs.quiz.ResponseOuterClass$Response) instance, value);
        return this;
    }

    /**
     * Follows the same steps as setStartInterlude but goes to setEmpty. The value is passed on as
     * given and is not built here.
     */
    public QuizResponseBuilder setEmpty(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        com.syvitro.kcs.quiz.ResponseOuterClass$Response.setEmpty((com.syvitro.kcs.quiz.ResponseOuterClass$Response) instance, value);
        return this;
    }
}
