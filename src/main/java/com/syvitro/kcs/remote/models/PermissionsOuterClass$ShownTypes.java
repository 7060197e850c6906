package com.syvitro.kcs.remote.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ShownTypesBuilder;

public final class PermissionsOuterClass$ShownTypes extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BATTLE_FIELD_NUMBER = 4;
    public static final int COMMUNITY_FIELD_NUMBER = 2;
    public static final int KARAOKE_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int QUIZ_FIELD_NUMBER = 3;
    private static final PermissionsOuterClass$ShownTypes DEFAULT_INSTANCE = new PermissionsOuterClass$ShownTypes();
    private boolean battle_;
    private int bitField0_;
    private boolean community_;
    private boolean karaoke_;
    private boolean quiz_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PermissionsOuterClass$ShownTypes.class, DEFAULT_INSTANCE);
    }

    private PermissionsOuterClass$ShownTypes() {
    }

    private void clearBattle() {
        this.bitField0_ &= -9;
        this.battle_ = false;
    }

    private void clearCommunity() {
        this.bitField0_ &= -3;
        this.community_ = false;
    }

    private void clearKaraoke() {
        this.bitField0_ &= -2;
        this.karaoke_ = false;
    }

    private void clearQuiz() {
        this.bitField0_ &= -5;
        this.quiz_ = false;
    }

    public static void applyBattle(PermissionsOuterClass$ShownTypes shownTypes, boolean value) {
        shownTypes.setBattle(value);
    }

    public static void applyKaraoke(PermissionsOuterClass$ShownTypes shownTypes, boolean value) {
        shownTypes.setKaraoke(value);
    }

    public static PermissionsOuterClass$ShownTypes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ShownTypesBuilder newBuilder() {
        return (ShownTypesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PermissionsOuterClass$ShownTypes parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PermissionsOuterClass$ShownTypes parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBattle(boolean value) {
        this.bitField0_ |= 8;
        this.battle_ = value;
    }

    private void setCommunity(boolean value) {
        this.bitField0_ |= 2;
        this.community_ = value;
    }

    private void setKaraoke(boolean value) {
        this.bitField0_ |= 1;
        this.karaoke_ = value;
    }

    private void setQuiz(boolean value) {
        this.bitField0_ |= 4;
        this.quiz_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PermissionsOuterClass$ShownTypes();
            case NEW_BUILDER:
                return new ShownTypesBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1007\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003", new Object[]{"bitField0_", "karaoke_", "community_", "quiz_", "battle_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PermissionsOuterClass$ShownTypes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public boolean getBattle() {
        return this.battle_;
    }

    public boolean getCommunity() {
        return this.community_;
    }

    public boolean getKaraoke() {
        return this.karaoke_;
    }

    public boolean getQuiz() {
        return this.quiz_;
    }

    public boolean hasBattle() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasCommunity() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasKaraoke() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasQuiz() {
        return (this.bitField0_ & 4) != 0;
    }

    public static ShownTypesBuilder newBuilder(PermissionsOuterClass$ShownTypes shownTypes) {
        return (ShownTypesBuilder) DEFAULT_INSTANCE.createBuilder(shownTypes);
    }

    public static PermissionsOuterClass$ShownTypes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PermissionsOuterClass$ShownTypes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PermissionsOuterClass$ShownTypes parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PermissionsOuterClass$ShownTypes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PermissionsOuterClass$ShownTypes parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PermissionsOuterClass$ShownTypes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PermissionsOuterClass$ShownTypes parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PermissionsOuterClass$ShownTypes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PermissionsOuterClass$ShownTypes parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PermissionsOuterClass$ShownTypes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
