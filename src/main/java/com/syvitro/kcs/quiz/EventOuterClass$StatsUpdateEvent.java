package com.syvitro.kcs.quiz;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.quiz.models.UserStatsOuterClass$UserStats;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import unnamed.StatsUpdateEventBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventOuterClass$StatsUpdateEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER;
    public static final int STATS_FIELD_NUMBER = 1;
    private static final EventOuterClass$StatsUpdateEvent DEFAULT_INSTANCE = new EventOuterClass$StatsUpdateEvent();
    private int bitField0_;
    private UserStatsOuterClass$UserStats stats_;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventOuterClass$StatsUpdateEvent.class, DEFAULT_INSTANCE);
    }

    private EventOuterClass$StatsUpdateEvent() {
    }

    private void clearStats() {
        stats_ = null;
        bitField0_ &= ~1;
    }

    public static EventOuterClass$StatsUpdateEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeStats(UserStatsOuterClass$UserStats stats_) {
        stats_.getClass();
        UserStatsOuterClass$UserStats current = this.stats_;
        if (current != null && current != UserStatsOuterClass$UserStats.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UserStatsOuterClass$UserStats.newBuilder(this.stats_);
            builder.mergeFrom(stats_);
            this.stats_ = (UserStatsOuterClass$UserStats) builder.buildPartial();
        } else {
            this.stats_ = stats_;
        }
        bitField0_ |= 1;
    }

    public static StatsUpdateEventBuilder newBuilder() {
        return (StatsUpdateEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventOuterClass$StatsUpdateEvent parseDelimitedFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventOuterClass$StatsUpdateEvent parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setStats(UserStatsOuterClass$UserStats stats_) {
        stats_.getClass();
        this.stats_ = stats_;
        bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke invoke, Object firstArg, Object secondArg) {
        switch (invoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$StatsUpdateEvent();
            case NEW_BUILDER:
                return new StatsUpdateEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "stats_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Parser created;
                    synchronized (EventOuterClass$StatsUpdateEvent.class) {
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

    public UserStatsOuterClass$UserStats getStats() {
        UserStatsOuterClass$UserStats stats_ = this.stats_;
        return stats_ == null ? UserStatsOuterClass$UserStats.getDefaultInstance() : stats_;
    }

    public boolean hasStats() {
        return (bitField0_ & 1) != 0;
    }

    public static StatsUpdateEventBuilder newBuilder(EventOuterClass$StatsUpdateEvent event) {
        return (StatsUpdateEventBuilder) DEFAULT_INSTANCE.createBuilder(event);
    }

    public static EventOuterClass$StatsUpdateEvent parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static EventOuterClass$StatsUpdateEvent parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
    }

    public static EventOuterClass$StatsUpdateEvent parseFrom(ByteString string) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string);
    }

    public static EventOuterClass$StatsUpdateEvent parseFrom(ByteString string, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, registry);
    }

    public static EventOuterClass$StatsUpdateEvent parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EventOuterClass$StatsUpdateEvent parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
    }

    public static EventOuterClass$StatsUpdateEvent parseFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static EventOuterClass$StatsUpdateEvent parseFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
    }

    public static EventOuterClass$StatsUpdateEvent parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$StatsUpdateEvent parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
    }
}
