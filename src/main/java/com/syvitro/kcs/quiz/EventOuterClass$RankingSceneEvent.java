package com.syvitro.kcs.quiz;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.quiz.models.UserStatsOuterClass$UserStats;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.RankingSceneEventBuilder;
import unnamed.UserStatsOrBuilder;

public final class EventOuterClass$RankingSceneEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CANSTARTINTERLUDE_FIELD_NUMBER = 4;
    private static volatile Parser PARSER;
    public static final int STATS_FIELD_NUMBER = 1;
    private static final EventOuterClass$RankingSceneEvent DEFAULT_INSTANCE = new EventOuterClass$RankingSceneEvent();
    private boolean canStartInterlude_;
    private ProtobufList stats_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(EventOuterClass$RankingSceneEvent.class, DEFAULT_INSTANCE);
    }

    private EventOuterClass$RankingSceneEvent() {
    }

    private void addAllStats(Iterable<? extends UserStatsOuterClass$UserStats> iterable) {
        ensureStatsIsMutable();
        AbstractMessageLite.addAll(iterable, stats_);
    }

    private void addStats(UserStatsOuterClass$UserStats stats) {
        stats.getClass();
        ensureStatsIsMutable();
        stats_.add(stats);
    }

    private void clearCanStartInterlude() {
        canStartInterlude_ = false;
    }

    private void clearStats() {
        stats_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureStatsIsMutable() {
        ProtobufList stats = this.stats_;
        if (!stats.isModifiable()) {
            this.stats_ = GeneratedMessageLite.mutableCopy(stats);
        }
    }

    // Static entry points through which the builder reaches the private mutators.
    public static void accessAddAllStats(EventOuterClass$RankingSceneEvent event, ArrayList list) {
        event.addAllStats(list);
    }

    public static void accessSetCanStartInterlude(EventOuterClass$RankingSceneEvent event, boolean value) {
        event.setCanStartInterlude(value);
    }

    public static EventOuterClass$RankingSceneEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RankingSceneEventBuilder newBuilder() {
        return (RankingSceneEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventOuterClass$RankingSceneEvent parseDelimitedFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventOuterClass$RankingSceneEvent parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeStats(int i) {
        ensureStatsIsMutable();
        stats_.remove(i);
    }

    private void setCanStartInterlude(boolean canStartInterlude_) {
        this.canStartInterlude_ = canStartInterlude_;
    }

    private void setStats(int i, UserStatsOuterClass$UserStats stats) {
        stats.getClass();
        ensureStatsIsMutable();
        stats_.set(i, stats);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object firstArg, Object secondArg) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$RankingSceneEvent();
            case NEW_BUILDER:
                return new RankingSceneEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"stats_", UserStatsOuterClass$UserStats.class, "canStartInterlude_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0004\u0002\0\u0001\0\u0001\u001b\u0004\u0007", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Parser created;
                    synchronized (EventOuterClass$RankingSceneEvent.class) {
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

    public UserStatsOuterClass$UserStats getStats(int i) {
        return (UserStatsOuterClass$UserStats) stats_.get(i);
    }

    public int getStatsCount() {
        return stats_.size();
    }

    public List<UserStatsOuterClass$UserStats> getStatsList() {
        return stats_;
    }

    public UserStatsOrBuilder getStatsOrBuilder(int i) {
        return (UserStatsOrBuilder) stats_.get(i);
    }

    public List<? extends UserStatsOrBuilder> getStatsOrBuilderList() {
        return stats_;
    }

    public static RankingSceneEventBuilder newBuilder(EventOuterClass$RankingSceneEvent event) {
        return (RankingSceneEventBuilder) DEFAULT_INSTANCE.createBuilder(event);
    }

    public static EventOuterClass$RankingSceneEvent parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static EventOuterClass$RankingSceneEvent parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static EventOuterClass$RankingSceneEvent parseFrom(ByteString string) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static EventOuterClass$RankingSceneEvent parseFrom(ByteString string, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, registry);
    }

    private void addStats(int i, UserStatsOuterClass$UserStats stats) {
        stats.getClass();
        ensureStatsIsMutable();
        stats_.add(i, stats);
    }

    public static EventOuterClass$RankingSceneEvent parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EventOuterClass$RankingSceneEvent parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static EventOuterClass$RankingSceneEvent parseFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventOuterClass$RankingSceneEvent parseFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static EventOuterClass$RankingSceneEvent parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$RankingSceneEvent parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
