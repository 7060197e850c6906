package com.syvitro.kcs.activity.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.models.ColorOuterClass$Color;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import unnamed.TeamBuilder;
import unnamed.TeamOrBuilder;

public final class TeamOuterClass$Team extends
        GeneratedMessageLite<TeamOuterClass$Team, TeamBuilder>
        implements TeamOrBuilder {
    private TeamOuterClass$Team() {
        id_ = "";
        name_ = "";
    }
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    private String id_;
    /**
     * <code>string id = 1;</code>
     * @return The id.
     */
    public String getId() {
        return id_;
    }
    /**
     * <code>string id = 1;</code>
     * @return The bytes for id.
     */
    public ByteString
    getIdBytes() {
        return ByteString.copyFromUtf8(id_);
    }
    /**
     * <code>string id = 1;</code>
     * @param value The id to set.
     */
    private void setId(
            String value) {
        value.getClass();

        id_ = value;
    }
    /**
     * <code>string id = 1;</code>
     */
    private void clearId() {

        id_ = getDefaultInstance().getId();
    }
    /**
     * <code>string id = 1;</code>
     * @param value The bytes for id to set.
     */
    private void setIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        id_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    public String getName() {
        return name_;
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     */
    private void setName(
            String value) {
        value.getClass();

        name_ = value;
    }
    /**
     * <code>string name = 2;</code>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);

        name_ = value.toStringUtf8();
    }

    public static final int COLOR_FIELD_NUMBER = 3;
    private ColorOuterClass$Color color_;
    public boolean hasColor() {
        return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * @return The color.
     */
    public ColorOuterClass$Color getColor() {
        return color_ == null ? ColorOuterClass$Color.getDefaultInstance() : color_;
    }
    private void setColor(ColorOuterClass$Color value) {
        value.getClass();
        color_ = value;
        bitField0_ |= 0x00000001;
    }

    private void mergeColor(ColorOuterClass$Color value) {
        value.getClass();
        if (color_ != null &&
                color_ != ColorOuterClass$Color.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ColorOuterClass$Color.newBuilder(color_);
            builder.mergeFrom(value);
            color_ =
                    (ColorOuterClass$Color) builder.buildPartial();
        } else {
            color_ = value;
        }
        bitField0_ |= 0x00000001;
    }
    private void clearColor() {  color_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
    }




    public static TeamOuterClass$Team parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamOuterClass$Team parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamOuterClass$Team parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamOuterClass$Team parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamOuterClass$Team parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TeamOuterClass$Team parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TeamOuterClass$Team parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamOuterClass$Team parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamOuterClass$Team parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamOuterClass$Team parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamOuterClass$Team parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TeamOuterClass$Team parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TeamBuilder newBuilder() {
        return (TeamBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TeamBuilder newBuilder(TeamOuterClass$Team prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TeamOuterClass$Team();
            case NEW_BUILDER:
                return new TeamBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "id_", "name_", "color_"};
                // Encoded layout of the fields named in objects.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0208\u0003\u1009\0", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Parser localParser;
                    synchronized (TeamOuterClass$Team.class) {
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

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final TeamOuterClass$Team DEFAULT_INSTANCE = new TeamOuterClass$Team();
    static { // Registry of this message class
        GeneratedMessageLite.registerDefaultInstance(TeamOuterClass$Team.class, DEFAULT_INSTANCE);
    }
    public static TeamOuterClass$Team getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static volatile Parser
            PARSER;

    public static void setIdFor(TeamOuterClass$Team teamOuterClass$Team, String s) {
        teamOuterClass$Team.setId(s);
    }

    public static void setNameFor(TeamOuterClass$Team teamOuterClass$Team, String s) {
        teamOuterClass$Team.setName(s);
    }

    public static void setColorFor(TeamOuterClass$Team teamOuterClass$Team, ColorOuterClass$Color s) {
        teamOuterClass$Team.setColor(s);
    }
}
