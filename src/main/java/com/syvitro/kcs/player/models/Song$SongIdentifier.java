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

public final class Song$SongIdentifier extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final Song$SongIdentifier DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 2;
    private static volatile Parser PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int id_;
    private int type_;

    public enum Type implements EnumLite {
        UNKNOWN(0),
        CATALOG(1),
        COMMUNITY(2),
        UNRECOGNIZED(-1);

        public static final int CATALOG_VALUE = 1;
        public static final int COMMUNITY_VALUE = 2;
        public static final int UNKNOWN_VALUE = 0;
        private static final EnumLiteMap internalValueMap = new SongIdentifierTypeMap();
        private final int value;

        Type(int value) {
            this.value = value;
        }

        @Deprecated
        public static Type valueOf(int i) {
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

        public static Type forNumber(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i == 1) {
                return CATALOG;
            }
            if (i != 2) {
                return null;
            }
            return COMMUNITY;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return SongIdentifierTypeVerifier.INSTANCE;
        }
    }

    private Song$SongIdentifier() {
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearType() {
        this.type_ = 0;
    }

    // Entry points for the builder, which cannot reach the private setters.
    public static void applyId(Song$SongIdentifier identifier, int i) {
        identifier.setId(i);
    }

    public static void applyType(Song$SongIdentifier identifier, Type type) {
        identifier.setType(type);
    }

    public static Song$SongIdentifier getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SongIdentifierBuilder newBuilder() {
        return (SongIdentifierBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Song$SongIdentifier parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Song$SongIdentifier parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(int i) {
        this.id_ = i;
    }

    private void setType(Type type) {
        this.type_ = type.getNumber();
    }

    private void setTypeValue(int i) {
        this.type_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Song$SongIdentifier();
            case NEW_BUILDER:
                return new SongIdentifierBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u000b", new Object[]{"type_", "id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Song$SongIdentifier.class) {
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

    public int getId() {
        return this.id_;
    }

    public Type getType() {
        Type forNumber = Type.forNumber(this.type_);
        return forNumber == null ? Type.UNRECOGNIZED : forNumber;
    }

    public int getTypeValue() {
        return this.type_;
    }

    static {
        Song$SongIdentifier identifier = new Song$SongIdentifier();
        DEFAULT_INSTANCE = identifier;
        GeneratedMessageLite.registerDefaultInstance(Song$SongIdentifier.class, identifier);
    }

    public static SongIdentifierBuilder newBuilder(Song$SongIdentifier identifier) {
        return (SongIdentifierBuilder) DEFAULT_INSTANCE.createBuilder(identifier);
    }

    public static Song$SongIdentifier parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Song$SongIdentifier parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Song$SongIdentifier parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Song$SongIdentifier parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Song$SongIdentifier parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Song$SongIdentifier parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Song$SongIdentifier parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Song$SongIdentifier parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Song$SongIdentifier parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Song$SongIdentifier parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
