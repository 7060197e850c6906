package com.syvitro.kcs.quiz.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.QuestionAnswerOrBuilder;
import unnamed.QuestionBuilder;

public final class QuestionOuterClass$Question extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ANSWERS_FIELD_NUMBER = 2;
    private static final QuestionOuterClass$Question DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int QUESTIONNUMBER_FIELD_NUMBER = 1;
    private ProtobufList answers_;
    private int questionNumber_;

    static {
        QuestionOuterClass$Question question = new QuestionOuterClass$Question();
        DEFAULT_INSTANCE = question;
        GeneratedMessageLite.registerDefaultInstance(QuestionOuterClass$Question.class, question);
    }

    private QuestionOuterClass$Question() {
        super();
        this.answers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllAnswers(Iterable<? extends QuestionAnswerOuterClass$QuestionAnswer> values) {
        this.ensureAnswersIsMutable();
        AbstractMessageLite.addAll(values, this.answers_);
    }

    private void addAnswers(QuestionAnswerOuterClass$QuestionAnswer value) {
        value.getClass();
        this.ensureAnswersIsMutable();
        this.answers_.add(value);
    }

    private void clearAnswers() {
        this.answers_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearQuestionNumber() {
        this.questionNumber_ = 0;
    }

    // Replaces a shared immutable list with a private mutable copy before edits
    private void ensureAnswersIsMutable() {
        ProtobufList protobufList = this.answers_;
        if (!protobufList.isModifiable()) {
            this.answers_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static void withAnswersList(QuestionOuterClass$Question question, ArrayList answers) {
        question.addAllAnswers(answers);
    }

    public static void withQuestionNumber(QuestionOuterClass$Question question, int questionNumber) {
        question.setQuestionNumber(questionNumber);
    }

    public static QuestionOuterClass$Question getDefaultInstance() {
        return QuestionOuterClass$Question.DEFAULT_INSTANCE;
    }

    public static QuestionBuilder newBuilder() {
        return (QuestionBuilder) QuestionOuterClass$Question.DEFAULT_INSTANCE.createBuilder();
    }

    public static QuestionOuterClass$Question parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(QuestionOuterClass$Question.DEFAULT_INSTANCE, inputStream);
    }

    public static QuestionOuterClass$Question parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QuestionOuterClass$Question.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return QuestionOuterClass$Question.DEFAULT_INSTANCE.getParserForType();
    }

    private void removeAnswers(int value) {
        this.ensureAnswersIsMutable();
        this.answers_.remove(value);
    }

    private void setAnswers(int index, QuestionAnswerOuterClass$QuestionAnswer value) {
        value.getClass();
        this.ensureAnswersIsMutable();
        this.answers_.set(index, value);
    }

    private void setQuestionNumber(int value) {
        this.questionNumber_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QuestionOuterClass$Question();
            }
            case NEW_BUILDER: {
                return new QuestionBuilder(QuestionOuterClass$Question.DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                // Field layout descriptor consumed by the protobuf runtime
                return GeneratedMessageLite.newMessageInfo(QuestionOuterClass$Question.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u000b\u0002\u001b", new Object[]{"questionNumber_", "answers_", QuestionAnswerOuterClass$QuestionAnswer.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return QuestionOuterClass$Question.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = QuestionOuterClass$Question.PARSER;
                Class<QuestionOuterClass$Question> lockClass = QuestionOuterClass$Question.class;
                if (parser == null) {
                    synchronized (lockClass) {
                        parser = QuestionOuterClass$Question.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(QuestionOuterClass$Question.DEFAULT_INSTANCE);
                            QuestionOuterClass$Question.PARSER = parser;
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

    public QuestionAnswerOuterClass$QuestionAnswer getAnswers(int index) {
        return (QuestionAnswerOuterClass$QuestionAnswer) this.answers_.get(index);
    }

    public int getAnswersCount() {
        return this.answers_.size();
    }

    public List<QuestionAnswerOuterClass$QuestionAnswer> getAnswersList() {
        return this.answers_;
    }

    public QuestionAnswerOrBuilder getAnswersOrBuilder(int index) {
        return (QuestionAnswerOrBuilder) this.answers_.get(index);
    }

    public List<? extends QuestionAnswerOrBuilder> getAnswersOrBuilderList() {
        return this.answers_;
    }

    public int getQuestionNumber() {
        return this.questionNumber_;
    }

    public static QuestionBuilder newBuilder(QuestionOuterClass$Question prototype) {
        return (QuestionBuilder) QuestionOuterClass$Question.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QuestionOuterClass$Question parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(QuestionOuterClass$Question.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QuestionOuterClass$Question parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QuestionOuterClass$Question.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QuestionOuterClass$Question parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QuestionOuterClass$Question.DEFAULT_INSTANCE, data);
    }

    public static QuestionOuterClass$Question parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QuestionOuterClass$Question.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    private void addAnswers(int index, QuestionAnswerOuterClass$QuestionAnswer value) {
        value.getClass();
        this.ensureAnswersIsMutable();
        this.answers_.add(index, value);
    }

    public static QuestionOuterClass$Question parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QuestionOuterClass$Question.DEFAULT_INSTANCE, data);
    }

    public static QuestionOuterClass$Question parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QuestionOuterClass$Question.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QuestionOuterClass$Question parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(QuestionOuterClass$Question.DEFAULT_INSTANCE, input);
    }

    public static QuestionOuterClass$Question parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(QuestionOuterClass$Question.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static QuestionOuterClass$Question parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(QuestionOuterClass$Question.DEFAULT_INSTANCE, input);
    }

    public static QuestionOuterClass$Question parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(QuestionOuterClass$Question.DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
