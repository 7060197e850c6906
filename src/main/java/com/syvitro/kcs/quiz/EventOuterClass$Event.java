package com.syvitro.kcs.quiz;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.QuizEventBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ScopeResolver;

public final class EventOuterClass$Event extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ENDSCENE_FIELD_NUMBER = 5;
    public static final int INTERLUDESCENE_FIELD_NUMBER = 7;
    private static volatile Parser PARSER;
    public static final int QUESTIONSCENE_FIELD_NUMBER = 2;
    public static final int RANKINGSCENE_FIELD_NUMBER = 4;
    public static final int READYSCENE_FIELD_NUMBER = 1;
    public static final int RIGHTANSWERSCENE_FIELD_NUMBER = 3;
    public static final int STATSUPDATE_FIELD_NUMBER = 6;
    private static final EventOuterClass$Event DEFAULT_INSTANCE = new EventOuterClass$Event();
    private Object type_;
    private int typeCase_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventOuterClass$Event.class, DEFAULT_INSTANCE);
    }

    private EventOuterClass$Event() {
    }

    private void clearEndScene() {
        if (typeCase_ == 5) {
            typeCase_ = 0;
            type_ = null;
        }
    }

    private void clearInterludeScene() {
        if (typeCase_ == 7) {
            typeCase_ = 0;
            type_ = null;
        }
    }

    private void clearQuestionScene() {
        if (typeCase_ == 2) {
            typeCase_ = 0;
            type_ = null;
        }
    }

    private void clearRankingScene() {
        if (typeCase_ == 4) {
            typeCase_ = 0;
            type_ = null;
        }
    }

    private void clearReadyScene() {
        if (typeCase_ == 1) {
            typeCase_ = 0;
            type_ = null;
        }
    }

    private void clearRightAnswerScene() {
        if (typeCase_ == 3) {
            typeCase_ = 0;
            type_ = null;
        }
    }

    private void clearStatsUpdate() {
        if (typeCase_ == 6) {
            typeCase_ = 0;
            type_ = null;
        }
    }

    private void clearType() {
        typeCase_ = 0;
        type_ = null;
    }

    // Static entry points through which the builder reaches the private mutators.
    public static void accessSetEndScene(EventOuterClass$Event event, EventOuterClass$EndSceneEvent scene) {
        event.setEndScene(scene);
    }

    public static void accessSetInterludeScene(EventOuterClass$Event event, EmptyOuterClass$Empty empty) {
        event.setInterludeScene(empty);
    }

    public static EventOuterClass$Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void accessSetQuestionScene(EventOuterClass$Event event, EventOuterClass$QuestionSceneEvent scene) {
        event.setQuestionScene(scene);
    }

    public static void accessSetRankingScene(EventOuterClass$Event event, EventOuterClass$RankingSceneEvent scene) {
        event.setRankingScene(scene);
    }

    public static void accessSetReadyScene(EventOuterClass$Event event, EmptyOuterClass$Empty empty) {
        event.setReadyScene(empty);
    }

    public static void accessSetRightAnswerScene(EventOuterClass$Event event, EventOuterClass$RightAnswerSceneEvent scene) {
        event.setRightAnswerScene(scene);
    }

    private void mergeEndScene(EventOuterClass$EndSceneEvent type_) {
        type_.getClass();
        if (typeCase_ == 5 && this.type_ != EventOuterClass$EndSceneEvent.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = EventOuterClass$EndSceneEvent.newBuilder((EventOuterClass$EndSceneEvent) this.type_);
            builder.mergeFrom(type_);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = type_;
        }
        typeCase_ = 5;
    }

    private void mergeInterludeScene(EmptyOuterClass$Empty type_) {
        type_.getClass();
        if (typeCase_ == 7 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty) this.type_, type_);
        } else {
            this.type_ = type_;
        }
        typeCase_ = 7;
    }

    private void mergeQuestionScene(EventOuterClass$QuestionSceneEvent type_) {
        type_.getClass();
        if (typeCase_ == 2 && this.type_ != EventOuterClass$QuestionSceneEvent.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = EventOuterClass$QuestionSceneEvent.newBuilder((EventOuterClass$QuestionSceneEvent) this.type_);
            builder.mergeFrom(type_);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = type_;
        }
        typeCase_ = 2;
    }

    private void mergeRankingScene(EventOuterClass$RankingSceneEvent type_) {
        type_.getClass();
        if (typeCase_ == 4 && this.type_ != EventOuterClass$RankingSceneEvent.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = EventOuterClass$RankingSceneEvent.newBuilder((EventOuterClass$RankingSceneEvent) this.type_);
            builder.mergeFrom(type_);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = type_;
        }
        typeCase_ = 4;
    }

    private void mergeReadyScene(EmptyOuterClass$Empty type_) {
        type_.getClass();
        if (typeCase_ == 1 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty) this.type_, type_);
        } else {
            this.type_ = type_;
        }
        typeCase_ = 1;
    }

    private void mergeRightAnswerScene(EventOuterClass$RightAnswerSceneEvent type_) {
        type_.getClass();
        if (typeCase_ == 3 && this.type_ != EventOuterClass$RightAnswerSceneEvent.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = EventOuterClass$RightAnswerSceneEvent.newBuilder((EventOuterClass$RightAnswerSceneEvent) this.type_);
            builder.mergeFrom(type_);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = type_;
        }
        typeCase_ = 3;
    }

    private void mergeStatsUpdate(EventOuterClass$StatsUpdateEvent type_) {
        type_.getClass();
        if (typeCase_ == 6 && this.type_ != EventOuterClass$StatsUpdateEvent.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = EventOuterClass$StatsUpdateEvent.newBuilder((EventOuterClass$StatsUpdateEvent) this.type_);
            builder.mergeFrom(type_);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = type_;
        }
        typeCase_ = 6;
    }

    public static QuizEventBuilder newBuilder() {
        return (QuizEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventOuterClass$Event parseDelimitedFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventOuterClass$Event parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setEndScene(EventOuterClass$EndSceneEvent type_) {
        type_.getClass();
        this.type_ = type_;
        typeCase_ = 5;
    }

    private void setInterludeScene(EmptyOuterClass$Empty type_) {
        type_.getClass();
        this.type_ = type_;
        typeCase_ = 7;
    }

    private void setQuestionScene(EventOuterClass$QuestionSceneEvent type_) {
        type_.getClass();
        this.type_ = type_;
        typeCase_ = 2;
    }

    private void setRankingScene(EventOuterClass$RankingSceneEvent type_) {
        type_.getClass();
        this.type_ = type_;
        typeCase_ = 4;
    }

    private void setReadyScene(EmptyOuterClass$Empty type_) {
        type_.getClass();
        this.type_ = type_;
        typeCase_ = 1;
    }

    private void setRightAnswerScene(EventOuterClass$RightAnswerSceneEvent type_) {
        type_.getClass();
        this.type_ = type_;
        typeCase_ = 3;
    }

    private void setStatsUpdate(EventOuterClass$StatsUpdateEvent type_) {
        type_.getClass();
        this.type_ = type_;
        typeCase_ = 6;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object firstArg, Object secondArg) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$Event();
            case NEW_BUILDER:
                return new QuizEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"type_", "typeCase_", EmptyOuterClass$Empty.class,
                        EventOuterClass$QuestionSceneEvent.class, EventOuterClass$RightAnswerSceneEvent.class,
                        EventOuterClass$RankingSceneEvent.class, EventOuterClass$EndSceneEvent.class,
                        EventOuterClass$StatsUpdateEvent.class, EmptyOuterClass$Empty.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0007\u0001\0\u0001\u0007\u0007\0\0\0\u0001<\0\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0",
                        objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Parser created;
                    synchronized (EventOuterClass$Event.class) {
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

    public EventOuterClass$EndSceneEvent getEndScene() {
        if (typeCase_ == 5) {
            return (EventOuterClass$EndSceneEvent) type_;
        }
        return EventOuterClass$EndSceneEvent.getDefaultInstance();
    }

    public EmptyOuterClass$Empty getInterludeScene() {
        if (typeCase_ == 7) {
            return (EmptyOuterClass$Empty) type_;
        }
        return EmptyOuterClass$Empty.getDefaultInstance();
    }

    public EventOuterClass$QuestionSceneEvent getQuestionScene() {
        if (typeCase_ == 2) {
            return (EventOuterClass$QuestionSceneEvent) type_;
        }
        return EventOuterClass$QuestionSceneEvent.getDefaultInstance();
    }

    public EventOuterClass$RankingSceneEvent getRankingScene() {
        if (typeCase_ == 4) {
            return (EventOuterClass$RankingSceneEvent) type_;
        }
        return EventOuterClass$RankingSceneEvent.getDefaultInstance();
    }

    public EmptyOuterClass$Empty getReadyScene() {
        if (typeCase_ == 1) {
            return (EmptyOuterClass$Empty) type_;
        }
        return EmptyOuterClass$Empty.getDefaultInstance();
    }

    public EventOuterClass$RightAnswerSceneEvent getRightAnswerScene() {
        if (typeCase_ == 3) {
            return (EventOuterClass$RightAnswerSceneEvent) type_;
        }
        return EventOuterClass$RightAnswerSceneEvent.getDefaultInstance();
    }

    public EventOuterClass$StatsUpdateEvent getStatsUpdate() {
        if (typeCase_ == 6) {
            return (EventOuterClass$StatsUpdateEvent) type_;
        }
        return EventOuterClass$StatsUpdateEvent.getDefaultInstance();
    }

    public TypeCase getTypeCase() {
        return TypeCase.forNumber(typeCase_);
    }

    public boolean hasEndScene() {
        return typeCase_ == 5;
    }

    public boolean hasInterludeScene() {
        return typeCase_ == 7;
    }

    public boolean hasQuestionScene() {
        return typeCase_ == 2;
    }

    public boolean hasRankingScene() {
        return typeCase_ == 4;
    }

    public boolean hasReadyScene() {
        return typeCase_ == 1;
    }

    public boolean hasRightAnswerScene() {
        return typeCase_ == 3;
    }

    public boolean hasStatsUpdate() {
        return typeCase_ == 6;
    }

    public static QuizEventBuilder newBuilder(EventOuterClass$Event event) {
        return (QuizEventBuilder) DEFAULT_INSTANCE.createBuilder(event);
    }

    public static EventOuterClass$Event parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static EventOuterClass$Event parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static EventOuterClass$Event parseFrom(ByteString string) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static EventOuterClass$Event parseFrom(ByteString string, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, registry);
    }

    public static EventOuterClass$Event parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EventOuterClass$Event parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static EventOuterClass$Event parseFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventOuterClass$Event parseFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static EventOuterClass$Event parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$Event parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }

    public enum TypeCase {
        READYSCENE(1),
        QUESTIONSCENE(2),
        RIGHTANSWERSCENE(3),
        RANKINGSCENE(4),
        ENDSCENE(5),
        STATSUPDATE(6),
        INTERLUDESCENE(7),
        TYPE_NOT_SET(0);

        private final int value;

        TypeCase(int value) {
            this.value = value;
        }

        public static TypeCase forNumber(int i) {
            switch (i) {
                case 0:
                    return TYPE_NOT_SET;
                case 1:
                    return READYSCENE;
                case 2:
                    return QUESTIONSCENE;
                case 3:
                    return RIGHTANSWERSCENE;
                case 4:
                    return RANKINGSCENE;
                case 5:
                    return ENDSCENE;
                case 6:
                    return STATSUPDATE;
                case 7:
                    return INTERLUDESCENE;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return value;
        }

        @Deprecated
        public static TypeCase valueOf(int i) {
            return forNumber(i);
        }
    }
}
