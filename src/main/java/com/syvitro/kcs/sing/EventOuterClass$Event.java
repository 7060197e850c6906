package com.syvitro.kcs.sing;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class EventOuterClass$Event
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {
  private int typeCase_ = 0;
  private Object type_;
  public enum TypeCase
      {
    SANGDATA(1),
    SONGSTART(2),
    SONGEND(3),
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
      {
        switch (value) {
          case 1: return SANGDATA;
          case 2: return SONGSTART;
          case 3: return SONGEND;
          case 0: return TYPE_NOT_SET;
          default: return null;
        }
      }
    }

    public int getNumber() {
      return this.value;
    }
  }
  private void clearType(){
    this.typeCase_ = 0;

    this.type_ = null;
  }

  public static final int SANGDATA_FIELD_NUMBER = 1;
  public static final int SONGSTART_FIELD_NUMBER = 2;
  public static final int SONGEND_FIELD_NUMBER = 3;

  private void setSangData(
          EventOuterClass$SangDataEvent value) {
    value.getClass();

    this.type_ = value;
    this.typeCase_ = 1;
  }
  private void mergeSangData(EventOuterClass$SangDataEvent value) {
    value.getClass();
    if (this.typeCase_ == 1
        && this.type_ != EventOuterClass$SangDataEvent.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder =
          EventOuterClass$SangDataEvent.newBuilder((EventOuterClass$SangDataEvent) this.type_);
      builder.mergeFrom(value);
      this.type_ = builder.build();
    } else {
      this.type_ = value;
    }
    this.typeCase_ = 1;
  }
  private void clearSangData() {
    if (this.typeCase_ == 1) {
      this.typeCase_ = 0;
      this.type_ = null;
    }
  }
  private void setSongStart(
          EventOuterClass$SongStartEvent value) {
    value.getClass();

    this.type_ = value;
    this.typeCase_ = 2;
  }
  private void mergeSongStart(EventOuterClass$SongStartEvent value) {
    value.getClass();
    if (this.typeCase_ == 2
        && this.type_ != EventOuterClass$SongStartEvent.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder =
          EventOuterClass$SongStartEvent.newBuilder((EventOuterClass$SongStartEvent) this.type_);
      builder.mergeFrom(value);
      this.type_ = builder.build();
    } else {
      this.type_ = value;
    }
    this.typeCase_ = 2;
  }
  private void clearSongStart() {
    if (this.typeCase_ == 2) {
      this.typeCase_ = 0;
      this.type_ = null;
    }
  }
  private void setSongEnd(EventOuterClass$SongEndEvent value) {
    value.getClass();

    this.type_ = value;
    this.typeCase_ = 3;
  }
  private void mergeSongEnd(EventOuterClass$SongEndEvent value) {
    value.getClass();
    if (this.typeCase_ == 3
        && this.type_ != EventOuterClass$SongEndEvent.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder =
          EventOuterClass$SongEndEvent.newBuilder((EventOuterClass$SongEndEvent) this.type_);
      builder.mergeFrom(value);
      this.type_ = builder.build();
    } else {
      this.type_ = value;
    }
    this.typeCase_ = 3;
  }
  private void clearSongEnd() {
    if (this.typeCase_ == 3) {
      this.typeCase_ = 0;
      this.type_ = null;
    }
  }

  private static final  EventOuterClass$Event DEFAULT_INSTANCE;
  static {
     EventOuterClass$Event defaultInstance = new  EventOuterClass$Event();
registerDefaultInstance( EventOuterClass$Event.class, defaultInstance);
     DEFAULT_INSTANCE = defaultInstance;
  }

  private EventOuterClass$Event() {
  }

  public static  EventOuterClass$Event getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

   private static volatile Parser PARSER;

  public static SingEventBuilder newBuilder() {
            return (SingEventBuilder) DEFAULT_INSTANCE
                    .createBuilder();
         }

  public static SingEventBuilder newBuilder(EventOuterClass$Event prototype) {
            return (SingEventBuilder) DEFAULT_INSTANCE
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
        return new EventOuterClass$Event();
      }
      case NEW_BUILDER: {
        return new SingEventBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and classes referenced by the encoded field layout below.
          Object[] objects = {"type_", "typeCase_", EventOuterClass$SangDataEvent.class,
                  EventOuterClass$SongStartEvent.class, EventOuterClass$SongEndEvent.class};
          return newMessageInfo(DEFAULT_INSTANCE,
                  "\0\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001<\0\u0002<\0\u0003<\0", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (EventOuterClass$Event.class) {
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

  public TypeCase getTypeCase() {
    return TypeCase.forNumber(this.typeCase_);
  }

  public boolean hasSangData() {
    return this.typeCase_ == 1;
  }

  public EventOuterClass$SangDataEvent getSangData() {
    if (this.typeCase_ == 1) {
      return (EventOuterClass$SangDataEvent) this.type_;
    }
    return EventOuterClass$SangDataEvent.getDefaultInstance();
  }

  public boolean hasSongStart() {
    return this.typeCase_ == 2;
  }

  public EventOuterClass$SongStartEvent getSongStart() {
    if (this.typeCase_ == 2) {
      return (EventOuterClass$SongStartEvent) this.type_;
    }
    return EventOuterClass$SongStartEvent.getDefaultInstance();
  }

  public boolean hasSongEnd() {
    return this.typeCase_ == 3;
  }

  public  EventOuterClass$SongEndEvent getSongEnd() {
    if (this.typeCase_ == 3) {
      return ( EventOuterClass$SongEndEvent) this.type_;
    }
    return  EventOuterClass$SongEndEvent.getDefaultInstance();
  }

  public static  EventOuterClass$Event parseFrom(
          InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static  EventOuterClass$Event parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static  EventOuterClass$Event parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static  EventOuterClass$Event parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static  EventOuterClass$Event parseFrom(
          ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static  EventOuterClass$Event parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static  EventOuterClass$Event parseFrom(
          byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static  EventOuterClass$Event parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static  EventOuterClass$Event parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
  }
  public static  EventOuterClass$Event parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }


  public static void assignSongEnd(EventOuterClass$Event inst, EventOuterClass$SongEndEvent value) {
    inst.setSongEnd(value);
  }

  public static void assignSongStart(EventOuterClass$Event inst, EventOuterClass$SongStartEvent value) {
    inst.setSongStart(value);
  }
  public static  EventOuterClass$Event parseFrom(
          CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static  EventOuterClass$Event parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
}
