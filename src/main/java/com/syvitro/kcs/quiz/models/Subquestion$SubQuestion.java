package com.syvitro.kcs.quiz.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

import quizmodels.SubQuestionBuilder;
import quizmodels.SubQuestionOrBuilder;

/**
 * Protobuf type {@code SubQuestion}
 */
public final class Subquestion$SubQuestion extends
        GeneratedMessageLite<Subquestion$SubQuestion, SubQuestionBuilder> implements
        SubQuestionOrBuilder {
    private Subquestion$SubQuestion() {
    }

    private int bitField0_;
    public static final int SUBQUESTIONNUMBER_FIELD_NUMBER = 1;
    private int subquestionNumber_;
    /**
     * @return The subquestionNumber.
     */
    public int getSubquestionNumber() {
        return subquestionNumber_;
    }

    /**
     * @param value The subquestionNumber to set.
     */
    private void setSubquestionNumber(int value) {

        subquestionNumber_ = value;
    }

    private void clearSubquestionNumber() {

        subquestionNumber_ = 0;
    }

    public static final int STARTDATETIME_FIELD_NUMBER = 2;
    private Timestamp startDateTime_;
    /**
     * <code>.google.protobuf.Timestamp startDateTime = 2;</code>
     * @return Whether the startDateTime field is set.
     */
    public boolean hasStartDateTime() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>.google.protobuf.Timestamp startDateTime = 2;</code>
     * @return The startDateTime.
     */
    public Timestamp getStartDateTime() {
        return startDateTime_ == null ? Timestamp.getDefaultInstance() : startDateTime_;
    }
    /**
     * <code>.google.protobuf.Timestamp startDateTime = 2;</code>
     */
    private void setStartDateTime(Timestamp value) {
        value.getClass();
        startDateTime_ = value;
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>.google.protobuf.Timestamp startDateTime = 2;</code>
     */
    private void mergeStartDateTime(Timestamp value) {
        value.getClass();
        if (startDateTime_ != null &&
                startDateTime_ != Timestamp.getDefaultInstance()) {
            Timestamp.Builder builder = Timestamp.newBuilder(startDateTime_);
            builder.mergeFrom(value);
            startDateTime_ = builder.buildPartial();
        } else {
            startDateTime_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    /**
     * <code>.google.protobuf.Timestamp startDateTime = 2;</code>
     */
    private void clearStartDateTime() {  startDateTime_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static Subquestion$SubQuestion parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Subquestion$SubQuestion parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Subquestion$SubQuestion parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Subquestion$SubQuestion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Subquestion$SubQuestion parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static Subquestion$SubQuestion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static Subquestion$SubQuestion parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Subquestion$SubQuestion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Subquestion$SubQuestion parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static Subquestion$SubQuestion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static Subquestion$SubQuestion parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static Subquestion$SubQuestion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubQuestionBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static SubQuestionBuilder newBuilder(Subquestion$SubQuestion prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Subquestion$SubQuestion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Subquestion$SubQuestion> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new Subquestion$SubQuestion();
            }
            case NEW_BUILDER: {
                return new SubQuestionBuilder(getInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "bitField0_",
                        "subquestionNumber_",
                        "startDateTime_",
                };
                String info =
                        "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002" +
                                "\u1009\u0000";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<Subquestion$SubQuestion> parser = PARSER;
                if (parser == null) {
                    synchronized (Subquestion$SubQuestion.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
    private static final Subquestion$SubQuestion DEFAULT_INSTANCE =
            new Subquestion$SubQuestion();

    public static Subquestion$SubQuestion getInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(
                Subquestion$SubQuestion.class, DEFAULT_INSTANCE);
    }

    private static volatile Parser<Subquestion$SubQuestion> PARSER;
}
