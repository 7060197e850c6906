package com.syvitro.kcs.sing;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.sing.models.UserStatsOuterClass$UserStats;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.SongEndEventBuilder;
import unnamed.UserStatsOrBuilder;

public final class EventOuterClass$SongEndEvent
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  private ProtobufList<UserStatsOuterClass$UserStats> stats_ =
      emptyProtobufList();
  public static final int STATS_FIELD_NUMBER = 1;

  private void addAllStats(
          Iterable<? extends UserStatsOuterClass$UserStats> values) {
    ensureStatsIsMutable();
    AbstractMessageLite.addAll(
        values, this.stats_);
  }

  private void clearStats() {
    this.stats_ = emptyProtobufList();
  }
  private void removeStats(int index) {
    ensureStatsIsMutable();
    this.stats_.remove(index);
  }
  private void setStats(
      int index, UserStatsOuterClass$UserStats value) {
    value.getClass();
  ensureStatsIsMutable();
    this.stats_.set(index, value);
  }
  private void addStats(UserStatsOuterClass$UserStats value) {
    value.getClass();
  ensureStatsIsMutable();
    this.stats_.add(value);
  }
  private void addStats(
      int index, UserStatsOuterClass$UserStats value) {
    value.getClass();
  ensureStatsIsMutable();
    this.stats_.add(index, value);
  }

  public static SongEndEventBuilder newBuilder() {
            return (SongEndEventBuilder) DEFAULT_INSTANCE
                    .createBuilder();
         }

  public static SongEndEventBuilder newBuilder(EventOuterClass$SongEndEvent prototype) {
            return (SongEndEventBuilder) DEFAULT_INSTANCE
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
        return new EventOuterClass$SongEndEvent();
      }
      case NEW_BUILDER: {
        return new SongEndEventBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and classes referenced by the encoded field layout below.
          Object[] objects = {"stats_", UserStatsOuterClass$UserStats.class};
          return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b",
                  objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (EventOuterClass$SongEndEvent.class) {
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

  public java.util.List<UserStatsOuterClass$UserStats> getStatsList() {
    return this.stats_;
  }

  public java.util.List<? extends UserStatsOrBuilder>
      getStatsOrBuilderList() {
    return this.stats_;
  }

  public int getStatsCount() {
    return this.stats_.size();
  }

  public UserStatsOuterClass$UserStats getStats(int index) {
    return this.stats_.get(index);
  }

  public UserStatsOrBuilder getStatsOrBuilder(
      int index) {
    return this.stats_.get(index);
  }

  // Replaces a frozen list with a mutable copy before it is changed.
  private void ensureStatsIsMutable() {
    ProtobufList<UserStatsOuterClass$UserStats> tmp = this.stats_;
    if (!tmp.isModifiable()) {
    this.stats_ =
         mutableCopy(tmp);
    }
  }

  private EventOuterClass$SongEndEvent() {
  }

  public static  EventOuterClass$SongEndEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final  EventOuterClass$SongEndEvent DEFAULT_INSTANCE;
   static {
     EventOuterClass$SongEndEvent defaultInstance = new  EventOuterClass$SongEndEvent();
registerDefaultInstance( EventOuterClass$SongEndEvent.class, defaultInstance);
     DEFAULT_INSTANCE = defaultInstance;
  }

  public static  EventOuterClass$SongEndEvent parseFrom(
          ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static  EventOuterClass$SongEndEvent parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
  }
  public static  EventOuterClass$SongEndEvent parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static  EventOuterClass$SongEndEvent parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static  EventOuterClass$SongEndEvent parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  } public static  EventOuterClass$SongEndEvent parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static  EventOuterClass$SongEndEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static  EventOuterClass$SongEndEvent parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static  EventOuterClass$SongEndEvent parseFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static  EventOuterClass$SongEndEvent parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static  EventOuterClass$SongEndEvent parseFrom(CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static  EventOuterClass$SongEndEvent parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

   private static volatile Parser PARSER;

   public static void addAllStatsFrom(
      EventOuterClass$SongEndEvent inst, ArrayList<UserStatsOuterClass$UserStats> value) {
    inst.addAllStats(value);
  }
}
