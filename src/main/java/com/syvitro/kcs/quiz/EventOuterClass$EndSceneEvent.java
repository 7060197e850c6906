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

import unnamed.EndSceneEventBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.UserStatsOrBuilder;

public final class EventOuterClass$EndSceneEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final int STATS_FIELD_NUMBER = 1;
    private static final EventOuterClass$EndSceneEvent DEFAULT_INSTANCE = new EventOuterClass$EndSceneEvent();
    private ProtobufList stats_ = GeneratedMessageLite.emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(EventOuterClass$EndSceneEvent.class, DEFAULT_INSTANCE);
    }

    private EventOuterClass$EndSceneEvent() {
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

    private void clearStats() {
        stats_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureStatsIsMutable() {
        ProtobufList stats = this.stats_;
        if (!stats.isModifiable()) {
            this.stats_ = GeneratedMessageLite.mutableCopy(stats);
        }
    }

    // Static entry point through which the builder reaches the private mutator.
    public static void accessAddAllStats(EventOuterClass$EndSceneEvent event, ArrayList list) {
        event.addAllStats(list);
    }

    public static EventOuterClass$EndSceneEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EndSceneEventBuilder newBuilder() {
        return (EndSceneEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventOuterClass$EndSceneEvent parseDelimitedFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventOuterClass$EndSceneEvent parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeStats(int i) {
        ensureStatsIsMutable();
        stats_.remove(i);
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
                return new EventOuterClass$EndSceneEvent();
            case NEW_BUILDER:
                return new EndSceneEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"stats_", UserStatsOuterClass$UserStats.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Parser created;
                    synchronized (EventOuterClass$EndSceneEvent.class) {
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

    public static EndSceneEventBuilder newBuilder(EventOuterClass$EndSceneEvent event) {
        return (EndSceneEventBuilder) DEFAULT_INSTANCE.createBuilder(event);
    }

    public static EventOuterClass$EndSceneEvent parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static EventOuterClass$EndSceneEvent parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static EventOuterClass$EndSceneEvent parseFrom(ByteString string) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static EventOuterClass$EndSceneEvent parseFrom(ByteString string, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, registry);
    }

    private void addStats(int i, UserStatsOuterClass$UserStats stats) {
        stats.getClass();
        ensureStatsIsMutable();
        stats_.add(i, stats);
    }

    public static EventOuterClass$EndSceneEvent parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EventOuterClass$EndSceneEvent parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static EventOuterClass$EndSceneEvent parseFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventOuterClass$EndSceneEvent parseFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static EventOuterClass$EndSceneEvent parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$EndSceneEvent parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
