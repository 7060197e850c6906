package business;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import unnamed.BannerRequestBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestOuterClass$BannerRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int MESSAGE_FIELD_NUMBER = 1;
    private static final RequestOuterClass$BannerRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0_;
    private String message_ = "";

    static {
        RequestOuterClass$BannerRequest defaultInstance = new RequestOuterClass$BannerRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$BannerRequest.class, defaultInstance);
    }

    private RequestOuterClass$BannerRequest() {
    }

    private void clearMessage() {
        this.bitField0_ &= -2;
        this.message_ = getDefaultInstance().getMessage();
    }

    public static RequestOuterClass$BannerRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BannerRequestBuilder newBuilder() {
        return (BannerRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOuterClass$BannerRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$BannerRequest parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMessage(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.message_ = value;
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new RequestOuterClass$BannerRequest();
        }

        if( method == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER ){
            return new BannerRequestBuilder(DEFAULT_INSTANCE);

        }else if ( method == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO ){
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1208\u0000", new Object[]{"bitField0_", "message_"});
        }else if ( method == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE ){
            return DEFAULT_INSTANCE;
        }else if ( method == GeneratedMessageLite.MethodToInvoke.GET_PARSER ){
            Parser messageLiteParser2 = PARSER;
            if (messageLiteParser2 != null) {
                return messageLiteParser2;
            }
            synchronized (RequestOuterClass$BannerRequest.class) {
                Parser messageLiteParser = PARSER;
                messageLiteParser2 = messageLiteParser;
                if (messageLiteParser == null) {
                    // Create a new parser
                    messageLiteParser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = messageLiteParser2;
                }
            }
            return messageLiteParser2;
        }else if ( method == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED ){
            return (byte) 1;
        }else {
            throw null;
        }

    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public boolean hasMessage() {
        return (this.bitField0_ & 1) != 0;
    }

    public static BannerRequestBuilder newBuilder(RequestOuterClass$BannerRequest prototype) {
        return (BannerRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RequestOuterClass$BannerRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RequestOuterClass$BannerRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RequestOuterClass$BannerRequest parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RequestOuterClass$BannerRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RequestOuterClass$BannerRequest parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RequestOuterClass$BannerRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RequestOuterClass$BannerRequest parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$BannerRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RequestOuterClass$BannerRequest parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RequestOuterClass$BannerRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
