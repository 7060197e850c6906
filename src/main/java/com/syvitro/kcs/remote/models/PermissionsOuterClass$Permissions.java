package com.syvitro.kcs.remote.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import unnamed.PermissionsBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PermissionsOuterClass$Permissions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ADDTOQUEUE_FIELD_NUMBER = 3;
    public static final int MANAGEPLAYBACK_FIELD_NUMBER = 4;
    public static final int MANAGEQUEUE_FIELD_NUMBER = 1;
    public static final int MANAGEVOLUMES_FIELD_NUMBER = 5;
    private static volatile Parser PARSER = null;
    public static final int SENDPHOTOS_FIELD_NUMBER = 6;
    public static final int SHOWNTYPES_FIELD_NUMBER = 7;
    public static final int VIEWQUEUE_FIELD_NUMBER = 2;
    private static final PermissionsOuterClass$Permissions DEFAULT_INSTANCE = new PermissionsOuterClass$Permissions();
    private boolean addToQueue_;
    private int bitField0_;
    private boolean managePlayback_;
    private boolean manageQueue_;
    private boolean manageVolumes_;
    private boolean sendPhotos_;
    private PermissionsOuterClass$ShownTypes shownTypes_;
    private boolean viewQueue_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PermissionsOuterClass$Permissions.class, DEFAULT_INSTANCE);
    }

    private PermissionsOuterClass$Permissions() {
    }

    private void clearAddToQueue() {
        this.bitField0_ &= -5;
        this.addToQueue_ = false;
    }

    private void clearManagePlayback() {
        this.bitField0_ &= -9;
        this.managePlayback_ = false;
    }

    private void clearManageQueue() {
        this.bitField0_ &= -2;
        this.manageQueue_ = false;
    }

    private void clearManageVolumes() {
        this.bitField0_ &= -17;
        this.manageVolumes_ = false;
    }

    private void clearSendPhotos() {
        this.bitField0_ &= -33;
        this.sendPhotos_ = false;
    }

    private void clearShownTypes() {
        this.shownTypes_ = null;
        this.bitField0_ &= -65;
    }

    private void clearViewQueue() {
        this.bitField0_ &= -3;
        this.viewQueue_ = false;
    }

    public static void applyAddToQueue(PermissionsOuterClass$Permissions permissions, boolean value) {
        permissions.setAddToQueue(value);
    }

    public static void applyManagePlayback(PermissionsOuterClass$Permissions permissions, boolean value) {
        permissions.setManagePlayback(value);
    }

    public static PermissionsOuterClass$Permissions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyManageQueue(PermissionsOuterClass$Permissions permissions, boolean value) {
        permissions.setManageQueue(value);
    }

    public static void applyManageVolumes(PermissionsOuterClass$Permissions permissions, boolean value) {
        permissions.setManageVolumes(value);
    }

    public static void applySendPhotos(PermissionsOuterClass$Permissions permissions, boolean value) {
        permissions.setSendPhotos(value);
    }

    public static void applyShownTypes(PermissionsOuterClass$Permissions permissions, PermissionsOuterClass$ShownTypes shownTypes) {
        permissions.setShownTypes(shownTypes);
    }

    public static void applyViewQueue(PermissionsOuterClass$Permissions permissions, boolean value) {
        permissions.setViewQueue(value);
    }

    private void mergeShownTypes(PermissionsOuterClass$ShownTypes shownTypes) {
        shownTypes.getClass();
        PermissionsOuterClass$ShownTypes current = this.shownTypes_;
        if (current == null || current == PermissionsOuterClass$ShownTypes.getDefaultInstance()) {
            this.shownTypes_ = shownTypes;
        } else {
            GeneratedMessageLite.Builder builder = PermissionsOuterClass$ShownTypes.newBuilder(this.shownTypes_);
            builder.mergeFrom(shownTypes);
            this.shownTypes_ = (PermissionsOuterClass$ShownTypes) builder.build();
        }
        this.bitField0_ |= 64;
    }

    public static PermissionsBuilder newBuilder() {
        return (PermissionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PermissionsOuterClass$Permissions parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PermissionsOuterClass$Permissions parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAddToQueue(boolean value) {
        this.bitField0_ |= 4;
        this.addToQueue_ = value;
    }

    private void setManagePlayback(boolean value) {
        this.bitField0_ |= 8;
        this.managePlayback_ = value;
    }

    private void setManageQueue(boolean value) {
        this.bitField0_ |= 1;
        this.manageQueue_ = value;
    }

    private void setManageVolumes(boolean value) {
        this.bitField0_ |= 16;
        this.manageVolumes_ = value;
    }

    private void setSendPhotos(boolean value) {
        this.bitField0_ |= 32;
        this.sendPhotos_ = value;
    }

    private void setShownTypes(PermissionsOuterClass$ShownTypes shownTypes) {
        shownTypes.getClass();
        this.shownTypes_ = shownTypes;
        this.bitField0_ |= 64;
    }

    private void setViewQueue(boolean value) {
        this.bitField0_ |= 2;
        this.viewQueue_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PermissionsOuterClass$Permissions();
            case NEW_BUILDER:
                return new PermissionsBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0007\0\u0001\u0001\u0007\u0007\0\0\0\u0001\u1007\0\u0002\u1007\u0001\u0003\u1007\u0002\u0004\u1007\u0003\u0005\u1007\u0004\u0006\u1007\u0005\u0007\u1009\u0006", new Object[]{"bitField0_", "manageQueue_", "viewQueue_", "addToQueue_", "managePlayback_", "manageVolumes_", "sendPhotos_", "shownTypes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PermissionsOuterClass$Permissions.class) {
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

    public boolean getAddToQueue() {
        return this.addToQueue_;
    }

    public boolean getManagePlayback() {
        return this.managePlayback_;
    }

    public boolean getManageQueue() {
        return this.manageQueue_;
    }

    public boolean getManageVolumes() {
        return this.manageVolumes_;
    }

    public boolean getSendPhotos() {
        return this.sendPhotos_;
    }

    public PermissionsOuterClass$ShownTypes getShownTypes() {
        PermissionsOuterClass$ShownTypes shownTypes = this.shownTypes_;
        return shownTypes == null ? PermissionsOuterClass$ShownTypes.getDefaultInstance() : shownTypes;
    }

    public boolean getViewQueue() {
        return this.viewQueue_;
    }

    public boolean hasAddToQueue() {
        return (this.bitField0_ & 4) != 0;
    }

    public boolean hasManagePlayback() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasManageQueue() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasManageVolumes() {
        return (this.bitField0_ & 16) != 0;
    }

    public boolean hasSendPhotos() {
        return (this.bitField0_ & 32) != 0;
    }

    public boolean hasShownTypes() {
        return (this.bitField0_ & 64) != 0;
    }

    public boolean hasViewQueue() {
        return (this.bitField0_ & 2) != 0;
    }

    public static PermissionsBuilder newBuilder(PermissionsOuterClass$Permissions permissions) {
        return (PermissionsBuilder) DEFAULT_INSTANCE.createBuilder(permissions);
    }

    public static PermissionsOuterClass$Permissions parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PermissionsOuterClass$Permissions parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PermissionsOuterClass$Permissions parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PermissionsOuterClass$Permissions parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PermissionsOuterClass$Permissions parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PermissionsOuterClass$Permissions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PermissionsOuterClass$Permissions parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PermissionsOuterClass$Permissions parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PermissionsOuterClass$Permissions parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PermissionsOuterClass$Permissions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
