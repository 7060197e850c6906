package com.syvitro.kcs.player.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.QueueBuilder;

public final class QueueOuterClass$Queue extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final QueueOuterClass$Queue DEFAULT_INSTANCE;
    public static final int ITEMS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private ProtobufList items_;

    static {
        QueueOuterClass$Queue defaultInstance = new QueueOuterClass$Queue();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QueueOuterClass$Queue.class, defaultInstance);
    }

    private QueueOuterClass$Queue() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllItems(Iterable<? extends QueueOuterClass$QueueItem> values) {
        this.ensureItemsIsMutable();
        AbstractMessageLite.addAll(values, this.items_);
    }

    private void addItems(QueueOuterClass$QueueItem value) {
        value.getClass();
        this.ensureItemsIsMutable();
        this.items_.add(value);
    }

    private void clearItems() {
        this.items_ = GeneratedMessageLite.emptyProtobufList();
    }

    // Replaces the list with a mutable copy before the first change.
    private void ensureItemsIsMutable() {
        ProtobufList values = this.items_;
        if (!values.isModifiable()) {
            this.items_ = GeneratedMessageLite.mutableCopy(values);
        }
    }

    public static void appendAllItems(QueueOuterClass$Queue queue, ArrayList items) {
        queue.addAllItems(items);
    }

    public static QueueOuterClass$Queue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static QueueBuilder newBuilder() {
        return (QueueBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    public static QueueOuterClass$Queue parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueueOuterClass$Queue parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeItems(int index) {
        this.ensureItemsIsMutable();
        this.items_.remove(index);
    }

    private void setItems(int index, QueueOuterClass$QueueItem value) {
        value.getClass();
        this.ensureItemsIsMutable();
        this.items_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new QueueOuterClass$Queue();
            }
            case NEW_BUILDER: {
                return new QueueBuilder(DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"items_", QueueOuterClass$QueueItem.class});
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Lazily created once, double-checked under the class lock.
                Parser newParser;
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (QueueOuterClass$Queue.class) {
                        newParser = PARSER;
                        if (newParser == null) {
                            newParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = newParser;
                        }
                    }
                    return newParser;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
        }
        throw null;
    }

    public QueueOuterClass$QueueItem getItems(int index) {
        return (QueueOuterClass$QueueItem)this.items_.get(index);
    }

    public int getItemsCount() {
        return this.items_.size();
    }

    public List<QueueOuterClass$QueueItem> getItemsList() {
        return this.items_;
    }

    public QueueItemOrBuilder getItemsOrBuilder(int index) {
        return (QueueItemOrBuilder)this.items_.get(index);
    }

    public List<? extends QueueItemOrBuilder> getItemsOrBuilderList() {
        return this.items_;
    }

    public static QueueBuilder newBuilder(QueueOuterClass$Queue prototype) {
        return (QueueBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueueOuterClass$Queue parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueueOuterClass$Queue parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static QueueOuterClass$Queue parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static QueueOuterClass$Queue parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    private void addItems(int index, QueueOuterClass$QueueItem value) {
        value.getClass();
        this.ensureItemsIsMutable();
        this.items_.add(index, value);
    }

    public static QueueOuterClass$Queue parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static QueueOuterClass$Queue parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueueOuterClass$Queue parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static QueueOuterClass$Queue parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueueOuterClass$Queue parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static QueueOuterClass$Queue parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
