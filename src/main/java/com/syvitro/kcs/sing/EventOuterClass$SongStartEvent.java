package com.syvitro.kcs.sing;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.SongStartEventBuilder;

public final class EventOuterClass$SongStartEvent
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  private int bitField0_;
  private Timestamp startDateTime_;
  public static final int STARTDATETIME_FIELD_NUMBER = 1;

  public boolean hasStartDateTime() {
    return ((bitField0_ & 1) != 0);
  }
  private void setStartDateTime(Timestamp value) {
    value.getClass();

    this.startDateTime_ = value;
    bitField0_ |= 1;
  }
  private void mergeStartDateTime(Timestamp value) {
    value.getClass();
    if (this.startDateTime_ != null &&
        this.startDateTime_ != Timestamp.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = Timestamp.newBuilder(this.startDateTime_);
      builder.mergeFrom(value);
      this.startDateTime_ = (Timestamp) builder.build();
    } else {
      this.startDateTime_ = value;
    }
    bitField0_ |= 1;
  }
  private void clearStartDateTime() { this.startDateTime_ = null;
    bitField0_ = (bitField0_ & ~1);
  }

  public static SongStartEventBuilder newBuilder() {
            return (SongStartEventBuilder) DEFAULT_INSTANCE
                    .createBuilder();
         }

  public static SongStartEventBuilder newBuilder(EventOuterClass$SongStartEvent prototype) {
            return (SongStartEventBuilder) DEFAULT_INSTANCE
                    .createBuilder(prototype);
          }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new EventOuterClass$SongStartEvent();
      }
      case NEW_BUILDER: {
        return new SongStartEventBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // Field names referenced by the encoded field layout below.
          Object[] objects = {"bitField0_", "startDateTime_"};
          return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0",
                  objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (EventOuterClass$SongStartEvent.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(
                  DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      default: throw null;
    }
  }

  public Timestamp getStartDateTime() {
    return this.startDateTime_ == null ? Timestamp.getDefaultInstance() : startDateTime_;
  }

  private EventOuterClass$SongStartEvent() {
  }

  public static  EventOuterClass$SongStartEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final  EventOuterClass$SongStartEvent DEFAULT_INSTANCE;
   static {
     EventOuterClass$SongStartEvent defaultInstance = new  EventOuterClass$SongStartEvent();
registerDefaultInstance( EventOuterClass$SongStartEvent.class, defaultInstance);
     DEFAULT_INSTANCE = defaultInstance;
  }

  public static  EventOuterClass$SongStartEvent parseFrom(
          ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static  EventOuterClass$SongStartEvent parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
  }
  public static  EventOuterClass$SongStartEvent parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static  EventOuterClass$SongStartEvent parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static  EventOuterClass$SongStartEvent parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  } public static  EventOuterClass$SongStartEvent parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static  EventOuterClass$SongStartEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static  EventOuterClass$SongStartEvent parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static  EventOuterClass$SongStartEvent parseFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static  EventOuterClass$SongStartEvent parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static  EventOuterClass$SongStartEvent parseFrom(CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static  EventOuterClass$SongStartEvent parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

   private static volatile Parser PARSER;

   public static void assignStartDateTime(
      EventOuterClass$SongStartEvent inst,
      Timestamp value) {
    inst.setStartDateTime(value);
  }
}
