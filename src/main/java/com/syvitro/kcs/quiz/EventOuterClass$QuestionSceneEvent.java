package com.syvitro.kcs.quiz;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.quiz.models.QuestionOuterClass$Question;
import com.syvitro.kcs.quiz.models.SubquestionOuterClass$Subquestion;
import com.syvitro.kcs.quiz.models.UserSelectionOuterClass$UserSelection;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppEventSource;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.QuestionSceneEventBuilder;

public final class EventOuterClass$QuestionSceneEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final int QUESTION_FIELD_NUMBER = 1;
    public static final int SUBQUESTIONS_FIELD_NUMBER = 2;
    public static final int USERSELECTION_FIELD_NUMBER = 3;
    private static final EventOuterClass$QuestionSceneEvent DEFAULT_INSTANCE = new EventOuterClass$QuestionSceneEvent();
    private int bitField0_;
    private QuestionOuterClass$Question question_;
    private UserSelectionOuterClass$UserSelection userSelection_;
    private ProtobufList subquestions_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(EventOuterClass$QuestionSceneEvent.class, DEFAULT_INSTANCE);
    }

    private EventOuterClass$QuestionSceneEvent() {
    }

    private void addAllSubquestions(Iterable<? extends SubquestionOuterClass$Subquestion> iterable) {
        ensureSubquestionsIsMutable();
        AbstractMessageLite.addAll(iterable, subquestions_);
    }

    private void addSubquestions(SubquestionOuterClass$Subquestion subquestion) {
        subquestion.getClass();
        ensureSubquestionsIsMutable();
        subquestions_.add(subquestion);
    }

    private void clearQuestion() {
        question_ = null;
        bitField0_ &= ~1;
    }

    private void clearSubquestions() {
        subquestions_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearUserSelection() {
        userSelection_ = null;
        bitField0_ &= ~2;
    }

    private void ensureSubquestionsIsMutable() {
        ProtobufList subquestions = this.subquestions_;
        if (!subquestions.isModifiable()) {
            this.subquestions_ = GeneratedMessageLite.mutableCopy(subquestions);
        }
    }

    // Static entry points through which the builder reaches the private mutators.
    public static void accessAddAllSubquestions(EventOuterClass$QuestionSceneEvent event, ArrayList list) {
        event.addAllSubquestions(list);
    }

    public static void accessSetQuestion(EventOuterClass$QuestionSceneEvent event, QuestionOuterClass$Question question) {
        event.setQuestion(question);
    }

    public static EventOuterClass$QuestionSceneEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeQuestion(QuestionOuterClass$Question question_) {
        question_.getClass();
        QuestionOuterClass$Question current = this.question_;
        if (current != null && current != QuestionOuterClass$Question.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = QuestionOuterClass$Question.newBuilder(this.question_);
            builder.mergeFrom(question_);
            this.question_ = (QuestionOuterClass$Question) builder.buildPartial();
        } else {
            this.question_ = question_;
        }
        bitField0_ |= 1;
    }

    private void mergeUserSelection(UserSelectionOuterClass$UserSelection userSelection_) {
        userSelection_.getClass();
        UserSelectionOuterClass$UserSelection current = this.userSelection_;
        if (current != null && current != UserSelectionOuterClass$UserSelection.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UserSelectionOuterClass$UserSelection.newBuilder(this.userSelection_);
            builder.mergeFrom(userSelection_);
            this.userSelection_ = (UserSelectionOuterClass$UserSelection) builder.buildPartial();
        } else {
            this.userSelection_ = userSelection_;
        }
        bitField0_ |= 2;
    }

    public static QuestionSceneEventBuilder newBuilder() {
        return (QuestionSceneEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventOuterClass$QuestionSceneEvent parseDelimitedFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventOuterClass$QuestionSceneEvent parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeSubquestions(int i) {
        ensureSubquestionsIsMutable();
        subquestions_.remove(i);
    }

    private void setQuestion(QuestionOuterClass$Question question_) {
        question_.getClass();
        this.question_ = question_;
        bitField0_ |= 1;
    }

    private void setSubquestions(int i, SubquestionOuterClass$Subquestion subquestion) {
        subquestion.getClass();
        ensureSubquestionsIsMutable();
        subquestions_.set(i, subquestion);
    }

    private void setUserSelection(UserSelectionOuterClass$UserSelection userSelection_) {
        userSelection_.getClass();
        this.userSelection_ = userSelection_;
        bitField0_ |= 2;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object firstArg, Object secondArg) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$QuestionSceneEvent();
            case NEW_BUILDER:
                return new QuestionSceneEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "question_", "subquestions_", SubquestionOuterClass$Subquestion.class,
                        "userSelection_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\u0001\u0001\u0003\u0003\0\u0001\0\u0001\u1009\0\u0002\u001b\u0003\u1009\u0001",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Parser created;
                    synchronized (EventOuterClass$QuestionSceneEvent.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public QuestionOuterClass$Question getQuestion() {
        QuestionOuterClass$Question question_ = this.question_;
        return question_ == null ? QuestionOuterClass$Question.getDefaultInstance() : question_;
    }

    public SubquestionOuterClass$Subquestion getSubquestions(int i) {
        return (SubquestionOuterClass$Subquestion) subquestions_.get(i);
    }

    public int getSubquestionsCount() {
        return subquestions_.size();
    }

    public List<SubquestionOuterClass$Subquestion> getSubquestionsList() {
        return subquestions_;
    }

    public AppEventSource getSubquestionsOrBuilder(int i) {
        return (AppEventSource) subquestions_.get(i);
    }

    public List<? extends AppEventSource> getSubquestionsOrBuilderList() {
        return subquestions_;
    }

    public UserSelectionOuterClass$UserSelection getUserSelection() {
        UserSelectionOuterClass$UserSelection userSelection_ = this.userSelection_;
        return userSelection_ == null ? UserSelectionOuterClass$UserSelection.getDefaultInstance() : userSelection_;
    }

    public boolean hasQuestion() {
        return (bitField0_ & 1) != 0;
    }

    public boolean hasUserSelection() {
        return (bitField0_ & 2) != 0;
    }

    public static QuestionSceneEventBuilder newBuilder(EventOuterClass$QuestionSceneEvent event) {
        return (QuestionSceneEventBuilder) DEFAULT_INSTANCE.createBuilder(event);
    }

    public static EventOuterClass$QuestionSceneEvent parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static EventOuterClass$QuestionSceneEvent parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static EventOuterClass$QuestionSceneEvent parseFrom(ByteString string) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static EventOuterClass$QuestionSceneEvent parseFrom(ByteString string, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, registry);
    }

    private void addSubquestions(int i, SubquestionOuterClass$Subquestion subquestion) {
        subquestion.getClass();
        ensureSubquestionsIsMutable();
        subquestions_.add(i, subquestion);
    }

    public static EventOuterClass$QuestionSceneEvent parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EventOuterClass$QuestionSceneEvent parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static EventOuterClass$QuestionSceneEvent parseFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventOuterClass$QuestionSceneEvent parseFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static EventOuterClass$QuestionSceneEvent parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$QuestionSceneEvent parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
