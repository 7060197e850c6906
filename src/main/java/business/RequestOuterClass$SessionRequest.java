package business;

import business.models.SessionOuterClass$Session;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.SessionRequestBuilder;

public final class RequestOuterClass$SessionRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RequestOuterClass$SessionRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SESSION_FIELD_NUMBER = 1;
    private int bitField0_;
    private SessionOuterClass$Session session_;

    static {
        RequestOuterClass$SessionRequest defaultInstance = new RequestOuterClass$SessionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$SessionRequest.class, defaultInstance);
    }

    private RequestOuterClass$SessionRequest() {
    }

    private void clearSession() {
        this.session_ = null;
        this.bitField0_ &= -2;
    }

    public static RequestOuterClass$SessionRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeSession(SessionOuterClass$Session session) {
        session.getClass();
        SessionOuterClass$Session currentSession = this.session_;
        if (currentSession == null || currentSession == SessionOuterClass$Session.getDefaultInstance()) {
            this.session_ = session;
        } else {
            GeneratedMessageLite.Builder createBuilder = SessionOuterClass$Session.newBuilder(this.session_);
            createBuilder.mergeFrom(session);
            this.session_ = (SessionOuterClass$Session) createBuilder.build();
        }
        this.bitField0_ |= 1;
    }

    public static SessionRequestBuilder newBuilder() {
        return (SessionRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOuterClass$SessionRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$SessionRequest parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSession(SessionOuterClass$Session session) {
        session.getClass();
        this.session_ = session;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if ( method == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new RequestOuterClass$SessionRequest();
        }

        if (method == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
            return new SessionRequestBuilder(DEFAULT_INSTANCE);

        } else if (method == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", new Object[]{"bitField0_", "session_"});
        } else if (method == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return DEFAULT_INSTANCE;
        } else if (method == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
            Parser messageLiteParser2 = PARSER;
            if (messageLiteParser2 != null) {
                return messageLiteParser2;
            }
            synchronized (RequestOuterClass$SessionRequest.class) {
                Parser messageLiteParser = PARSER;
                messageLiteParser2 = messageLiteParser;
                if (messageLiteParser == null) {
                    messageLiteParser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                    PARSER = messageLiteParser2;
                }
            }
            return messageLiteParser2;


        } else if (method == GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED) {
            return (byte) 1;
        }else {
            throw null;
        }
    }

    public SessionOuterClass$Session getSession() {
        SessionOuterClass$Session session = this.session_;
        return session == null ? SessionOuterClass$Session.getDefaultInstance() : session;
    }

    public boolean hasSession() {
        return (this.bitField0_ & 1) != 0;
    }

    public static SessionRequestBuilder newBuilder(RequestOuterClass$SessionRequest prototype) {
        return (SessionRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RequestOuterClass$SessionRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RequestOuterClass$SessionRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RequestOuterClass$SessionRequest parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RequestOuterClass$SessionRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RequestOuterClass$SessionRequest parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RequestOuterClass$SessionRequest parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RequestOuterClass$SessionRequest parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$SessionRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RequestOuterClass$SessionRequest parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RequestOuterClass$SessionRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}
