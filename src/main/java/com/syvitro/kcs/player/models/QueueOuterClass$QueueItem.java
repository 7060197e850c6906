package com.syvitro.kcs.player.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Parser;

public final class QueueOuterClass$QueueItem extends GeneratedMessageLite implements QueueItemOrBuilder {
    private static final QueueOuterClass$QueueItem DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int INDEX_FIELD_NUMBER = 5;
    private static volatile Parser PARSER;
    public static final int QUIZ_FIELD_NUMBER = 3;
    public static final int SINGERROTATION_FIELD_NUMBER = 4;
    public static final int SONG_FIELD_NUMBER = 2;
    private int bitField0_;
    private String id_;
    private int index_;
    private QueueOuterClass$QueueItemSingerRotation singerRotation_;
    private Object type_;
    private int typeCase_;

    public enum TypeCase {
        SONG(2),
        QUIZ(3),
        TYPE_NOT_SET(0);

        private final int value;

        TypeCase(final int value) {
            this.value = value;
        }

        public static TypeCase forNumber(final int number) {
            if (number == 0) {
                return TypeCase.TYPE_NOT_SET;
            }
            if (number == 2) {
                return TypeCase.SONG;
            }
            if (number != 3) {
                return null;
            }
            return TypeCase.QUIZ;
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static TypeCase valueOf(final int number) {
            return forNumber(number);
        }
    }

    static {
        final QueueOuterClass$QueueItem defaultInstance = new QueueOuterClass$QueueItem();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QueueOuterClass$QueueItem.class, defaultInstance);
    }

    private QueueOuterClass$QueueItem() {
        this.typeCase_ = 0;
        this.id_ = "";
    }

    private void clearId() {
        this.id_ = getDefaultInstance().getId();
    }

    private void clearIndex() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.index_ = 0;
    }

    private void clearQuiz() {
        if (this.typeCase_ == 3) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearSingerRotation() {
        this.singerRotation_ = null;
        this.bitField0_ &= 0xFFFFFFFE;
    }

    private void clearSong() {
        if (this.typeCase_ == 2) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearType() {
        this.typeCase_ = 0;
        this.type_ = null;
    }

    public static void assignId(final QueueOuterClass$QueueItem item, final String id) {
        item.setId(id);
    }

    public static void assignQuiz(final QueueOuterClass$QueueItem item, final QueueOuterClass$QueueQuiz quiz) {
        item.setQuiz(quiz);
    }

    public static QueueOuterClass$QueueItem getDefaultInstance() {
        return QueueOuterClass$QueueItem.DEFAULT_INSTANCE;
    }

    public static void assignSong(final QueueOuterClass$QueueItem item, final QueueOuterClass$QueueSong song) {
        item.setSong(song);
    }

    private void mergeQuiz(final QueueOuterClass$QueueQuiz value) {
        value.getClass();
        if (this.typeCase_ == 3 && this.type_ != QueueOuterClass$QueueQuiz.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = QueueOuterClass$QueueQuiz.newBuilder((QueueOuterClass$QueueQuiz)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
        }
        else {
            this.type_ = value;
        }
        this.typeCase_ = 3;
    }

    private void mergeSingerRotation(final QueueOuterClass$QueueItemSingerRotation value) {
        value.getClass();
        final QueueOuterClass$QueueItemSingerRotation singerRotation_ = this.singerRotation_;
        if (singerRotation_ != null && singerRotation_ != QueueOuterClass$QueueItemSingerRotation.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = QueueOuterClass$QueueItemSingerRotation.newBuilder(this.singerRotation_);
            builder.mergeFrom(value);
            this.singerRotation_ = (QueueOuterClass$QueueItemSingerRotation)builder.buildPartial();
        }
        else {
            this.singerRotation_ = value;
        }
        this.bitField0_ |= 0x1;
    }

    private void mergeSong(final QueueOuterClass$QueueSong value) {
        value.getClass();
        if (this.typeCase_ == 2 && this.type_ != QueueOuterClass$QueueSong.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = QueueOuterClass$QueueSong.newBuilder((QueueOuterClass$QueueSong)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
        }
        else {
            this.type_ = value;
        }
        this.typeCase_ = 2;
    }

    public static ColorBuilder newBuilder() {
        return (ColorBuilder)QueueOuterClass$QueueItem.DEFAULT_INSTANCE.createBuilder();
    }

    public static QueueOuterClass$QueueItem parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(QueueOuterClass$QueueItem.DEFAULT_INSTANCE, inputStream);
    }

    public static QueueOuterClass$QueueItem parseFrom(final ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueItem.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return QueueOuterClass$QueueItem.DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(final String value) {
        value.getClass();
        this.id_ = value;
    }

    private void setIdBytes(final ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.id_ = byteString.toStringUtf8();
    }

    private void setIndex(final int index_) {
        this.bitField0_ |= 0x2;
        this.index_ = index_;
    }

    private void setQuiz(final QueueOuterClass$QueueQuiz type_) {
        type_.getClass();
        this.type_ = type_;
        this.typeCase_ = 3;
    }

    private void setSingerRotation(final QueueOuterClass$QueueItemSingerRotation singerRotation_) {
        singerRotation_.getClass();
        this.singerRotation_ = singerRotation_;
        this.bitField0_ |= 0x1;
    }

    private void setSong(final QueueOuterClass$QueueSong type_) {
        type_.getClass();
        this.type_ = type_;
        this.typeCase_ = 2;
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method, final Object arg0, final Object arg1) {
        switch (method) {
            default: {
                throw null;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte)1;
            }
            case GET_PARSER: {
                // Lazily created once, double-checked under the class lock.
                final Parser parser;
                Parser parser2;
                if ((parser = QueueOuterClass$QueueItem.PARSER) == null) {
                    synchronized (QueueOuterClass$QueueItem.class) {
                        if ((parser2 = QueueOuterClass$QueueItem.PARSER) == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(QueueOuterClass$QueueItem.DEFAULT_INSTANCE);
                            QueueOuterClass$QueueItem.PARSER = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return QueueOuterClass$QueueItem.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(QueueOuterClass$QueueItem.DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u0208\u0002<\u0000\u0003<\u0000\u0004\u1009\u0000\u0005\u100b\u0001", new Object[] { "type_", "typeCase_", "bitField0_", "id_", QueueOuterClass$QueueSong.class, QueueOuterClass$QueueQuiz.class, "singerRotation_", "index_" });
            }
            case NEW_BUILDER: {
                return new ColorBuilder(QueueOuterClass$QueueItem.DEFAULT_INSTANCE);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new QueueOuterClass$QueueItem();
            }
        }
    }

    public String getId() {
        return this.id_;
    }

    public ByteString getIdBytes() {
        return ByteString.copyFromUtf8(this.id_);
    }

    public int getIndex() {
        return this.index_;
    }

    public QueueOuterClass$QueueQuiz getQuiz() {
        if (this.typeCase_ == 3) {
            return (QueueOuterClass$QueueQuiz)this.type_;
        }
        return QueueOuterClass$QueueQuiz.getDefaultInstance();
    }

    public QueueOuterClass$QueueItemSingerRotation getSingerRotation() {
        final QueueOuterClass$QueueItemSingerRotation singerRotation_ = this.singerRotation_;
        QueueOuterClass$QueueItemSingerRotation defaultInstance;
        if (singerRotation_ == null) {
            defaultInstance = QueueOuterClass$QueueItemSingerRotation.getDefaultInstance();
        }
        else {
            defaultInstance = singerRotation_;
        }
        return defaultInstance;
    }

    public QueueOuterClass$QueueSong getSong() {
        if (this.typeCase_ == 2) {
            return (QueueOuterClass$QueueSong)this.type_;
        }
        return QueueOuterClass$QueueSong.getDefaultInstance();
    }

    public TypeCase getTypeCase() {
        return TypeCase.forNumber(this.typeCase_);
    }

    public boolean hasIndex() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    public boolean hasQuiz() {
        return this.typeCase_ == 3;
    }

    public boolean hasSingerRotation() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public boolean hasSong() {
        return this.typeCase_ == 2;
    }

    public static ColorBuilder newBuilder(final QueueOuterClass$QueueItem prototype) {
        return (ColorBuilder)QueueOuterClass$QueueItem.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueueOuterClass$QueueItem parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(QueueOuterClass$QueueItem.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueueOuterClass$QueueItem parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueItem.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static QueueOuterClass$QueueItem parseFrom(final ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueItem.DEFAULT_INSTANCE, byteString);
    }

    public static QueueOuterClass$QueueItem parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueItem.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static QueueOuterClass$QueueItem parseFrom(final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueItem.DEFAULT_INSTANCE, data);
    }

    public static QueueOuterClass$QueueItem parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueItem.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueueOuterClass$QueueItem parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueItem.DEFAULT_INSTANCE, inputStream);
    }

    public static QueueOuterClass$QueueItem parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueItem.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueueOuterClass$QueueItem parseFrom(final CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueItem.DEFAULT_INSTANCE, input);
    }

    public static QueueOuterClass$QueueItem parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueItem.DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
