package com.syvitro.kcs.player.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Song$SongMod extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CAPTION_FIELD_NUMBER = 2;
    public static final int DATA_FIELD_NUMBER = 3;
    private static final Song$SongMod DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private int bitField0_;
    private SongModData data_;
    private int id_;
    private String caption_ = "";

    public static final class SongModData extends GeneratedMessageLite implements MessageLiteOrBuilder {
        public static final int BATTLE_FIELD_NUMBER = 1;
        private static final SongModData DEFAULT_INSTANCE;
        private static volatile Parser PARSER;
        private Object type_;
        private int typeCase_ = 0;

        public enum TypeCase {
            BATTLE(1),
            TYPE_NOT_SET(0);
            
            private final int value;

            TypeCase(int value) {
                this.value = value;
            }

            @Deprecated
            public static TypeCase valueOf(int i) {
                return forNumber(i);
            }

            public int getNumber() {
                return this.value;
            }

            public static TypeCase forNumber(int i) {
                if (i == 0) {
                    return TYPE_NOT_SET;
                }
                if (i != 1) {
                    return null;
                }
                return BATTLE;
            }
        }

        private SongModData() {
        }

        private void clearBattle() {
            if (this.typeCase_ == 1) {
                this.typeCase_ = 0;
                this.type_ = null;
            }
        }

        private void clearType() {
            this.typeCase_ = 0;
            this.type_ = null;
        }

        // Entry point for the builder, which cannot reach the private setter.
        public static void applyBattle(SongModData songModData, Song$SongModBattle battle) {
            songModData.setBattle(battle);
        }

        public static SongModData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private void mergeBattle(Song$SongModBattle battle) {
            battle.getClass();
            if (this.typeCase_ != 1 || this.type_ == Song$SongModBattle.getDefaultInstance()) {
                this.type_ = battle;
            } else {
                GeneratedMessageLite.Builder builder = Song$SongModBattle.newBuilder((Song$SongModBattle) this.type_);
                builder.mergeFrom(battle);
                this.type_ = builder.buildPartial();
            }
            this.typeCase_ = 1;
        }

        public static SongModDataBuilder newBuilder() {
            return (SongModDataBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SongModData parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SongModData parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setBattle(Song$SongModBattle battle) {
            battle.getClass();
            this.type_ = battle;
            this.typeCase_ = 1;
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new SongModData();
                case NEW_BUILDER:
                    return new SongModDataBuilder(DEFAULT_INSTANCE);
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", new Object[]{"type_", "typeCase_", Song$SongModBattle.class});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (SongModData.class) {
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

        public Song$SongModBattle getBattle() {
            if (this.typeCase_ == 1) {
                return (Song$SongModBattle) this.type_;
            }
            return Song$SongModBattle.getDefaultInstance();
        }

        public TypeCase getTypeCase() {
            return TypeCase.forNumber(this.typeCase_);
        }

        public boolean hasBattle() {
            return this.typeCase_ == 1;
        }

        static {
            SongModData songModData = new SongModData();
            DEFAULT_INSTANCE = songModData;
            GeneratedMessageLite.registerDefaultInstance(SongModData.class, songModData);
        }

        public static SongModDataBuilder newBuilder(SongModData songModData) {
            return (SongModDataBuilder) DEFAULT_INSTANCE.createBuilder(songModData);
        }

        public static SongModData parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SongModData parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static SongModData parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SongModData parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
        }

        public static SongModData parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static SongModData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SongModData parseFrom(InputStream inputStream) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SongModData parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static SongModData parseFrom(CodedInputStream input) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static SongModData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    private Song$SongMod() {
    }

    private void clearCaption() {
        this.caption_ = getDefaultInstance().getCaption();
    }

    private void clearData() {
        this.data_ = null;
        this.bitField0_ &= -2;
    }

    private void clearId() {
        this.id_ = 0;
    }

    // Entry points for the builder, which cannot reach the private setters.
    public static void applyData(Song$SongMod mod, SongModData songModData) {
        mod.setData(songModData);
    }

    public static void applyId(Song$SongMod mod, int i) {
        mod.setId(i);
    }

    public static Song$SongMod getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeData(SongModData songModData) {
        songModData.getClass();
        SongModData current = this.data_;
        if (current == null || current == SongModData.getDefaultInstance()) {
            this.data_ = songModData;
        } else {
            GeneratedMessageLite.Builder builder = SongModData.newBuilder(this.data_);
            builder.mergeFrom(songModData);
            this.data_ = (SongModData) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    public static SongModBuilder newBuilder() {
        return (SongModBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Song$SongMod parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Song$SongMod parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setCaption(String str) {
        str.getClass();
        this.caption_ = str;
    }

    private void setCaptionBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.caption_ = byteString.toStringUtf8();
    }

    private void setData(SongModData songModData) {
        songModData.getClass();
        this.data_ = songModData;
        this.bitField0_ |= 1;
    }

    private void setId(int i) {
        this.id_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Song$SongMod();
            case NEW_BUILDER:
                return new SongModBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u0208\u0003\u1009\u0000", new Object[]{"bitField0_", "id_", "caption_", "data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Song$SongMod.class) {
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

    public String getCaption() {
        return this.caption_;
    }

    public ByteString getCaptionBytes() {
        return ByteString.copyFromUtf8(this.caption_);
    }

    public SongModData getData() {
        SongModData songModData = this.data_;
        return songModData == null ? SongModData.getDefaultInstance() : songModData;
    }

    public int getId() {
        return this.id_;
    }

    public boolean hasData() {
        return (this.bitField0_ & 1) != 0;
    }

    static {
        Song$SongMod mod = new Song$SongMod();
        DEFAULT_INSTANCE = mod;
        GeneratedMessageLite.registerDefaultInstance(Song$SongMod.class, mod);
    }

    public static SongModBuilder newBuilder(Song$SongMod mod) {
        return (SongModBuilder) DEFAULT_INSTANCE.createBuilder(mod);
    }

    public static Song$SongMod parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Song$SongMod parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Song$SongMod parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Song$SongMod parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static Song$SongMod parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Song$SongMod parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Song$SongMod parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Song$SongMod parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Song$SongMod parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Song$SongMod parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
