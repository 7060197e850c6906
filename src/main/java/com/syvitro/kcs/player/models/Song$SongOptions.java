package com.syvitro.kcs.player.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.SongOptionsBuilder;
import unnamed.TrackVolumeOrBuilder;

public final class Song$SongOptions extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int MOD_FIELD_NUMBER = 5;
    private static final Song$SongOptions DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int PITCH_FIELD_NUMBER = 2;
    public static final int SINGER_FIELD_NUMBER = 1;
    public static final int TEMPO_FIELD_NUMBER = 3;
    public static final int TRACKS_FIELD_NUMBER = 4;
    private int bitField0_;
    private Song$SongMod mod_;
    private int pitch_;
    private int tempo_;
    private String singer_ = "";
    private ProtobufList tracks_ = GeneratedMessageLite.emptyProtobufList();

    private Song$SongOptions() {
    }

    private void addAllTracks(Iterable<? extends TrackOuterClass$TrackVolume> iterable) {
        ensureTracksIsMutable();
        AbstractMessageLite.addAll(iterable, this.tracks_);
    }

    private void addTracks(TrackOuterClass$TrackVolume volume) {
        volume.getClass();
        ensureTracksIsMutable();
        this.tracks_.add(volume);
    }

    private void clearMod() {
        this.mod_ = null;
        this.bitField0_ &= -9;
    }

    private void clearPitch() {
        this.bitField0_ &= -3;
        this.pitch_ = 0;
    }

    private void clearSinger() {
        this.bitField0_ &= -2;
        this.singer_ = getDefaultInstance().getSinger();
    }

    private void clearTempo() {
        this.bitField0_ &= -5;
        this.tempo_ = 0;
    }

    private void clearTracks() {
        this.tracks_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureTracksIsMutable() {
        ProtobufList protobufList = this.tracks_;
        if (!protobufList.isModifiable()) {
            this.tracks_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    // Entry points for the builder, which cannot reach the private mutators.
    public static void applyAddTracks(Song$SongOptions options, TrackOuterClass$TrackVolume volume) {
        options.addTracks(volume);
    }

    public static void applyMod(Song$SongOptions options, Song$SongMod mod) {
        options.setMod(mod);
    }

    public static Song$SongOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applyPitch(Song$SongOptions options, int i) {
        options.setPitch(i);
    }

    public static void applySinger(Song$SongOptions options, String str) {
        options.setSinger(str);
    }

    public static void applyTempo(Song$SongOptions options, int i) {
        options.setTempo(i);
    }

    private void mergeMod(Song$SongMod mod) {
        mod.getClass();
        Song$SongMod current = this.mod_;
        if (current == null || current == Song$SongMod.getDefaultInstance()) {
            this.mod_ = mod;
        } else {
            GeneratedMessageLite.Builder builder = Song$SongMod.newBuilder(this.mod_);
            builder.mergeFrom(mod);
            this.mod_ = (Song$SongMod) builder.buildPartial();
        }
        this.bitField0_ |= 8;
    }

    public static SongOptionsBuilder newBuilder() {
        return (SongOptionsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Song$SongOptions parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Song$SongOptions parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTracks(int i) {
        ensureTracksIsMutable();
        this.tracks_.remove(i);
    }

    private void setMod(Song$SongMod mod) {
        mod.getClass();
        this.mod_ = mod;
        this.bitField0_ |= 8;
    }

    private void setPitch(int i) {
        this.bitField0_ |= 2;
        this.pitch_ = i;
    }

    private void setSinger(String str) {
        str.getClass();
        this.bitField0_ |= 1;
        this.singer_ = str;
    }

    private void setSingerBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.singer_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void setTempo(int i) {
        this.bitField0_ |= 4;
        this.tempo_ = i;
    }

    private void setTracks(int i, TrackOuterClass$TrackVolume volume) {
        volume.getClass();
        ensureTracksIsMutable();
        this.tracks_.set(i, volume);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Song$SongOptions();
            case NEW_BUILDER:
                return new SongOptionsBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1208\u0000\u0002\u100f\u0001\u0003\u100f\u0002\u0004\u001b\u0005\u1009\u0003", new Object[]{"bitField0_", "singer_", "pitch_", "tempo_", "tracks_", TrackOuterClass$TrackVolume.class, "mod_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (Song$SongOptions.class) {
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

    public Song$SongMod getMod() {
        Song$SongMod mod = this.mod_;
        return mod == null ? Song$SongMod.getDefaultInstance() : mod;
    }

    public int getPitch() {
        return this.pitch_;
    }

    public String getSinger() {
        return this.singer_;
    }

    public ByteString getSingerBytes() {
        return ByteString.copyFromUtf8(this.singer_);
    }

    public int getTempo() {
        return this.tempo_;
    }

    public TrackOuterClass$TrackVolume getTracks(int i) {
        return (TrackOuterClass$TrackVolume) this.tracks_.get(i);
    }

    public int getTracksCount() {
        return this.tracks_.size();
    }

    public List<TrackOuterClass$TrackVolume> getTracksList() {
        return this.tracks_;
    }

    public TrackVolumeOrBuilder getTracksOrBuilder(int i) {
        return (TrackVolumeOrBuilder) this.tracks_.get(i);
    }

    public List<? extends TrackVolumeOrBuilder> getTracksOrBuilderList() {
        return this.tracks_;
    }

    public boolean hasMod() {
        return (this.bitField0_ & 8) != 0;
    }

    public boolean hasPitch() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasSinger() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasTempo() {
        return (this.bitField0_ & 4) != 0;
    }

    static {
        Song$SongOptions options = new Song$SongOptions();
        DEFAULT_INSTANCE = options;
        GeneratedMessageLite.registerDefaultInstance(Song$SongOptions.class, options);
    }

    public static SongOptionsBuilder newBuilder(Song$SongOptions options) {
        return (SongOptionsBuilder) DEFAULT_INSTANCE.createBuilder(options);
    }

    public static Song$SongOptions parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Song$SongOptions parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Song$SongOptions parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static Song$SongOptions parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    private void addTracks(int i, TrackOuterClass$TrackVolume volume) {
        volume.getClass();
        ensureTracksIsMutable();
        this.tracks_.add(i, volume);
    }

    public static Song$SongOptions parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Song$SongOptions parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Song$SongOptions parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Song$SongOptions parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Song$SongOptions parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Song$SongOptions parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
