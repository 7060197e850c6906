package com.syvitro.kcs.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.syvitro.kcs.player.models.ColorBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ColorOuterClass$Color extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public static final int ALPHA_FIELD_NUMBER = 4;
    public static final int BLUE_FIELD_NUMBER = 3;
    public static final int GREEN_FIELD_NUMBER = 2;
    public static final int RED_FIELD_NUMBER = 1;

    private static final ColorOuterClass$Color DEFAULT_INSTANCE;
    private static volatile Parser PARSER;

    private int alpha_;
    private int bitField0_;
    private int blue_;
    private int green_;
    private int red_;

    static {
        ColorOuterClass$Color instance = new ColorOuterClass$Color();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ColorOuterClass$Color.class, instance);
    }

    private ColorOuterClass$Color() {
    }

    private void clearAlpha() {
        this.bitField0_ &= -2;
        this.alpha_ = 0;
    }

    private void clearBlue() {
        this.blue_ = 0;
    }

    private void clearGreen() {
        this.green_ = 0;
    }

    private void clearRed() {
        this.red_ = 0;
    }

    public static void assignAlpha(ColorOuterClass$Color color, int value) {
        color.setAlpha(value);
    }

    public static void assignBlue(ColorOuterClass$Color color, int value) {
        color.setBlue(value);
    }

    public static ColorOuterClass$Color getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void assignGreen(ColorOuterClass$Color color, int value) {
        color.setGreen(value);
    }

    public static void assignRed(ColorOuterClass$Color color, int value) {
        color.setRed(value);
    }

    public static ColorBuilder newBuilder() {
        return (ColorBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ColorOuterClass$Color parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ColorOuterClass$Color parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAlpha(int value) {
        this.bitField0_ |= 1;
        this.alpha_ = value;
    }

    private void setBlue(int value) {
        this.blue_ = value;
    }

    private void setGreen(int value) {
        this.green_ = value;
    }

    private void setRed(int value) {
        this.red_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ColorOuterClass$Color();
            case NEW_BUILDER:
                return new ColorBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] fields = {"bitField0_", "red_", "green_", "blue_", "alpha_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u000b\u0002\u000b\u0003\u000b\u0004\u100b\0",
                        fields);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked lazy creation of the shared parser
                Parser parser = PARSER;
                if (parser == null) {
                    Parser localParser;
                    synchronized (ColorOuterClass$Color.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                    return localParser;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public int getAlpha() {
        return this.alpha_;
    }

    public int getBlue() {
        return this.blue_;
    }

    public int getGreen() {
        return this.green_;
    }

    public int getRed() {
        return this.red_;
    }

    public boolean hasAlpha() {
        return (this.bitField0_ & 1) != 0;
    }

    public static ColorBuilder newBuilder(ColorOuterClass$Color color) {
        return (ColorBuilder) DEFAULT_INSTANCE.createBuilder(color);
    }

    public static ColorOuterClass$Color parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ColorOuterClass$Color parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ColorOuterClass$Color parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ColorOuterClass$Color parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ColorOuterClass$Color parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ColorOuterClass$Color parseFrom(com.google.protobuf.CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static ColorOuterClass$Color parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ColorOuterClass$Color parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ColorOuterClass$Color parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ColorOuterClass$Color parseFrom(com.google.protobuf.CodedInputStream codedInput) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }
}
