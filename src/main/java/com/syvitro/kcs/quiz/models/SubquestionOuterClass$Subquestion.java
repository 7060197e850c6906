package com.syvitro.kcs.quiz.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.AppEventSource;
import com.google.protobuf.Parser;
import unnamed.QuizSubquestionBuilder;

public final class SubquestionOuterClass$Subquestion extends GeneratedMessageLite implements AppEventSource {
    private static final SubquestionOuterClass$Subquestion DEFAULT_INSTANCE;
    public static final int STARTDATETIME_FIELD_NUMBER = 2;
    public static final int SUBQUESTIONNUMBER_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int bitField0_;
    private Timestamp startDateTime_;
    private int subquestionNumber_;

    static {
        SubquestionOuterClass$Subquestion subquestion = new SubquestionOuterClass$Subquestion();
        DEFAULT_INSTANCE = subquestion;
        GeneratedMessageLite.registerDefaultInstance(SubquestionOuterClass$Subquestion.class, subquestion);
    }

    private SubquestionOuterClass$Subquestion() {
    }

    private void clearStartDateTime() {
        this.startDateTime_ = null;
        this.bitField0_ &= -2;
    }

    private void clearSubquestionNumber() {
        this.subquestionNumber_ = 0;
    }

    public static void withStartDateTime(SubquestionOuterClass$Subquestion subquestion, Timestamp timestamp) {
        subquestion.setStartDateTime(timestamp);
    }

    public static void withSubquestionNumber(int subquestionNumber, SubquestionOuterClass$Subquestion subquestion) {
        subquestion.setSubquestionNumber(subquestionNumber);
    }

    public static SubquestionOuterClass$Subquestion getDefaultInstance() {
        return SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE;
    }

    private void mergeStartDateTime(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp current = this.startDateTime_;
        if (current != null && current != Timestamp.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Timestamp.newBuilder(this.startDateTime_);
            builder.mergeFrom(timestamp);
            this.startDateTime_ = (Timestamp) builder.buildPartial();
        } else {
            this.startDateTime_ = timestamp;
        }
        this.bitField0_ |= 1;
    }

    public static QuizSubquestionBuilder newBuilder() {
        return (QuizSubquestionBuilder) SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE.createBuilder();
    }

    public static SubquestionOuterClass$Subquestion parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE, inputStream);
    }

    public static SubquestionOuterClass$Subquestion parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE.getParserForType();
    }

    private void setStartDateTime(Timestamp timestamp) {
        timestamp.getClass();
        this.startDateTime_ = timestamp;
        this.bitField0_ |= 1;
    }

    private void setSubquestionNumber(int subquestionNumber) {
        this.subquestionNumber_ = subquestionNumber;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new SubquestionOuterClass$Subquestion();
            }
            case NEW_BUILDER: {
                return new QuizSubquestionBuilder(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u1009\u0000", new Object[]{"bitField0_", "subquestionNumber_", "startDateTime_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = SubquestionOuterClass$Subquestion.PARSER;
                Class<SubquestionOuterClass$Subquestion> lockClass = SubquestionOuterClass$Subquestion.class;
                if (parser == null) {
                    synchronized (lockClass) {
                        parser = SubquestionOuterClass$Subquestion.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE);
                            SubquestionOuterClass$Subquestion.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
        }
        throw null;
    }

    public Timestamp getStartDateTime() {
        Timestamp tp = null;
        if(this.startDateTime_ == null) {
            tp = Timestamp.getDefaultInstance();
        }
        else {
            tp = this.startDateTime_;
        }
        return tp;
    }

    public int getSubquestionNumber() {
        return this.subquestionNumber_;
    }

    public boolean hasStartDateTime() {
        return (this.bitField0_ & 1) != 0;
    }

    public static QuizSubquestionBuilder newBuilder(SubquestionOuterClass$Subquestion prototype) {
        return (QuizSubquestionBuilder) SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static SubquestionOuterClass$Subquestion parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static SubquestionOuterClass$Subquestion parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubquestionOuterClass$Subquestion parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE, data);
    }

    public static SubquestionOuterClass$Subquestion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubquestionOuterClass$Subquestion parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE, data);
    }

    public static SubquestionOuterClass$Subquestion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static SubquestionOuterClass$Subquestion parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE, input);
    }

    public static SubquestionOuterClass$Subquestion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static SubquestionOuterClass$Subquestion parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE, input);
    }

    public static SubquestionOuterClass$Subquestion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(SubquestionOuterClass$Subquestion.DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
