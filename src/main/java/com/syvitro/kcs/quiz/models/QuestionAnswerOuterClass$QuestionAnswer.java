package com.syvitro.kcs.quiz.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.models.ColorOuterClass$Color;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import unnamed.QuestionAnswerBuilder;
import unnamed.QuestionAnswerOrBuilder;

public final class QuestionAnswerOuterClass$QuestionAnswer extends GeneratedMessageLite implements QuestionAnswerOrBuilder {
    public static final int ANSWERID_FIELD_NUMBER = 1;
    private static final QuestionAnswerOuterClass$QuestionAnswer DEFAULT_INSTANCE;
    public static final int COLOR_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int answerId_;
    private int bitField0_;
    private ColorOuterClass$Color color_;

    static {
        GeneratedMessageLite.registerDefaultInstance(QuestionAnswerOuterClass$QuestionAnswer.class, (DEFAULT_INSTANCE = new QuestionAnswerOuterClass$QuestionAnswer()));
    }

    private QuestionAnswerOuterClass$QuestionAnswer() {
    }

    private void clearAnswerId() {
        this.answerId_ = 0;
    }

    private void clearColor() {
        this.color_ = null;
        this.bitField0_ &= -2;
    }

    public static void withAnswerId(int value, QuestionAnswerOuterClass$QuestionAnswer questionAnswer) {
        questionAnswer.setAnswerId(value);
    }

    public static void withColor(QuestionAnswerOuterClass$QuestionAnswer questionAnswer, ColorOuterClass$Color color) {
        questionAnswer.setColor(color);
    }

    public static QuestionAnswerOuterClass$QuestionAnswer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeColor(ColorOuterClass$Color value) {
        value.getClass();
        ColorOuterClass$Color current = this.color_;
        if (current == null || current == ColorOuterClass$Color.getDefaultInstance()) {
            this.color_ = value;
        } else {
            GeneratedMessageLite.Builder builder = ColorOuterClass$Color.newBuilder(this.color_);
            builder.mergeFrom(value);
            this.color_ = (ColorOuterClass$Color) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static QuestionAnswerBuilder newBuilder() {
        return (QuestionAnswerBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static QuestionAnswerOuterClass$QuestionAnswer parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QuestionAnswerOuterClass$QuestionAnswer parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAnswerId(int value) {
        this.answerId_ = value;
    }

    private void setColor(ColorOuterClass$Color value) {
        value.getClass();
        this.color_ = value;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QuestionAnswerOuterClass$QuestionAnswer();
            }
            case NEW_BUILDER: {
                return new QuestionAnswerBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000", new Object[]{"bitField0_", "answerId_", "color_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return QuestionAnswerOuterClass$QuestionAnswer.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = QuestionAnswerOuterClass$QuestionAnswer.PARSER;
                if (parser == null) {
                    Class<QuestionAnswerOuterClass$QuestionAnswer> lockClass = QuestionAnswerOuterClass$QuestionAnswer.class;
                    synchronized (lockClass) {
                        parser = QuestionAnswerOuterClass$QuestionAnswer.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(QuestionAnswerOuterClass$QuestionAnswer.DEFAULT_INSTANCE);
                            QuestionAnswerOuterClass$QuestionAnswer.PARSER = parser;
                        }
                        return parser;
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
        }
        throw null;
    }

    public int getAnswerId() {
        return this.answerId_;
    }

    public ColorOuterClass$Color getColor() {
        ColorOuterClass$Color color = this.color_;
        return color == null ? ColorOuterClass$Color.getDefaultInstance() : color;
    }

    public boolean hasColor() {
        return (this.bitField0_ & 1) != 0;
    }

    public static QuestionAnswerBuilder newBuilder(QuestionAnswerOuterClass$QuestionAnswer prototype) {
        return (QuestionAnswerBuilder) QuestionAnswerOuterClass$QuestionAnswer.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QuestionAnswerOuterClass$QuestionAnswer parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QuestionAnswerOuterClass$QuestionAnswer parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QuestionAnswerOuterClass$QuestionAnswer parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QuestionAnswerOuterClass$QuestionAnswer parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QuestionAnswerOuterClass$QuestionAnswer parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QuestionAnswerOuterClass$QuestionAnswer parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QuestionAnswerOuterClass$QuestionAnswer parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QuestionAnswerOuterClass$QuestionAnswer parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QuestionAnswerOuterClass$QuestionAnswer parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QuestionAnswerOuterClass$QuestionAnswer parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
