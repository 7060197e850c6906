package com.syvitro.kcs.player;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.player.models.GroupOuterClass$Group;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.Parser;
import unnamed.GroupsEventBuilder;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.GroupOrBuilder;

public final class EventOuterClass$GroupsEvent extends
        GeneratedMessageLite<EventOuterClass$GroupsEvent, GroupsEventBuilder>
        implements MessageLiteOrBuilder {
    private EventOuterClass$GroupsEvent() {
        this.groups_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static final int GROUPS_FIELD_NUMBER = 1;
    private ProtobufList groups_;

    public List<GroupOuterClass$Group> getGroupsList() {
        return this.groups_;
    }

    public List<? extends GroupOrBuilder> getGroupsOrBuilderList() {
        return this.groups_;
    }

    public int getGroupsCount() {
        return this.groups_.size();
    }

    public GroupOuterClass$Group getGroups(final int index) {
        return (GroupOuterClass$Group) this.groups_.get(index);
    }

    public GroupOrBuilder getGroupsOrBuilder(final int index) {
        return (GroupOrBuilder) this.groups_.get(index);
    }

    private void ensureGroupsIsMutable() {
        final ProtobufList tmp = this.groups_;
        if (!tmp.isModifiable()) {
            this.groups_= GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setGroups(
            final int index,
            final GroupOuterClass$Group value) {
        value.getClass();
        this.ensureGroupsIsMutable();
        this.groups_.set(index, value);
    }

    private void addGroups(final GroupOuterClass$Group value) {
        value.getClass();
        this.ensureGroupsIsMutable();
        this.groups_.add(value);
    }

    private void addGroups(
            final int index,
            final GroupOuterClass$Group value) {
        value.getClass();
        this.ensureGroupsIsMutable();
        this.groups_.add(index, value);
    }

    private void addAllGroups(
            final Iterable<? extends GroupOuterClass$Group> values) {
        this.ensureGroupsIsMutable();
        AbstractMessageLite.addAll(
                values,
                this.groups_
        );
    }

    private void clearGroups() {
        this.groups_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeGroups(final int index) {
        this.ensureGroupsIsMutable();
        this.groups_.remove(index);
    }

    public static GroupsEventBuilder newBuilder() {
        return (GroupsEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GroupsEventBuilder newBuilder(final EventOuterClass$GroupsEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventOuterClass$GroupsEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EventOuterClass$GroupsEvent> PARSER;

    public static Parser<EventOuterClass$GroupsEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EventOuterClass$GroupsEvent parseDelimitedFrom(final InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$GroupsEvent parseDelimitedFrom(final InputStream input,
                                                                 final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$GroupsEvent parseFrom(final ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$GroupsEvent parseFrom(final ByteBuffer data,
                                                        final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$GroupsEvent parseFrom(final ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$GroupsEvent parseFrom(final ByteString data,
                                                        final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$GroupsEvent parseFrom(final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$GroupsEvent parseFrom(final byte[] data,
                                                        final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$GroupsEvent parseFrom(final InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$GroupsEvent parseFrom(final InputStream input,
                                                        final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$GroupsEvent parseFrom(final CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$GroupsEvent parseFrom(final CodedInputStream input,
                                                        final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method,
                                      final Object arg0,
                                      final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$GroupsEvent();
            case NEW_BUILDER:
                return new GroupsEventBuilder(
                        DEFAULT_INSTANCE
                );
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b",
                        new Object[] {
                                "groups_",
                                GroupOuterClass$Group.class
                        }
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EventOuterClass$GroupsEvent> tmpParser = PARSER;
                if (tmpParser == null) {
                    // Double-checked lazy creation of the shared parser
                    synchronized (EventOuterClass$GroupsEvent.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            tmpParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE
                            );
                            PARSER = tmpParser;
                        }
                    }
                }
                return tmpParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    //     *------------------*
    //     | STATIC CONSTANTS |
    //     *------------------*

    private static final EventOuterClass$GroupsEvent DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new EventOuterClass$GroupsEvent();
        GeneratedMessageLite.registerDefaultInstance(
                EventOuterClass$GroupsEvent.class,
                DEFAULT_INSTANCE
        );
    }
}
