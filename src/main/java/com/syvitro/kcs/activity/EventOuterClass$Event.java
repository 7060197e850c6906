package com.syvitro.kcs.activity;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventOuterClass$Event extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EventOuterClass$Event DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int USERACTIVITYUPDATE_FIELD_NUMBER = 1;
    private Object type_;
    private int typeCase_ = 0;

    private EventOuterClass$Event() {}

    public enum TypeCase {
        USERACTIVITYUPDATE(1),
        TYPE_NOT_SET(0);

        private final int value;

        private TypeCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static TypeCase valueOf(int value) {
            return forNumber(value);
        }

        public static TypeCase forNumber(int value) {
            if (value != 0) {
                if (value != 1) {
                    return null;
                }
                return USERACTIVITYUPDATE;
            }
            return TYPE_NOT_SET;
        }

        public int getNumber() {
            return this.value;
        }
    }

    private void clearType() {
        this.typeCase_ = 0;
        this.type_ = null;
    }

    private void clearUserActivityUpdate() {
        if (this.typeCase_ == 1) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    public static void applyUserActivityUpdate(EventOuterClass$Event event, EventOuterClass$UserActivityUpdate update) {
        event.setUserActivityUpdate(update);
    }

    public static EventOuterClass$Event getDefaultInstance() {
        return EventOuterClass$Event.DEFAULT_INSTANCE;
    }

    private void mergeUserActivityUpdate(EventOuterClass$UserActivityUpdate update) {
        update.getClass();
        if (this.typeCase_ == 1 && this.type_ != EventOuterClass$UserActivityUpdate.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = EventOuterClass$UserActivityUpdate.newBuilder((EventOuterClass$UserActivityUpdate) this.type_);
            builder.mergeFrom(update);
            this.type_ = builder.buildPartial();
        }
        else {
            this.type_ = update;
        }
        this.typeCase_ = 1;
    }

    public static ActivityEventBuilder newBuilder() {
        return (ActivityEventBuilder)EventOuterClass$Event.DEFAULT_INSTANCE.createBuilder();
    }

    public static EventOuterClass$Event parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(EventOuterClass$Event.DEFAULT_INSTANCE, inputStream);
    }

    public static EventOuterClass$Event parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$Event.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return EventOuterClass$Event.DEFAULT_INSTANCE.getParserForType();
    }

    private void setUserActivityUpdate(EventOuterClass$UserActivityUpdate update) {
        update.getClass();
        this.type_ = update;
        this.typeCase_ = 1;
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EventOuterClass$Event();
            }
            case NEW_BUILDER: {
                return new ActivityEventBuilder(EventOuterClass$Event.DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"type_", "typeCase_", EventOuterClass$UserActivityUpdate.class};
                return GeneratedMessageLite.newMessageInfo(EventOuterClass$Event.DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return EventOuterClass$Event.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = EventOuterClass$Event.PARSER;
                if(parser == null) {
                    synchronized(EventOuterClass$Event.class) {
                        parser = EventOuterClass$Event.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(EventOuterClass$Event.DEFAULT_INSTANCE);
                            EventOuterClass$Event.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    public TypeCase getTypeCase() {
        return TypeCase.forNumber(this.typeCase_);
    }

    public EventOuterClass$UserActivityUpdate getUserActivityUpdate() {
        return this.typeCase_ == 1 ? ((EventOuterClass$UserActivityUpdate)this.type_) : EventOuterClass$UserActivityUpdate.getDefaultInstance();
    }

    public boolean hasUserActivityUpdate() {
        return this.typeCase_ == 1;
    }

    static {
        EventOuterClass$Event event = new EventOuterClass$Event();
        DEFAULT_INSTANCE = event;
        GeneratedMessageLite.registerDefaultInstance(EventOuterClass$Event.class, event);
    }

    public static ActivityEventBuilder newBuilder(EventOuterClass$Event event) {
        return (ActivityEventBuilder)EventOuterClass$Event.DEFAULT_INSTANCE.createBuilder(event);
    }

    public static EventOuterClass$Event parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(EventOuterClass$Event.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$Event.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$Event.DEFAULT_INSTANCE, byteString);
    }

    public static EventOuterClass$Event parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$Event.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$Event.DEFAULT_INSTANCE, bytes);
    }

    public static EventOuterClass$Event parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$Event.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$Event.DEFAULT_INSTANCE, inputStream);
    }

    public static EventOuterClass$Event parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$Event.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$Event.DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$Event parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$Event.DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
