package business;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestOuterClass$Request extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BANNER_FIELD_NUMBER = 2;
    private static final RequestOuterClass$Request DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int SESSION_FIELD_NUMBER = 1;
    private Object type_;
    private int typeCase_ = 0;

    static {
        RequestOuterClass$Request defaultInstance = new RequestOuterClass$Request();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$Request.class, defaultInstance);
    }

    private RequestOuterClass$Request() {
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

    public static RequestOuterClass$Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeBanner(RequestOuterClass$BannerRequest banner) {
        banner.getClass();
        if (this.typeCase_ != 2 || this.type_ == RequestOuterClass$BannerRequest.getDefaultInstance()) {
            this.type_ = banner;
        } else {
            GeneratedMessageLite.Builder createBuilder = RequestOuterClass$BannerRequest.newBuilder((RequestOuterClass$BannerRequest) this.type_);
            createBuilder.mergeFrom(banner);
            this.type_ = createBuilder.build();
        }
        this.typeCase_ = 2;
    }

    private void mergeSession(RequestOuterClass$SessionRequest session) {
        session.getClass();
        if (this.typeCase_ != 1 || this.type_ == RequestOuterClass$SessionRequest.getDefaultInstance()) {
            this.type_ = session;
        } else {
            GeneratedMessageLite.Builder createBuilder = RequestOuterClass$SessionRequest.newBuilder((RequestOuterClass$SessionRequest) this.type_);
            createBuilder.mergeFrom(session);
            this.type_ = createBuilder.build();
        }
        this.typeCase_ = 1;
    }

    public static ResponseAltBuilder newBuilder() {
        return (ResponseAltBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOuterClass$Request parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$Request parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBanner(RequestOuterClass$BannerRequest banner) {
        banner.getClass();
        this.type_ = banner;
        this.typeCase_ = 2;
    }

    private void setSession(RequestOuterClass$SessionRequest session) {
        session.getClass();
        this.type_ = session;
        this.typeCase_ = 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        if (method == GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE) {
            return new RequestOuterClass$Request();
        }

       if (method == GeneratedMessageLite.MethodToInvoke.NEW_BUILDER) {
            return new ResponseAltBuilder(DEFAULT_INSTANCE);
        }
        if (method == GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO) {
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000", new Object[]{"type_", "typeCase_", RequestOuterClass$SessionRequest.class, RequestOuterClass$BannerRequest.class});
        } else if (method == GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE) {
            return DEFAULT_INSTANCE;
        } else if (method == GeneratedMessageLite.MethodToInvoke.GET_PARSER) {
            Parser messageLiteParser2 = PARSER;
            if (messageLiteParser2 != null) {
                return messageLiteParser2;
            }
            synchronized (RequestOuterClass$Request.class) {
                Parser messageLiteParser = PARSER;
                messageLiteParser2 = messageLiteParser;
                if (messageLiteParser == null) {

                    // Create a new parser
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

    public RequestOuterClass$BannerRequest getBanner() {
        return this.typeCase_ == 2 ? (RequestOuterClass$BannerRequest) this.type_ : RequestOuterClass$BannerRequest.getDefaultInstance();
    }

    public RequestOuterClass$SessionRequest getSession() {
        return this.typeCase_ == 1 ? (RequestOuterClass$SessionRequest) this.type_ : RequestOuterClass$SessionRequest.getDefaultInstance();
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

    public static ResponseAltBuilder newBuilder(RequestOuterClass$Request prototype) {
        return (ResponseAltBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RequestOuterClass$Request parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RequestOuterClass$Request parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RequestOuterClass$Request parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RequestOuterClass$Request parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RequestOuterClass$Request parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static RequestOuterClass$Request parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static RequestOuterClass$Request parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$Request parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RequestOuterClass$Request parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RequestOuterClass$Request parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public enum TypeCase {
        SESSION(1),
        BANNER(2),
        TYPE_NOT_SET(0);

        private final int value;

        private TypeCase(int i) {
            this.value = i;
        }

        public static TypeCase forNumber(int i) {
            if (i != 0) {
                if (i == 1) {
                    return SESSION;
                }
                if (i != 2) {
                    return null;
                }
                return BANNER;
            }
            return TYPE_NOT_SET;
        }

        @Deprecated
        public static TypeCase valueOf(int i) {
            return forNumber(i);
        }

        public int getNumber() {
            return this.value;
        }
    }
}
