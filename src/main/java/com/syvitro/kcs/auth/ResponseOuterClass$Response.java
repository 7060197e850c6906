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

public final class ResponseOuterClass$Response extends GeneratedMessageLite implements MessageLiteOrBuilder
{
    private static final ResponseOuterClass$Response DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int PROCESSREMOTELOGIN_FIELD_NUMBER = 1;
    private int typeCase_;
    private Object type_;
    
    static {
        DEFAULT_INSTANCE = new ResponseOuterClass$Response();
        GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$Response.class, DEFAULT_INSTANCE);
    }
    
    private ResponseOuterClass$Response() {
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
    
    // Gives outside code access to the private setter.
    public static void applyProcessRemoteLogin(final ResponseOuterClass$Response response, final EmptyOuterClass$Empty empty) {
        response.setProcessRemoteLogin(empty);
    }
    
    public static ResponseOuterClass$Response getDefaultInstance() {
        return ResponseOuterClass$Response.DEFAULT_INSTANCE;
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
    
    public static ResponseBuilder newBuilder() {
        return (ResponseBuilder)ResponseOuterClass$Response.DEFAULT_INSTANCE.createBuilder();
    }
    
    public static ResponseBuilder newBuilder(final ResponseOuterClass$Response responseOuterClass$Response) {
        return (ResponseBuilder)ResponseOuterClass$Response.DEFAULT_INSTANCE.createBuilder(responseOuterClass$Response);
    }
    
    public static ResponseOuterClass$Response parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(ResponseOuterClass$Response.DEFAULT_INSTANCE, inputStream);
    }
    
    public static ResponseOuterClass$Response parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(ResponseOuterClass$Response.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static ResponseOuterClass$Response parseFrom(final ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ResponseOuterClass$Response.DEFAULT_INSTANCE, byteBuffer);
    }
    
    public static ResponseOuterClass$Response parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ResponseOuterClass$Response.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }
    
    public static ResponseOuterClass$Response parseFrom(final ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ResponseOuterClass$Response.DEFAULT_INSTANCE, byteString);
    }
    
    public static ResponseOuterClass$Response parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ResponseOuterClass$Response.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }
    
    public static ResponseOuterClass$Response parseFrom(final CodedInputStream codedInputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(ResponseOuterClass$Response.DEFAULT_INSTANCE, codedInputStream);
    }
    
    public static ResponseOuterClass$Response parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(ResponseOuterClass$Response.DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
    
    public static ResponseOuterClass$Response parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(ResponseOuterClass$Response.DEFAULT_INSTANCE, inputStream);
    }
    
    public static ResponseOuterClass$Response parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(ResponseOuterClass$Response.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }
    
    public static ResponseOuterClass$Response parseFrom(final byte[] array) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ResponseOuterClass$Response.DEFAULT_INSTANCE, array);
    }
    
    public static ResponseOuterClass$Response parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ResponseOuterClass$Response.DEFAULT_INSTANCE, array, extensionRegistry);
    }
    
    public static Parser parser() {
        return ResponseOuterClass$Response.DEFAULT_INSTANCE.getParserForType();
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
                return new ResponseOuterClass$Response();
            }
            case NEW_BUILDER: {
                return new ResponseBuilder(ResponseOuterClass$Response.DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(ResponseOuterClass$Response.DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", new Object[] { "type_", "typeCase_", EmptyOuterClass$Empty.class });
            }
            case GET_DEFAULT_INSTANCE: {
                return ResponseOuterClass$Response.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser;
                if ((parser = ResponseOuterClass$Response.PARSER) == null) {
                    synchronized (ResponseOuterClass$Response.class) {
                        if ((parser = ResponseOuterClass$Response.PARSER) == null) {
                            parser = (ResponseOuterClass$Response.PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser(ResponseOuterClass$Response.DEFAULT_INSTANCE));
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
