package com.syvitro.kcs.socket.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.models.Enum$ActivableEnum;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.syvitro.kcs.models.MessageBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class CapacitiesOuterClass$Capacities extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ALLSINGERROTATIONGROUPSQUEUEFORADMINS_FIELD_NUMBER = 1;
    public static final int CANHANDLECOMMUNITYADDTOQUEUE_FIELD_NUMBER = 2;
    public static final int CANHANDLEQUIZADDTOQUEUE_FIELD_NUMBER = 3;
    private static final CapacitiesOuterClass$Capacities DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    private int allSingerRotationGroupsQueueForAdmins_;
    private int canHandleCommunityAddToQueue_;
    private int canHandleQuizAddToQueue_;

    static {
        CapacitiesOuterClass$Capacities defaultInstance = new CapacitiesOuterClass$Capacities();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(CapacitiesOuterClass$Capacities.class, defaultInstance);
    }

    private CapacitiesOuterClass$Capacities() {
        super();
    }

    private void clearAllSingerRotationGroupsQueueForAdmins() {
        this.allSingerRotationGroupsQueueForAdmins_ = 0;
    }

    private void clearCanHandleCommunityAddToQueue() {
        this.canHandleCommunityAddToQueue_ = 0;
    }

    private void clearCanHandleQuizAddToQueue() {
        this.canHandleQuizAddToQueue_ = 0;
    }

    public static CapacitiesOuterClass$Capacities getDefaultInstance() {
        return CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE;
    }

    public static CapacitiesOuterClass$Capacities parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE, buffer);
    }

    public static Parser parser() {
        return CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE.getParserForType();
    }

    private void setAllSingerRotationGroupsQueueForAdmins(Enum$ActivableEnum value) {
        this.allSingerRotationGroupsQueueForAdmins_ = value.getNumber();
    }

    private void setAllSingerRotationGroupsQueueForAdminsValue(int value) {
        this.allSingerRotationGroupsQueueForAdmins_ = value;
    }

    public static void applyAllSingerRotationGroupsQueueForAdmins(CapacitiesOuterClass$Capacities capacities, Enum$ActivableEnum value) {
        capacities.setAllSingerRotationGroupsQueueForAdmins(value);
    }

    private void setCanHandleCommunityAddToQueue(Enum$ActivableEnum value) {
        this.canHandleCommunityAddToQueue_ = value.getNumber();
    }

    private void setCanHandleCommunityAddToQueueValue(int value) {
        this.canHandleCommunityAddToQueue_ = value;
    }

    public static void applyCanHandleCommunityAddToQueue(CapacitiesOuterClass$Capacities capacities, Enum$ActivableEnum value) {
        capacities.setCanHandleCommunityAddToQueue(value);
    }

    private void setCanHandleQuizAddToQueue(Enum$ActivableEnum value) {
        this.canHandleQuizAddToQueue_ = value.getNumber();
    }

    private void setCanHandleQuizAddToQueueValue(int value) {
        this.canHandleQuizAddToQueue_ = value;
    }

    public static void applyCanHandleQuizAddToQueue(CapacitiesOuterClass$Capacities capacities, Enum$ActivableEnum value) {
        capacities.setCanHandleQuizAddToQueue(value);
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch(method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new CapacitiesOuterClass$Capacities();
            }
            case NEW_BUILDER: {
                return new MessageBuilder(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\f\u0003\f", new Object[]{"allSingerRotationGroupsQueueForAdmins_", "canHandleCommunityAddToQueue_", "canHandleQuizAddToQueue_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = CapacitiesOuterClass$Capacities.PARSER;
                if(parser == null) {
                    Class lock = CapacitiesOuterClass$Capacities.class;
                    synchronized(lock) {
                        Parser currentParser = CapacitiesOuterClass$Capacities.PARSER;
                        if(currentParser == null) {
                            Parser newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE);
                            CapacitiesOuterClass$Capacities.PARSER = newParser;
                            return newParser;
                        }
                        return currentParser;
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public Enum$ActivableEnum getAllSingerRotationGroupsQueueForAdmins() {
        Enum$ActivableEnum value = Enum$ActivableEnum.forNumber(this.allSingerRotationGroupsQueueForAdmins_);
        return value == null ? Enum$ActivableEnum.UNRECOGNIZED : value;
    }

    public int getAllSingerRotationGroupsQueueForAdminsValue() {
        return this.allSingerRotationGroupsQueueForAdmins_;
    }

    public Enum$ActivableEnum getCanHandleCommunityAddToQueue() {
        Enum$ActivableEnum value = Enum$ActivableEnum.forNumber(this.canHandleCommunityAddToQueue_);
        return value == null ? Enum$ActivableEnum.UNRECOGNIZED : value;
    }

    public int getCanHandleCommunityAddToQueueValue() {
        return this.canHandleCommunityAddToQueue_;
    }

    public Enum$ActivableEnum getCanHandleQuizAddToQueue() {
        Enum$ActivableEnum value = Enum$ActivableEnum.forNumber(this.canHandleQuizAddToQueue_);
        return value == null ? Enum$ActivableEnum.UNRECOGNIZED : value;
    }

    public int getCanHandleQuizAddToQueueValue() {
        return this.canHandleQuizAddToQueue_;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder)CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE.createBuilder();
    }

    public static MessageBuilder newBuilder(CapacitiesOuterClass$Capacities prototype) {
        return (MessageBuilder)CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static CapacitiesOuterClass$Capacities parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE, input);
    }

    public static CapacitiesOuterClass$Capacities parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE, input, registry);
    }

    public static CapacitiesOuterClass$Capacities parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE, buffer, registry);
    }

    public static CapacitiesOuterClass$Capacities parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE, input);
    }

    public static CapacitiesOuterClass$Capacities parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE, input, registry);
    }

    public static CapacitiesOuterClass$Capacities parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE, input);
    }

    public static CapacitiesOuterClass$Capacities parseFrom(InputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE, input, registry);
    }

    public static CapacitiesOuterClass$Capacities parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE, data);
    }

    public static CapacitiesOuterClass$Capacities parseFrom(ByteString data, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE, data, registry);
    }

    public static CapacitiesOuterClass$Capacities parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE, data);
    }

    public static CapacitiesOuterClass$Capacities parseFrom(byte[] data, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(CapacitiesOuterClass$Capacities.DEFAULT_INSTANCE, data, registry);
    }
}
