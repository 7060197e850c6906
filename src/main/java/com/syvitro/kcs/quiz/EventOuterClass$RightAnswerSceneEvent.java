package com.syvitro.kcs.quiz;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.quiz.models.QuestionOuterClass$Question;
import com.syvitro.kcs.quiz.models.UserSelectionOuterClass$UserSelection;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.RightAnswerSceneEventBuilder;

public final class EventOuterClass$RightAnswerSceneEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CANSTARTINTERLUDE_FIELD_NUMBER = 4;
    private static volatile Parser PARSER;
    public static final int QUESTION_FIELD_NUMBER = 1;
    public static final int RIGHTANSWERID_FIELD_NUMBER = 2;
    public static final int USERSELECTION_FIELD_NUMBER = 3;
    private static final EventOuterClass$RightAnswerSceneEvent DEFAULT_INSTANCE = new EventOuterClass$RightAnswerSceneEvent();
    private int bitField0_;
    private boolean canStartInterlude_;
    private QuestionOuterClass$Question question_;
    private int rightAnswerId_;
    private UserSelectionOuterClass$UserSelection userSelection_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventOuterClass$RightAnswerSceneEvent.class, DEFAULT_INSTANCE);
    }

    private EventOuterClass$RightAnswerSceneEvent() {
    }

    private void clearCanStartInterlude() {
        canStartInterlude_ = false;
    }

    private void clearQuestion() {
        question_ = null;
        bitField0_ &= ~1;
    }

    private void clearRightAnswerId() {
        rightAnswerId_ = 0;
    }

    private void clearUserSelection() {
        userSelection_ = null;
        bitField0_ &= ~2;
    }

    // Static entry points through which the builder reaches the private mutators.
    public static void accessSetCanStartInterlude(EventOuterClass$RightAnswerSceneEvent event, boolean value) {
        event.setCanStartInterlude(value);
    }

    public static void accessSetQuestion(EventOuterClass$RightAnswerSceneEvent event, QuestionOuterClass$Question question) {
        event.setQuestion(question);
    }

    public static EventOuterClass$RightAnswerSceneEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void accessSetRightAnswerId(EventOuterClass$RightAnswerSceneEvent event, int i) {
        event.setRightAnswerId(i);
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

    public static RightAnswerSceneEventBuilder newBuilder() {
        return (RightAnswerSceneEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventOuterClass$RightAnswerSceneEvent parseDelimitedFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventOuterClass$RightAnswerSceneEvent parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCanStartInterlude(boolean canStartInterlude_) {
        this.canStartInterlude_ = canStartInterlude_;
    }

    private void setQuestion(QuestionOuterClass$Question question_) {
        question_.getClass();
        this.question_ = question_;
        bitField0_ |= 1;
    }

    private void setRightAnswerId(int rightAnswerId_) {
        this.rightAnswerId_ = rightAnswerId_;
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
                return new EventOuterClass$RightAnswerSceneEvent();
            case NEW_BUILDER:
                return new RightAnswerSceneEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "question_", "rightAnswerId_", "userSelection_", "canStartInterlude_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1009\0\u0002\u000b\u0003\u1009\u0001\u0004\u0007",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Parser created;
                    synchronized (EventOuterClass$RightAnswerSceneEvent.class) {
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

    public boolean getCanStartInterlude() {
        return canStartInterlude_;
    }

    public QuestionOuterClass$Question getQuestion() {
        QuestionOuterClass$Question question_ = this.question_;
        return question_ == null ? QuestionOuterClass$Question.getDefaultInstance() : question_;
    }

    public int getRightAnswerId() {
        return rightAnswerId_;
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

    public static RightAnswerSceneEventBuilder newBuilder(EventOuterClass$RightAnswerSceneEvent event) {
        return (RightAnswerSceneEventBuilder) DEFAULT_INSTANCE.createBuilder(event);
    }

    public static EventOuterClass$RightAnswerSceneEvent parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static EventOuterClass$RightAnswerSceneEvent parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static EventOuterClass$RightAnswerSceneEvent parseFrom(ByteString string) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static EventOuterClass$RightAnswerSceneEvent parseFrom(ByteString string, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, registry);
    }

    public static EventOuterClass$RightAnswerSceneEvent parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EventOuterClass$RightAnswerSceneEvent parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static EventOuterClass$RightAnswerSceneEvent parseFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventOuterClass$RightAnswerSceneEvent parseFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static EventOuterClass$RightAnswerSceneEvent parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$RightAnswerSceneEvent parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
