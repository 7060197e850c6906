package com.syvitro.kcs.player.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.models.ColorOuterClass$Color;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import unnamed.EnumChecks;
import com.google.protobuf.Parser;

public final class TrackOuterClass$Track extends GeneratedMessageLite implements TrackOrBuilder {
    public static final int CAPTION_FIELD_NUMBER = 2;
    public static final int COLOR_FIELD_NUMBER = 3;
    private static final TrackOuterClass$Track DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int TYPE_FIELD_NUMBER = 1;
    private int bitField0_;
    private ColorOuterClass$Color color_;
    private int type_;
    private String caption_ = "";

    static {
        TrackOuterClass$Track instance = new TrackOuterClass$Track();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TrackOuterClass$Track.class, instance);
    }

    private TrackOuterClass$Track() {
    }

    private void clearCaption() {
        this.bitField0_ &= -2;
        this.caption_ = getDefaultInstance().getCaption();
    }

    private void clearColor() {
        this.color_ = null;
        this.bitField0_ &= -3;
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static void assignCaption(TrackOuterClass$Track track, String caption) {
        track.setCaption(caption);
    }

    public static void assignColor(TrackOuterClass$Track track, ColorOuterClass$Color color) {
        track.setColor(color);
    }

    public static void assignType(TrackOuterClass$Track track, Type type) {
        track.setType(type);
    }

    // Merges into an existing non-default color, otherwise replaces it.
    private void mergeColor(ColorOuterClass$Color color) {
        color.getClass();
        ColorOuterClass$Color current = this.color_;
        if (current != null && current != ColorOuterClass$Color.getDefaultInstance()) {
            GeneratedMessageLite.Builder newBuilder = ColorOuterClass$Color.newBuilder(this.color_);
            newBuilder.mergeFrom(color);
            this.color_ = (ColorOuterClass$Color) newBuilder.buildPartial();
        } else {
            this.color_ = color;
        }
        this.bitField0_ |= 2;
    }

    public static TrackOuterClass$Track getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TrackBuilder newBuilder() {
        return (TrackBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrackOuterClass$Track parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TrackOuterClass$Track parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCaption(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.caption_ = value;
    }

    private void setCaptionBytes(ByteString bytes) {
        AbstractMessageLite.checkByteStringIsUtf8(bytes);
        this.caption_ = bytes.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setColor(ColorOuterClass$Color color) {
        color.getClass();
        this.color_ = color;
        this.bitField0_ |= 2;
    }

    private void setType(Type type) {
        this.type_ = type.getNumber();
    }

    private void setTypeValue(int i) {
        this.type_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackOuterClass$Track();
            case NEW_BUILDER:
                return new TrackBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\f\u0002\u1208\u0000\u0003\u1009\u0001", new Object[]{"bitField0_", "type_", "caption_", "color_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TrackOuterClass$Track.class) {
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

    public String getCaption() {
        return this.caption_;
    }

    public ByteString getCaptionBytes() {
        return ByteString.copyFromUtf8(this.caption_);
    }

    public ColorOuterClass$Color getColor() {
        ColorOuterClass$Color color = this.color_;
        return color == null ? ColorOuterClass$Color.getDefaultInstance() : color;
    }

    public Type getType() {
        Type forNumber = Type.forNumber(this.type_);
        if (forNumber == null) {
            forNumber = Type.UNRECOGNIZED;
        }
        return forNumber;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public boolean hasCaption() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasColor() {
        return (this.bitField0_ & 2) != 0;
    }

    public static TrackBuilder newBuilder(TrackOuterClass$Track track) {
        return (TrackBuilder) DEFAULT_INSTANCE.createBuilder(track);
    }

    public static TrackOuterClass$Track parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TrackOuterClass$Track parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TrackOuterClass$Track parseFrom(ByteString bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TrackOuterClass$Track parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static TrackOuterClass$Track parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrackOuterClass$Track parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrackOuterClass$Track parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TrackOuterClass$Track parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TrackOuterClass$Track parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrackOuterClass$Track parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public enum Type implements EnumLite {
        UNKNOWN(0),
        GENERAL(1),
        MICROPHONE(2),
        WAITING_MUSIC(3),
        BACKING_VOCAL(4),
        LEAD_VOCAL_A(5),
        LEAD_VOCAL_B(6),
        UNRECOGNIZED(-1);

        public static final int BACKING_VOCAL_VALUE = 4;
        public static final int GENERAL_VALUE = 1;
        public static final int LEAD_VOCAL_A_VALUE = 5;
        public static final int LEAD_VOCAL_B_VALUE = 6;
        public static final int MICROPHONE_VALUE = 2;
        public static final int UNKNOWN_VALUE = 0;
        public static final int WAITING_MUSIC_VALUE = 3;
        private static final EnumLiteMap internalValueMap = new TrackTypeMap();
        private final int value;

        Type(int i) {
            this.value = i;
        }

        public static Type forNumber(int i) {
            switch (i) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return GENERAL;
                case 2:
                    return MICROPHONE;
                case 3:
                    return WAITING_MUSIC;
                case 4:
                    return BACKING_VOCAL;
                case 5:
                    return LEAD_VOCAL_A;
                case 6:
                    return LEAD_VOCAL_B;
                default:
                    return null;
            }
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return TrackTypeVerifier.INSTANCE;
        }

        @Deprecated
        public static Type valueOf(int i) {
            return forNumber(i);
        }

        @Override
        public final int getNumber() {
            // UNRECOGNIZED has no wire number
            if (this == UNRECOGNIZED) {
                EnumChecks.throwUnrecognized();
                throw null;
            }
            return this.value;
        }
    }
}
