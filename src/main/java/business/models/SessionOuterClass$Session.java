package business.models;

import com.google.protobuf.AbstractMessageLite;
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
import unnamed.SessionBuilder;

public final class SessionOuterClass$Session extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final int ENDDATE_FIELD_NUMBER = 3;
  public static final int FIRSTNAME_FIELD_NUMBER = 2;
  private static final SessionOuterClass$Session DEFAULT_INSTANCE;
  public static final int ID_FIELD_NUMBER = 1;
  public static final int LANGUAGE_FIELD_NUMBER = 4;
  private static volatile Parser PARSER = null;
  private int bitField0_;
  private Timestamp endDate_;
  private String firstName_ = "";
  private String id_ = "";
  private String language_ = "";

  private void clearEndDate() {
    this.endDate_ = null;
    this.bitField0_ &= -2;
  }

  private void clearFirstName() {
    this.firstName_ = getDefaultInstance().getFirstName();
  }

  private void clearId() {
    this.id_ = getDefaultInstance().getId();
  }

  private void clearLanguage() {
    this.bitField0_ &= -3;
    this.language_ = getDefaultInstance().getLanguage();
  }

  public static SessionOuterClass$Session getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void mergeEndDate(Timestamp timestamp) {
    timestamp.getClass();
    Timestamp current = this.endDate_;
    if (current != null && current != Timestamp.getDefaultInstance()) {
      GeneratedMessageLite.Builder builder = Timestamp.newBuilder(this.endDate_);
      builder.mergeFrom(timestamp);
      this.endDate_ = (Timestamp) builder.buildPartial();
    } else {
      this.endDate_ = timestamp;
    }
    this.bitField0_ |= 1;
  }

  public static SessionBuilder newBuilder() {
    return (SessionBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static SessionOuterClass$Session parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static SessionOuterClass$Session parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setEndDate(Timestamp timestamp) {
    timestamp.getClass();
    this.endDate_ = timestamp;
    this.bitField0_ |= 1;
  }

  private void setFirstName(String str) {
    str.getClass();
    this.firstName_ = str;
  }

  private void setFirstNameBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.firstName_ = byteString.toStringUtf8();
  }

  private void setId(String str) {
    str.getClass();
    this.id_ = str;
  }

  private void setIdBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.id_ = byteString.toStringUtf8();
  }

  private void setLanguage(String str) {
    str.getClass();
    this.bitField0_ |= 2;
    this.language_ = str;
  }

  private void setLanguageBytes(ByteString byteString) {
    AbstractMessageLite.checkByteStringIsUtf8(byteString);
    this.language_ = byteString.toStringUtf8();
    this.bitField0_ |= 2;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArgument, Object secondArgument) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new SessionOuterClass$Session();
      case NEW_BUILDER:
        return new SessionBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
        // Field names and encoded layout of the message fields
        Object[] objects = {"bitField0_", "id_", "firstName_", "endDate_", "language_"};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u1009\u0000\u0004\u1208\u0001", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (SessionOuterClass$Session.class) {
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

  public Timestamp getEndDate() {
    Timestamp timestamp = this.endDate_;
    return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
  }

  public String getFirstName() {
    return this.firstName_;
  }

  public ByteString getFirstNameBytes() {
    return ByteString.copyFromUtf8(this.firstName_);
  }

  public String getId() {
    return this.id_;
  }

  public ByteString getIdBytes() {
    return ByteString.copyFromUtf8(this.id_);
  }

  public String getLanguage() {
    return this.language_;
  }

  public ByteString getLanguageBytes() {
    return ByteString.copyFromUtf8(this.language_);
  }

  public boolean hasEndDate() {
    return (this.bitField0_ & 1) != 0;
  }

  public boolean hasLanguage() {
    return (this.bitField0_ & 2) != 0;
  }

  public static SessionBuilder newBuilder(SessionOuterClass$Session session) {
    return (SessionBuilder) DEFAULT_INSTANCE.createBuilder(session);
  }

  public static SessionOuterClass$Session parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static SessionOuterClass$Session parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static SessionOuterClass$Session parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static SessionOuterClass$Session parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public static SessionOuterClass$Session parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static SessionOuterClass$Session parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static SessionOuterClass$Session parseFrom(InputStream inputStream) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static SessionOuterClass$Session parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static SessionOuterClass$Session parseFrom(CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static SessionOuterClass$Session parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  static {
    SessionOuterClass$Session session = new SessionOuterClass$Session();
    DEFAULT_INSTANCE = session;
    GeneratedMessageLite.registerDefaultInstance(SessionOuterClass$Session.class, session);
  }

  private SessionOuterClass$Session() {
  }
}
