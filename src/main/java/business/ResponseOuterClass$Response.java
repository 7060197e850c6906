package business;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import unnamed.ScopeResolver;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseOuterClass$Response extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final int BANNER_FIELD_NUMBER = 2;
  private static final ResponseOuterClass$Response DEFAULT_INSTANCE;
  private static volatile Parser PARSER = null;
  public static final int SESSION_FIELD_NUMBER = 1;
  private int typeCase_ = 0;
  private Object type_;

  public enum TypeCase {
    SESSION(1),
    BANNER(2),
    TYPE_NOT_SET(0);
    
    private final int value;

    private TypeCase(int number) {
      this.value = number;
    }

    @Deprecated
    public static TypeCase valueOf(int number) {
      return forNumber(number);
    }

    public int getNumber() {
      return this.value;
    }

    public static TypeCase forNumber(int number) {
      if (number == 0) {
        return TYPE_NOT_SET;
      }
      if (number == 1) {
        return SESSION;
      }
      if (number != 2) {
        return null;
      }
      return BANNER;
    }
  }

  private void clearBanner() {
    if (this.typeCase_ == 2) {
      this.typeCase_ = 0;
      this.type_ = null;
    }
  }

  private void clearSession() {
    if (this.typeCase_ == 1) {
      this.typeCase_ = 0;
      this.type_ = null;
    }
  }

  private void clearType() {
    this.typeCase_ = 0;
    this.type_ = null;
  }

  public static ResponseOuterClass$Response getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private void mergeBanner(EmptyOuterClass$Empty empty) {
    empty.getClass();
    if (this.typeCase_ != 2 || this.type_ == EmptyOuterClass$Empty.getDefaultInstance()) {
      this.type_ = empty;
    } else {
      this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty) this.type_, empty);
    }
    this.typeCase_ = 2;
  }

  private void mergeSession(EmptyOuterClass$Empty empty) {
    empty.getClass();
    if (this.typeCase_ != 1 || this.type_ == EmptyOuterClass$Empty.getDefaultInstance()) {
      this.type_ = empty;
    } else {
      this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty) this.type_, empty);
    }
    this.typeCase_ = 1;
  }

  public static ResponseBuilder newBuilder() {
    return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static ResponseOuterClass$Response parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ResponseOuterClass$Response parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
  }

  public static Parser parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }

  private void setBanner(EmptyOuterClass$Empty empty) {
    empty.getClass();
    this.type_ = empty;
    this.typeCase_ = 2;
  }

  private void setSession(EmptyOuterClass$Empty empty) {
    empty.getClass();
    this.type_ = empty;
    this.typeCase_ = 1;
  }

  @Override
  public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArgument, Object secondArgument) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ResponseOuterClass$Response();
      case NEW_BUILDER:
        return new ResponseBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
        // Field names and encoded layout of the "type" oneof
        Object[] objects = {"type_", "typeCase_", EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class};
        return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", objects);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        Parser parser = PARSER;
        if (parser == null) {
          synchronized (ResponseOuterClass$Response.class) {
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

  public EmptyOuterClass$Empty getBanner() {
    if (this.typeCase_ == 2) {
      return (EmptyOuterClass$Empty) this.type_;
    }
    return EmptyOuterClass$Empty.getDefaultInstance();
  }

  public EmptyOuterClass$Empty getSession() {
    if (this.typeCase_ == 1) {
      return (EmptyOuterClass$Empty) this.type_;
    }
    return EmptyOuterClass$Empty.getDefaultInstance();
  }

  public TypeCase getTypeCase() {
    return TypeCase.forNumber(this.typeCase_);
  }

  public boolean hasBanner() {
    return this.typeCase_ == 2;
  }

  public boolean hasSession() {
    return this.typeCase_ == 1;
  }

  public static ResponseBuilder newBuilder(ResponseOuterClass$Response response) {
    return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder(response);
  }

  public static ResponseOuterClass$Response parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static ResponseOuterClass$Response parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
  }

  public static ResponseOuterClass$Response parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
  }

  public static ResponseOuterClass$Response parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
  }

  public static ResponseOuterClass$Response parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

  public static ResponseOuterClass$Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  public static ResponseOuterClass$Response parseFrom(InputStream inputStream) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
  }

  public static ResponseOuterClass$Response parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
  }

  public static ResponseOuterClass$Response parseFrom(CodedInputStream input) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }

  public static ResponseOuterClass$Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }

  static {
    ResponseOuterClass$Response response = new ResponseOuterClass$Response();
    DEFAULT_INSTANCE = response;
    GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$Response.class, response);
  }

  private ResponseOuterClass$Response() {
  }
}
