package com.syvitro.kcs.player.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.EnumChecks;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Song$SongModBattle extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Song$SongModBattle DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SUBTYPE_FIELD_NUMBER = 1;
    private int subtype_;

    public enum Subtype implements EnumLite {
        UNKNOWN(0),
        FREE_FOR_ALL(1),
        VERSUS(2),
        UNRECOGNIZED(-1);

        public static final int FREE_FOR_ALL_VALUE = 1;
        public static final int UNKNOWN_VALUE = 0;
        public static final int VERSUS_VALUE = 2;
        private static final EnumLiteMap internalValueMap = new SongModBattleSubtypeMap();
        private final int value;

        Subtype(int value) {
            this.value = value;
        }

        @Deprecated
        public static Subtype valueOf(int i) {
            return forNumber(i);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                EnumChecks.throwUnrecognized();
                throw null;
            }
            return this.value;
        }

        public static Subtype forNumber(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i == 1) {
                return FREE_FOR_ALL;
            }
            if (i != 2) {
                return null;
            }
            return VERSUS;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return SongModBattleSubtypeVerifier.INSTANCE;
        }
    }

    private Song$SongModBattle() {
    }

    private void clearSubtype() {
        this.subtype_ = 0;
    }

    // Entry point for the builder; sets the subtype value 1 (FREE_FOR_ALL).
    public static void applyFreeForAll(Song$SongModBattle battle) {
        battle.setSubtypeValue(1);
    }

    public static Song$SongModBattle getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SongModBattleBuilder newBuilder() {
        return (SongModBattleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Song$SongModBattle parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Song$SongModBattle parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSubtype(Subtype subtype) {
        this.subtype_ = subtype.getNumber();
    }

    private void setSubtypeValue(int i) {
        this.subtype_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Song$SongModBattle();
            case NEW_BUILDER:
                return new SongModBattleBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\f", new Object[]{"subtype_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Song$SongModBattle.class) {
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

    public Subtype getSubtype() {
        Subtype forNumber = Subtype.forNumber(this.subtype_);
        return forNumber == null ? Subtype.UNRECOGNIZED : forNumber;
    }

    public int getSubtypeValue() {
        return this.subtype_;
    }

    static {
        Song$SongModBattle battle = new Song$SongModBattle();
        DEFAULT_INSTANCE = battle;
        GeneratedMessageLite.registerDefaultInstance(Song$SongModBattle.class, battle);
    }

    public static SongModBattleBuilder newBuilder(Song$SongModBattle battle) {
        return (SongModBattleBuilder) DEFAULT_INSTANCE.createBuilder(battle);
    }

    public static Song$SongModBattle parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Song$SongModBattle parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Song$SongModBattle parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Song$SongModBattle parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Song$SongModBattle parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Song$SongModBattle parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Song$SongModBattle parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Song$SongModBattle parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Song$SongModBattle parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Song$SongModBattle parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
