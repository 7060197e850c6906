package com.syvitro.kcs.player.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.QueueSongBuilder;

public final class QueueOuterClass$QueueSong extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ARTIST_FIELD_NUMBER = 3;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int OPTIONS_FIELD_NUMBER = 5;
    private static volatile Parser PARSER;
    public static final int SONGTRACKS_FIELD_NUMBER = 4;
    public static final int TITLE_FIELD_NUMBER = 2;
    private static final QueueOuterClass$QueueSong DEFAULT_INSTANCE;
    private int bitField0_;
    private String artist_;
    private Song$SongIdentifier id_;
    private Song$SongOptions options_;
    private ProtobufList songTracks_;
    private String title_;

    static {
        final QueueOuterClass$QueueSong defaultInstance = new QueueOuterClass$QueueSong();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(QueueOuterClass$QueueSong.class, defaultInstance);
    }

    private QueueOuterClass$QueueSong() {
        this.title_ = "";
        this.artist_ = "";
        this.songTracks_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllSongTracks(final Iterable<? extends TrackOuterClass$Track> values) {
        this.ensureSongTracksIsMutable();
        AbstractMessageLite.addAll(values, this.songTracks_);
    }

    private void addSongTracks(final TrackOuterClass$Track track) {
        track.getClass();
        this.ensureSongTracksIsMutable();
        this.songTracks_.add(track);
    }

    private void clearArtist() {
        this.artist_ = getDefaultInstance().getArtist();
    }

    private void clearId() {
        this.id_ = null;
        this.bitField0_ &= 0xFFFFFFFE;
    }

    private void clearOptions() {
        this.options_ = null;
        this.bitField0_ &= 0xFFFFFFFD;
    }

    private void clearSongTracks() {
        this.songTracks_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void clearTitle() {
        this.title_ = getDefaultInstance().getTitle();
    }

    // Replaces the list with a mutable copy before the first change.
    private void ensureSongTracksIsMutable() {
        final ProtobufList protobufList = this.songTracks_;
        if (!protobufList.isModifiable()) {
            this.songTracks_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    public static void appendAllSongTracks(final QueueOuterClass$QueueSong song, final ArrayList list) {
        song.addAllSongTracks(list);
    }

    public static void assignArtist(final QueueOuterClass$QueueSong song, final String artist) {
        song.setArtist(artist);
    }

    public static QueueOuterClass$QueueSong getDefaultInstance() {
        return QueueOuterClass$QueueSong.DEFAULT_INSTANCE;
    }

    public static void assignId(final QueueOuterClass$QueueSong song, final Song$SongIdentifier songIdentifier) {
        song.setId(songIdentifier);
    }

    public static void assignOptions(final QueueOuterClass$QueueSong song, final Song$SongOptions songOptions) {
        song.setOptions(songOptions);
    }

    public static void assignTitle(final QueueOuterClass$QueueSong song, final String title) {
        song.setTitle(title);
    }

    private void mergeId(final Song$SongIdentifier songIdentifier) {
        songIdentifier.getClass();
        if (this.id_ != null && this.id_ != Song$SongIdentifier.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Song$SongIdentifier.newBuilder(this.id_);
            builder.mergeFrom(songIdentifier);
            this.id_ = (Song$SongIdentifier)builder.buildPartial();
        }
        else {
            this.id_ = songIdentifier;
        }
        this.bitField0_ |= 0x1;
    }

    private void mergeOptions(final Song$SongOptions songOptions) {
        songOptions.getClass();
        if (this.options_ != null && this.options_ != Song$SongOptions.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Song$SongOptions.newBuilder(this.options_);
            builder.mergeFrom(songOptions);
            this.options_ = (Song$SongOptions)builder.buildPartial();
        }
        else {
            this.options_ = songOptions;
        }
        this.bitField0_ |= 0x2;
    }

    public static QueueSongBuilder newBuilder() {
        return (QueueSongBuilder)QueueOuterClass$QueueSong.DEFAULT_INSTANCE.createBuilder();
    }

    public static QueueOuterClass$QueueSong parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(QueueOuterClass$QueueSong.DEFAULT_INSTANCE, inputStream);
    }

    public static QueueOuterClass$QueueSong parseFrom(final ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueSong.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return QueueOuterClass$QueueSong.DEFAULT_INSTANCE.getParserForType();
    }

    private void removeSongTracks(final int index) {
        this.ensureSongTracksIsMutable();
        this.songTracks_.remove(index);
    }

    private void setArtist(final String value) {
        value.getClass();
        this.artist_ = value;
    }

    private void setArtistBytes(final ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.artist_ = byteString.toStringUtf8();
    }

    private void setId(final Song$SongIdentifier id_) {
        id_.getClass();
        this.id_ = id_;
        this.bitField0_ |= 0x1;
    }

    private void setOptions(final Song$SongOptions options_) {
        options_.getClass();
        this.options_ = options_;
        this.bitField0_ |= 0x2;
    }

    private void setSongTracks(final int index, final TrackOuterClass$Track track) {
        track.getClass();
        this.ensureSongTracksIsMutable();
        this.songTracks_.set(index, track);
    }

    private void setTitle(final String value) {
        value.getClass();
        this.title_ = value;
    }

    private void setTitleBytes(final ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.title_ = byteString.toStringUtf8();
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
                if ((parser = QueueOuterClass$QueueSong.PARSER) == null) {
                    synchronized (QueueOuterClass$QueueSong.class) {
                        if ((parser2 = QueueOuterClass$QueueSong.PARSER) == null) {
                            parser2 = new GeneratedMessageLite.DefaultInstanceBasedParser(QueueOuterClass$QueueSong.DEFAULT_INSTANCE);
                            QueueOuterClass$QueueSong.PARSER = parser2;
                        }
                    }
                    return parser2;
                }
                return parser;
            }
            case GET_DEFAULT_INSTANCE: {
                return QueueOuterClass$QueueSong.DEFAULT_INSTANCE;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(QueueOuterClass$QueueSong.DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u0208\u0003\u0208\u0004\u001b\u0005\u1009\u0001", new Object[] { "bitField0_", "id_", "title_", "artist_", "songTracks_", TrackOuterClass$Track.class, "options_" });
            }
            case NEW_BUILDER: {
                return new QueueSongBuilder(QueueOuterClass$QueueSong.DEFAULT_INSTANCE);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new QueueOuterClass$QueueSong();
            }
        }
    }

    public String getArtist() {
        return this.artist_;
    }

    public ByteString getArtistBytes() {
        return ByteString.copyFromUtf8(this.artist_);
    }

    public Song$SongIdentifier getId() {
        Song$SongIdentifier defaultInstance;
        if (this.id_ == null) {
            defaultInstance = Song$SongIdentifier.getDefaultInstance();
        }
        else {
            defaultInstance = this.id_;
        }
        return defaultInstance;
    }

    public Song$SongOptions getOptions() {
        Song$SongOptions defaultInstance;
        if (this.options_ == null) {
            defaultInstance = Song$SongOptions.getDefaultInstance();
        }
        else {
            defaultInstance = this.options_;
        }
        return defaultInstance;
    }

    public TrackOuterClass$Track getSongTracks(final int index) {
        return (TrackOuterClass$Track)this.songTracks_.get(index);
    }

    public int getSongTracksCount() {
        return this.songTracks_.size();
    }

    public List<TrackOuterClass$Track> getSongTracksList() {
        return this.songTracks_;
    }

    public TrackOrBuilder getSongTracksOrBuilder(final int index) {
        return (TrackOrBuilder)this.songTracks_.get(index);
    }

    public List<? extends TrackOrBuilder> getSongTracksOrBuilderList() {
        return this.songTracks_;
    }

    public String getTitle() {
        return this.title_;
    }

    public ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    public boolean hasId() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public boolean hasOptions() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    public static QueueSongBuilder newBuilder(final QueueOuterClass$QueueSong prototype) {
        return (QueueSongBuilder)QueueOuterClass$QueueSong.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static QueueOuterClass$QueueSong parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(QueueOuterClass$QueueSong.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueueOuterClass$QueueSong parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueSong.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static QueueOuterClass$QueueSong parseFrom(final ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueSong.DEFAULT_INSTANCE, byteString);
    }

    public static QueueOuterClass$QueueSong parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueSong.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    private void addSongTracks(final int index, final TrackOuterClass$Track track) {
        track.getClass();
        this.ensureSongTracksIsMutable();
        this.songTracks_.add(index, track);
    }

    public static QueueOuterClass$QueueSong parseFrom(final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueSong.DEFAULT_INSTANCE, data);
    }

    public static QueueOuterClass$QueueSong parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueSong.DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static QueueOuterClass$QueueSong parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueSong.DEFAULT_INSTANCE, inputStream);
    }

    public static QueueOuterClass$QueueSong parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueSong.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static QueueOuterClass$QueueSong parseFrom(final CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueSong.DEFAULT_INSTANCE, input);
    }

    public static QueueOuterClass$QueueSong parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(QueueOuterClass$QueueSong.DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
