package com.syvitro.kcs.player.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ObserverContract;
import com.google.protobuf.Parser;
import unnamed.TrackVolumeBuilder;

public final class TrackOuterClass$TrackVolume extends GeneratedMessageLite implements ObserverContract {
    private static final TrackOuterClass$TrackVolume DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int TRACK_FIELD_NUMBER = 1;
    public static final int VOLUME_FIELD_NUMBER = 2;
    private int bitField0_;
    private TrackOuterClass$Track track_;
    private int volume_;

    static {
        TrackOuterClass$TrackVolume instance = new TrackOuterClass$TrackVolume();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(TrackOuterClass$TrackVolume.class, instance);
    }

    private TrackOuterClass$TrackVolume() {
    }

    private void clearTrack() {
        this.track_ = null;
        this.bitField0_ &= -2;
    }

    private void clearVolume() {
        this.volume_ = 0;
    }

    public static void assignTrack(TrackOuterClass$TrackVolume volume, TrackOuterClass$Track track) {
        volume.setTrack(track);
    }

    public static void assignVolume(int i, TrackOuterClass$TrackVolume volume) {
        volume.setVolume(i);
    }

    // Merges into an existing non-default track, otherwise replaces it.
    private void mergeTrack(TrackOuterClass$Track track) {
        track.getClass();
        TrackOuterClass$Track current = this.track_;
        if (current != null && current != TrackOuterClass$Track.getDefaultInstance()) {
            GeneratedMessageLite.Builder newBuilder = TrackOuterClass$Track.newBuilder(this.track_);
            newBuilder.mergeFrom(track);
            this.track_ = (TrackOuterClass$Track) newBuilder.buildPartial();
        } else {
            this.track_ = track;
        }
        this.bitField0_ |= 1;
    }

    public static TrackOuterClass$TrackVolume getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TrackVolumeBuilder newBuilder() {
        return (TrackVolumeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TrackOuterClass$TrackVolume parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TrackOuterClass$TrackVolume parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setTrack(TrackOuterClass$Track track) {
        track.getClass();
        this.track_ = track;
        this.bitField0_ |= 1;
    }

    private void setVolume(int i) {
        this.volume_ = i;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TrackOuterClass$TrackVolume();
            case NEW_BUILDER:
                return new TrackVolumeBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1009\u0000\u0002\u000b", new Object[]{"bitField0_", "track_", "volume_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TrackOuterClass$TrackVolume.class) {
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

    public TrackOuterClass$Track getTrack() {
        TrackOuterClass$Track track = this.track_;
        return track == null ? TrackOuterClass$Track.getDefaultInstance() : track;
    }

    public int getVolume() {
        return this.volume_;
    }

    public boolean hasTrack() {
        return (this.bitField0_ & 1) != 0;
    }

    public static TrackVolumeBuilder newBuilder(TrackOuterClass$TrackVolume volume) {
        return (TrackVolumeBuilder) DEFAULT_INSTANCE.createBuilder(volume);
    }

    public static TrackOuterClass$TrackVolume parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TrackOuterClass$TrackVolume parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TrackOuterClass$TrackVolume parseFrom(ByteString bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static TrackOuterClass$TrackVolume parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static TrackOuterClass$TrackVolume parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TrackOuterClass$TrackVolume parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TrackOuterClass$TrackVolume parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TrackOuterClass$TrackVolume parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TrackOuterClass$TrackVolume parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TrackOuterClass$TrackVolume parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
