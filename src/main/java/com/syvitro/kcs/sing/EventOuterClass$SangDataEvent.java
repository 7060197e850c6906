package com.syvitro.kcs.sing;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import sing.models.NoteOuterClass$Note;

import com.google.protobuf.Internal.IntList;
import com.google.protobuf.Internal.IntList;
import unnamed.NoteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

public final class EventOuterClass$SangDataEvent
    extends GeneratedMessageLite
    implements MessageLiteOrBuilder {

  public static final  class DetectedNotes
      extends GeneratedMessageLite
      implements MessageLiteOrBuilder {

     private int startTime_;
     private int step_;
     private ProtobufList<NoteOuterClass$Note> notes_ =
        emptyProtobufList();
     public static final int STARTTIME_FIELD_NUMBER = 1;
     public static final int STEP_FIELD_NUMBER = 2;
     public static final int NOTES_FIELD_NUMBER = 3;

    private void clearStartTime() {

      this.startTime_ = 0;
    }

    private void setNotes(
        int index, NoteOuterClass$Note value) {
      value.getClass();
  ensureNotesIsMutable();
      this.notes_.set(index, value);
    }
    private void addNotes(NoteOuterClass$Note value) {
      value.getClass();
  ensureNotesIsMutable();
      this.notes_.add(value);
    }
    private void addNotes(
        int index, NoteOuterClass$Note value) {
      value.getClass();
  ensureNotesIsMutable();
      this.notes_.add(index, value);
    }
    private void addAllNotes(
        Iterable<? extends NoteOuterClass$Note> values) {
      ensureNotesIsMutable();
      AbstractMessageLite.addAll(
          values, this.notes_);
    }
    private void clearNotes() {
      this.notes_ = emptyProtobufList();
    }
    private void removeNotes(int index) {
      ensureNotesIsMutable();
      this.notes_.remove(index);
    }

    private void setStartTime(int value) {

      this.startTime_ = value;
    }

    private void setStep(int value) {

      this.step_ = value;
    }

    private void clearStep() {

      this.step_ = 0;
    }

      public int getStartTime() {
        return this.startTime_;
      }

      public int getStep() {
        return this.step_;
      }

      public java.util.List<NoteOuterClass$Note> getNotesList() {
        return this.notes_;
      }

      public java.util.List<? extends NoteOrBuilder>
          getNotesOrBuilderList() {
        return this.notes_;
      }

      public int getNotesCount() {
        return this.notes_.size();
      }

      public NoteOuterClass$Note getNotes(int index) {
        return this.notes_.get(index);
      }

      public NoteOrBuilder getNotesOrBuilder(
          int index) {
        return this.notes_.get(index);
      }

      // Replaces a frozen list with a mutable copy before it is changed.
      private void ensureNotesIsMutable() {
        ProtobufList<NoteOuterClass$Note> tmp = this.notes_;
        if (!tmp.isModifiable()) {
    this.notes_ =
         mutableCopy(tmp);
        }
      }


          public static DetectedNotesBuilder newBuilder() {
            return (DetectedNotesBuilder) DEFAULT_INSTANCE
                    .createBuilder();
         }

  public static DetectedNotesBuilder newBuilder(DetectedNotes prototype) {
            return (DetectedNotesBuilder) DEFAULT_INSTANCE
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
        return new DetectedNotes();
      }
      case NEW_BUILDER: {
        return new DetectedNotesBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and classes referenced by the encoded field layout below.
          Object[] objects = {"startTime_", "step_", "notes_", NoteOuterClass$Note.class};
          return newMessageInfo(DEFAULT_INSTANCE,
                  "\0\u0003\0\0\u0001\u0003\u0003\0\u0001\0\u0001\u000b\u0002\u000b\u0003\u001b", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DetectedNotes.class) {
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

    private  DetectedNotes() {
    }

    public static  DetectedNotes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final  DetectedNotes DEFAULT_INSTANCE;
     static {
       DetectedNotes defaultInstance = new DetectedNotes();
  registerDefaultInstance(DetectedNotes.class, defaultInstance);
       DEFAULT_INSTANCE = defaultInstance;
    }

    public static  DetectedNotes parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }

    public static  DetectedNotes parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
              DEFAULT_INSTANCE, input);
    }
    public static  DetectedNotes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static  DetectedNotes parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static  DetectedNotes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }  public static  DetectedNotes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static  DetectedNotes parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static  DetectedNotes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static  DetectedNotes parseFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static  DetectedNotes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static  DetectedNotes parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static  DetectedNotes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

     private static volatile Parser PARSER;
  }
  public static final class DetectedTransients
      extends GeneratedMessageLite
      implements MessageLiteOrBuilder {
     private IntList times_ =
         emptyIntList();
     private int timesMemoizedSerializedSize = -1;

     public static final int TIMES_FIELD_NUMBER = 1;

    private void setTimes(
        int index, int value) {
  ensureTimesIsMutable();
      this.times_.setInt(index, value);
    }
    private void addTimes(int value) {
  ensureTimesIsMutable();
      this.times_.addInt(value);
    }
    private void addAllTimes(
        Iterable<? extends Integer> values) {
      ensureTimesIsMutable();
      AbstractMessageLite.addAll(
          values, this.times_);
    }
    private void clearTimes() {
      this.times_ = emptyIntList();
    }

      public java.util.List<Integer>
      getTimesList() {
        return this.times_;
      }

      public int getTimesCount() {
        return this.times_.size();
      }

      public int getTimes(int index) {
        return this.times_.getInt(index);
      }

      // Replaces a frozen list with a mutable copy before it is changed.
      private void ensureTimesIsMutable() {
        IntList tmp = this.times_;
        if (!tmp.isModifiable()) {
    this.times_ =
         mutableCopy(tmp);
        }
      }


          public static DetectedTransientsBuilder newBuilder() {
            return (DetectedTransientsBuilder) DEFAULT_INSTANCE
                    .createBuilder();
         }

  public static DetectedTransientsBuilder newBuilder(DetectedTransients prototype) {
            return (DetectedTransientsBuilder) DEFAULT_INSTANCE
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
        return new DetectedTransients();
      }
      case NEW_BUILDER: {
        return new DetectedTransientsBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // Field names referenced by the encoded field layout below.
          Object[] objects = {"times_"};
          return newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001+",
                  objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (DetectedTransients.class) {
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

    private  DetectedTransients() {
    }

    public static  DetectedTransients getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final  DetectedTransients DEFAULT_INSTANCE;
     static {
       DetectedTransients defaultInstance = new DetectedTransients();
  registerDefaultInstance(DetectedTransients.class, defaultInstance);
       DEFAULT_INSTANCE = defaultInstance;
    }

    public static  DetectedTransients parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }

    public static  DetectedTransients parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
              DEFAULT_INSTANCE, input);
    }
    public static  DetectedTransients parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static  DetectedTransients parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static  DetectedTransients parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }  public static  DetectedTransients parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static  DetectedTransients parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static  DetectedTransients parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static  DetectedTransients parseFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static  DetectedTransients parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static  DetectedTransients parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static  DetectedTransients parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

     private static volatile Parser PARSER;
  }
  private int bitField0_;
  private  DetectedNotes detectedNotes_;
  private  DetectedTransients detectedTransients_;
  private String remoteId_;

  public String getRemoteId() {
    return this.remoteId_;
  }

  public ByteString getRemoteIdBytes() {
    return ByteString.copyFromUtf8(this.remoteId_);
  }

  public boolean hasRemoteId() {
    return ((bitField0_ & 4) != 0);
  }

  private void setRemoteId(
          String value) {
      value.getClass();
  bitField0_ |= 4;
    this.remoteId_ = value;
  }

  private void setRemoteIdBytes(
          ByteString value) {
    AbstractMessageLite.checkByteStringIsUtf8(value);
    this.remoteId_ = value.toStringUtf8();
            bitField0_ |= 4;
  }

  private void clearRemoteId() {
    bitField0_ = (bitField0_ & ~4);
    this.remoteId_ = getDefaultInstance().getRemoteId();
  }

  private void setDetectedNotes(
          DetectedNotes value) {
    value.getClass();

    this.detectedNotes_ = value;
    bitField0_ |= 1;
  }
  private void mergeDetectedNotes(DetectedNotes value) {
    value.getClass();
    if (this.detectedNotes_ != null &&
        this.detectedNotes_ != DetectedNotes.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = DetectedNotes.newBuilder(this.detectedNotes_);
      builder.mergeFrom(value);
      this.detectedNotes_ = (DetectedNotes) builder.build();
    } else {
      this.detectedNotes_ = value;
    }
    bitField0_ |= 1;
  }
  private void clearDetectedNotes() { this.detectedNotes_ = null;
    bitField0_ = (bitField0_ & ~1);
  }

  private void setDetectedTransients(
          DetectedTransients value) {
    value.getClass();

    this.detectedTransients_ = value;
    bitField0_ |= 2;
  }
  private void mergeDetectedTransients(DetectedTransients value) {
    value.getClass();
    if (this.detectedTransients_ != null &&
        this.detectedTransients_ != DetectedTransients.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = DetectedTransients.newBuilder(this.detectedTransients_);
      builder.mergeFrom(value);
      this.detectedTransients_ = (DetectedTransients) builder.build();
    } else {
      this.detectedTransients_ = value;
    }
    bitField0_ |= 2;
  }
  private void clearDetectedTransients() { this.detectedTransients_ = null;
    bitField0_ = (bitField0_ & ~2);
  }

  public static final int DETECTEDNOTES_FIELD_NUMBER = 1;
  public static final int DETECTEDTRANSIENTS_FIELD_NUMBER = 2;

  public boolean hasDetectedNotes() {
    return ((bitField0_ & 1) != 0);
  }

  public DetectedNotes getDetectedNotes() {
    return detectedNotes_ == null ? DetectedNotes.getDefaultInstance() : detectedNotes_;
  }

  public boolean hasDetectedTransients() {
    return ((bitField0_ & 2) != 0);
  }

  public DetectedTransients getDetectedTransients() {
    return detectedTransients_ == null ? DetectedTransients.getDefaultInstance() : detectedTransients_;
  }

  public static SangDataEventBuilder newBuilder() {
            return (SangDataEventBuilder) DEFAULT_INSTANCE
                    .createBuilder();
         }

  public static SangDataEventBuilder newBuilder(EventOuterClass$SangDataEvent prototype) {
            return (SangDataEventBuilder) DEFAULT_INSTANCE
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
        return new EventOuterClass$SangDataEvent();
      }
      case NEW_BUILDER: {
        return new SangDataEventBuilder(DEFAULT_INSTANCE);
      }
      case BUILD_MESSAGE_INFO: {
          // Field names referenced by the encoded field layout below.
          Object[] objects = {"bitField0_", "detectedNotes_", "detectedTransients_", "remoteId_"};
          return newMessageInfo(DEFAULT_INSTANCE,
                  "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1009\0\u0002\u1009\u0001\u0003\u1208\u0002",
                  objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (EventOuterClass$SangDataEvent.class) {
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

  public static final int REMOTEID_FIELD_NUMBER = 3;

  private EventOuterClass$SangDataEvent() {
    this.remoteId_ = "";
  }

  public static  EventOuterClass$SangDataEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final  EventOuterClass$SangDataEvent DEFAULT_INSTANCE;
   static {
     EventOuterClass$SangDataEvent defaultInstance = new  EventOuterClass$SangDataEvent();
registerDefaultInstance( EventOuterClass$SangDataEvent.class, defaultInstance);
     DEFAULT_INSTANCE = defaultInstance;
  }

  public static  EventOuterClass$SangDataEvent parseFrom(
          ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }

  public static  EventOuterClass$SangDataEvent parseDelimitedFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input);
  }
  public static  EventOuterClass$SangDataEvent parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static  EventOuterClass$SangDataEvent parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static  EventOuterClass$SangDataEvent parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  } public static  EventOuterClass$SangDataEvent parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static  EventOuterClass$SangDataEvent parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static  EventOuterClass$SangDataEvent parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static  EventOuterClass$SangDataEvent parseFrom(InputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static  EventOuterClass$SangDataEvent parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static  EventOuterClass$SangDataEvent parseFrom(CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static  EventOuterClass$SangDataEvent parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

   private static volatile Parser PARSER;
}
