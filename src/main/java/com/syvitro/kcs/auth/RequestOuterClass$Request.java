package com.syvitro.kcs.auth;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ScopeResolver;

public final class RequestOuterClass$Request extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static final RequestOuterClass$Request DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int PROCESSREMOTELOGIN_FIELD_NUMBER = 1;
    private int typeCase_;
    private Object type_;
    
    static {
        DEFAULT_INSTANCE = new RequestOuterClass$Request();
        GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$Request.class, DEFAULT_INSTANCE);
    }
    
    private RequestOuterClass$Request() {
        this.typeCase_ = 0;
    }
    
    private void clearProcessRemoteLogin() {
        if (this.typeCase_ == 1) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }
    
    private void clearType() {
        this.typeCase_ = 0;
        this.type_ = null;
    }
    
    public static RequestOuterClass$Request getDefaultInstance() {
        return RequestOuterClass$Request.DEFAULT_INSTANCE;
    }
    
    private void mergeProcessRemoteLogin(final EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        if (this.typeCase_ == 1 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, emptyOuterClass$Empty);
        }
        else {
            this.type_ = emptyOuterClass$Empty;
        }
        this.typeCase_ = 1;
    }
    
    public static RequestBuilder newBuilder() {
        return (RequestBuilder)RequestOuterClass$Request.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static RequestBuilder newBuilder(final RequestOuterClass$Request requestOuterClass$Request) {
        return (RequestBuilder)RequestOuterClass$Request.DEFAULT_INSTANCE.createBuilder(requestOuterClass$Request);
    }
    
    public static RequestOuterClass$Request parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(RequestOuterClass$Request.DEFAULT_INSTANCE, inputStream);
    }
    
    public static RequestOuterClass$Request parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(RequestOuterClass$Request.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static RequestOuterClass$Request parseFrom(final ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$Request.DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static RequestOuterClass$Request parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$Request.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    
    public static RequestOuterClass$Request parseFrom(final ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$Request.DEFAULT_INSTANCE, byteString);
    }
    
    public static RequestOuterClass$Request parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$Request.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }
    
    public static RequestOuterClass$Request parseFrom(final CodedInputStream codedInputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$Request.DEFAULT_INSTANCE, codedInputStream);
    }
    
    public static RequestOuterClass$Request parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$Request.DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
    
    public static RequestOuterClass$Request parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$Request.DEFAULT_INSTANCE, inputStream);
    }
    
    public static RequestOuterClass$Request parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$Request.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static RequestOuterClass$Request parseFrom(final byte[] array) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$Request.DEFAULT_INSTANCE, array);
    }
    
    public static RequestOuterClass$Request parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$Request.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static Parser parser() {
        return RequestOuterClass$Request.DEFAULT_INSTANCE.getParserForType();
    }
    
    private void setProcessRemoteLogin(final EmptyOuterClass$Empty type_) {
        type_.getClass();
        this.type_ = type_;
        this.typeCase_ = 1;
    }
    
    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, final Object o, final Object o2) {
        switch (generatedMessageLite$MethodToInvoke) {
            default: {
                throw null;
            }
            case NEW_MUTABLE_INSTANCE: {
                return new RequestOuterClass$Request();
            }
            case NEW_BUILDER: {
                return new RequestBuilder(RequestOuterClass$Request.DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(RequestOuterClass$Request.DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", new Object[] { "type_", "typeCase_", EmptyOuterClass$Empty.class });
            }
            case GET_DEFAULT_INSTANCE: {
                return RequestOuterClass$Request.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser;
                if ((parser = RequestOuterClass$Request.PARSER) == null) {
                    synchronized (RequestOuterClass$Request.class) {
                        if ((parser = RequestOuterClass$Request.PARSER) == null) {
                            parser = (RequestOuterClass$Request.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(RequestOuterClass$Request.DEFAULT_INSTANCE));
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
        }
    }
    
    public EmptyOuterClass$Empty getProcessRemoteLogin() {
        if (this.typeCase_ == 1) {
            return (EmptyOuterClass$Empty)this.type_;
        }
        return EmptyOuterClass$Empty.getDefaultInstance();
    }
    
    public TypeCase getTypeCase() {
        return TypeCase.forNumber(this.typeCase_);
    }
    
    public boolean hasProcessRemoteLogin() {
        return this.typeCase_ == 1;
    }
    
    public enum TypeCase
    {
        PROCESSREMOTELOGIN(1), 
        TYPE_NOT_SET(0);
        
        private final int value;
        
        private TypeCase(final int n) {
            this.value = n;
        }
        
        public static TypeCase forNumber(final int n) {
            if (n == 0) {
                return TypeCase.TYPE_NOT_SET;
            }
            if (n != 1) {
                return null;
            }
            return TypeCase.PROCESSREMOTELOGIN;
        }
        
        @Deprecated
        public static TypeCase valueOf(final int n) {
            return forNumber(n);
        }
        
        public int getNumber() {
            return this.value;
        }
    }
}
