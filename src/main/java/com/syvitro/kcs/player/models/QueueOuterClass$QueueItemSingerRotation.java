package com.syvitro.kcs.player.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.QueueItemSingerRotationBuilder;

public final class QueueOuterClass$QueueItemSingerRotation extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final QueueOuterClass$QueueItemSingerRotation DEFAULT_INSTANCE;
    public static final int GROUPID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    public static final int UNBOUND_FIELD_NUMBER = 2;
    private String groupId_;
    private boolean unbound_;

    static {
        QueueOuterClass$QueueItemSingerRotation defaultInstance = new QueueOuterClass$QueueItemSingerRotation();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QueueOuterClass$QueueItemSingerRotation.class, defaultInstance);
    }

    private QueueOuterClass$QueueItemSingerRotation() {
        this.groupId_ = "";
    }

    private void clearGroupId() {
        this.groupId_ = getDefaultInstance().getGroupId();
    }

    private void clearUnbound() {
        this.unbound_ = false;
    }

    public static QueueOuterClass$QueueItemSingerRotation getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueueItemSingerRotationBuilder newBuilder() {
        return (QueueItemSingerRotationBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static QueueOuterClass$QueueItemSingerRotation parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueueOuterClass$QueueItemSingerRotation parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGroupId(String value) {
        value.getClass();
        this.groupId_ = value;
    }

    private void setGroupIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.groupId_ = byteString.toStringUtf8();
    }

    private void setUnbound(boolean value) {
        this.unbound_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueueOuterClass$QueueItemSingerRotation();
            }
            case NEW_BUILDER: {
                return new QueueItemSingerRotationBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0007", new Object[]{"groupId_", "unbound_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily created once, double-checked under the class lock.
                Parser parser;
                Parser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (QueueOuterClass$QueueItemSingerRotation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser2;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
        }
        throw null;
    }

    public String getGroupId() {
        return this.groupId_;
    }

    public ByteString getGroupIdBytes() {
        return ByteString.copyFromUtf8(this.groupId_);
    }

    public boolean getUnbound() {
        return this.unbound_;
    }

    public static QueueItemSingerRotationBuilder newBuilder(QueueOuterClass$QueueItemSingerRotation prototype) {
        return (QueueItemSingerRotationBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueueOuterClass$QueueItemSingerRotation parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueueOuterClass$QueueItemSingerRotation parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static QueueOuterClass$QueueItemSingerRotation parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QueueOuterClass$QueueItemSingerRotation parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static QueueOuterClass$QueueItemSingerRotation parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueueOuterClass$QueueItemSingerRotation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueueOuterClass$QueueItemSingerRotation parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueueOuterClass$QueueItemSingerRotation parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueueOuterClass$QueueItemSingerRotation parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueueOuterClass$QueueItemSingerRotation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
