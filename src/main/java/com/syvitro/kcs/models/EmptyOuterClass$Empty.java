/*
 * Represents a protobuf-lite message that has no fields. The static initializer builds one shared
 * default instance and registers it with GeneratedMessageLite, and every static parse and builder
 * method hands that instance to a library method. The library then calls back into dynamicMethod
 * to get new mutable instances, builders, the message layout and the parser. The parser is created
 * on first request and then shared through the volatile PARSER field.
 */
package com.syvitro.kcs.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.EmptyBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EmptyOuterClass$Empty extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private static final EmptyOuterClass$Empty DEFAULT_INSTANCE;
    /**
     * Volatile so that a thread reading PARSER outside the lock in GET_PARSER sees a fully
     * constructed parser published by another thread.
     */
    private static volatile Parser PARSER;

    static {
        // Registration runs during class initialization, so the library can find the default
        // instance by class before any parse or builder call reaches it.
        EmptyOuterClass$Empty instance = new EmptyOuterClass$Empty();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EmptyOuterClass$Empty.class, instance);
    }

    private EmptyOuterClass$Empty() {
    }

    public static EmptyOuterClass$Empty getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The cast holds because createBuilder reaches the NEW_BUILDER case below, which returns an
     * EmptyBuilder.
     */
    public static EmptyBuilder newBuilder() {
        return (EmptyBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Reads a varint length prefix first and then only that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static EmptyOuterClass$Empty parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EmptyOuterClass$Empty parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    /**
     * Goes through getParserForType, which ends in the GET_PARSER case, so every call returns the
     * same parser once it exists.
     */
    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        switch (methodToInvoke) {
            // Each call returns a new object for the parser to fill, because DEFAULT_INSTANCE is
            // shared by every caller.
            case NEW_MUTABLE_INSTANCE:
                return new EmptyOuterClass$Empty();
            case NEW_BUILDER:
                return new EmptyBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // With no fields there are no field names to pass, hence the null array.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked lazy creation of the shared parser
                Parser parser = PARSER;
                // The first read skips the lock on the common path; the second read inside the
                // lock makes sure two threads that both saw null still create only one parser.
                if (parser == null) {
                    Parser localParser;
                    synchronized (EmptyOuterClass$Empty.class) {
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
                // There are no fields to check, so the message always reports itself as
                // initialized.
                return (byte) 1;
            default:
                throw null;
        }
    }

    /**
     * The returned builder starts from the contents of the given message rather than from the
     * default.
     */
    public static EmptyBuilder newBuilder(EmptyOuterClass$Empty empty) {
        return (EmptyBuilder) DEFAULT_INSTANCE.createBuilder(empty);
    }

    public static EmptyOuterClass$Empty parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EmptyOuterClass$Empty parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EmptyOuterClass$Empty parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EmptyOuterClass$Empty parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static EmptyOuterClass$Empty parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EmptyOuterClass$Empty parseFrom(com.google.protobuf.CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static EmptyOuterClass$Empty parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EmptyOuterClass$Empty parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static EmptyOuterClass$Empty parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EmptyOuterClass$Empty parseFrom(com.google.protobuf.CodedInputStream codedInput) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }
}
