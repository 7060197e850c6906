package com.syvitro.kcs.player.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import player.models.Quiz$QuizIdentifier;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.QueueQuizBuilder;

public final class QueueOuterClass$QueueQuiz extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final QueueOuterClass$QueueQuiz DEFAULT_INSTANCE;
    public static final int DESCRIPTION_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int TITLE_FIELD_NUMBER = 2;
    private int bitField0_;
    private Quiz$QuizIdentifier id_;
    private String description_;
    private String title_;

    static {
        QueueOuterClass$QueueQuiz defaultInstance = new QueueOuterClass$QueueQuiz();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QueueOuterClass$QueueQuiz.class, defaultInstance);
    }

    private QueueOuterClass$QueueQuiz() {
        this.title_ = "";
        this.description_ = "";
    }

    private void clearDescription() {
        this.description_ = getDefaultInstance().getDescription();
    }

    private void clearId() {
        this.id_ = null;
        this.bitField0_ &= 0xFFFFFFFE;
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    public static void assignId(QueueOuterClass$QueueQuiz quiz, Quiz$QuizIdentifier identifier) {
        quiz.setId(identifier);
    }

    public static void assignTitle(QueueOuterClass$QueueQuiz quiz, String title) {
        quiz.setTitle(title);
    }

    public static QueueOuterClass$QueueQuiz getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeId(Quiz$QuizIdentifier value) {
        value.getClass();
        Quiz$QuizIdentifier currentId = this.id_;
        if (currentId != null && currentId != Quiz$QuizIdentifier.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Quiz$QuizIdentifier.newBuilder(this.id_);
            builder.mergeFrom(value);
            this.id_ = (Quiz$QuizIdentifier)builder.buildPartial();
        } else {
            this.id_ = value;
        }
        this.bitField0_ |= 0x1;
    }

    public static QueueQuizBuilder newBuilder() {
        return (QueueQuizBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static QueueOuterClass$QueueQuiz parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueueOuterClass$QueueQuiz parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDescription(String value) {
        value.getClass();
        this.description_ = value;
    }

    private void setDescriptionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.description_ = byteString.toStringUtf8();
    }

    private void setId(Quiz$QuizIdentifier identifier) {
        identifier.getClass();
        this.id_ = identifier;
        this.bitField0_ |= 0x1;
    }

    private void setTitle(String value) {
        value.getClass();
        this.title_ = value;
    }

    private void setTitleBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.title_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueueOuterClass$QueueQuiz();
            }
            case NEW_BUILDER: {
                return new QueueQuizBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0208", new Object[]{"bitField0_", "id_", "title_", "description_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily created once, double-checked under the class lock.
                Parser newParser;
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (QueueOuterClass$QueueQuiz.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
        }
        throw null;
    }

    public String getDescription() {
        return this.description_;
    }

    public ByteString getDescriptionBytes() {
        return ByteString.copyFromUtf8(this.description_);
    }

    public Quiz$QuizIdentifier getId() {
        Quiz$QuizIdentifier identifier = this.id_;
        return identifier == null ? Quiz$QuizIdentifier.getDefaultInstance() : identifier;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public boolean hasId() {
        return (this.bitField0_ & 0x1) != 0;
    }

    public static QueueQuizBuilder newBuilder(QueueOuterClass$QueueQuiz prototype) {
        return (QueueQuizBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueueOuterClass$QueueQuiz parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueueOuterClass$QueueQuiz parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static QueueOuterClass$QueueQuiz parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QueueOuterClass$QueueQuiz parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static QueueOuterClass$QueueQuiz parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueueOuterClass$QueueQuiz parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueueOuterClass$QueueQuiz parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueueOuterClass$QueueQuiz parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueueOuterClass$QueueQuiz parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueueOuterClass$QueueQuiz parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
