package com.syvitro.kcs.player.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.activity.models.ActivityOuterClass$Activity;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.EnumChecks;
import unnamed.ObserverContract;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.ProtobufList;

public final class StatusOuterClass$Status extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ACTIVITY_FIELD_NUMBER = 6;
    public static final int CURRENT_FIELD_NUMBER = 5;
    private static final StatusOuterClass$Status DEFAULT_INSTANCE;
    public static final int PITCH_FIELD_NUMBER = 3;
    private static volatile Parser PARSER = null;
    public static final int STATE_FIELD_NUMBER = 1;
    public static final int TEMPO_FIELD_NUMBER = 2;
    public static final int TRACKS_FIELD_NUMBER = 4;
    private ActivityOuterClass$Activity activity_;
    private int bitField0_;
    private QueueOuterClass$QueueItem current_;
    private int pitch_;
    private int state_;
    private int tempo_;
    private ProtobufList tracks_;

    public enum State implements EnumLite {
        UNKNOWN(0),
        IDLE(1),
        LOADING(2),
        READY(3),
        PLAYING(4),
        PAUSED(5),
        UNRECOGNIZED(-1);

        public static final int IDLE_VALUE = 1;
        public static final int LOADING_VALUE = 2;
        public static final int PAUSED_VALUE = 5;
        public static final int PLAYING_VALUE = 4;
        public static final int READY_VALUE = 3;
        public static final int UNKNOWN_VALUE = 0;
        private static final EnumLiteMap internalValueMap = new StatusStateMap();
        private final int value;

        State(int value) {
            this.value = value;
        }

        public static State forNumber(int i) {
            switch (i) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return IDLE;
                case 2:
                    return LOADING;
                case 3:
                    return READY;
                case 4:
                    return PLAYING;
                case 5:
                    return PAUSED;
                default:
                    return null;
            }
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return StatusStateVerifier.INSTANCE;
        }

        @Deprecated
        public static State valueOf(int i) {
            return forNumber(i);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            EnumChecks.throwUnrecognized();
            throw null;
        }
    }

    static {
        StatusOuterClass$Status message = new StatusOuterClass$Status();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(StatusOuterClass$Status.class, message);
    }

    private StatusOuterClass$Status() {
        this.tracks_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void addAllTracks(Iterable<? extends TrackOuterClass$TrackVolume> iterable) {
        this.ensureTracksIsMutable();
        AbstractMessageLite.addAll(iterable, this.tracks_);
    }

    private void addTracks(TrackOuterClass$TrackVolume track) {
        track.getClass();
        this.ensureTracksIsMutable();
        this.tracks_.add(track);
    }

    private void addTracks(int index, TrackOuterClass$TrackVolume track) {
        track.getClass();
        this.ensureTracksIsMutable();
        this.tracks_.add(index, track);
    }

    private void clearActivity() {
        this.activity_ = null;
        this.bitField0_ &= -3;
    }

    private void clearCurrent() {
        this.current_ = null;
        this.bitField0_ &= -2;
    }

    private void clearPitch() {
        this.pitch_ = 0;
    }

    private void clearState() {
        this.state_ = 0;
    }

    private void clearTempo() {
        this.tempo_ = 0;
    }

    private void clearTracks() {
        this.tracks_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureTracksIsMutable() {
        ProtobufList tracks = this.tracks_;
        if (!tracks.isModifiable()) {
            this.tracks_ = GeneratedMessageLite.mutableCopy(tracks);
        }
    }

    public static void addAllTracksOf(StatusOuterClass$Status status, ArrayList list) {
        status.addAllTracks(list);
    }

    public static void setActivityOf(StatusOuterClass$Status status, ActivityOuterClass$Activity activity) {
        status.setActivity(activity);
    }

    public static StatusOuterClass$Status getDefaultInstance() {
        return StatusOuterClass$Status.DEFAULT_INSTANCE;
    }

    public static void setPitchOf(StatusOuterClass$Status status, int pitch) {
        status.setPitch(pitch);
    }

    public static void setStateOf(StatusOuterClass$Status status, State state) {
        status.setState(state);
    }

    public static void setTempoOf(StatusOuterClass$Status status, int tempo) {
        status.setTempo(tempo);
    }

    public static void setCurrentOf(StatusOuterClass$Status status, QueueOuterClass$QueueItem item) {
        status.setCurrent(item);
    }

    private void mergeActivity(ActivityOuterClass$Activity activity) {
        activity.getClass();
        ActivityOuterClass$Activity existing = this.activity_;
        if (existing == null || existing == ActivityOuterClass$Activity.getDefaultInstance()) {
            this.activity_ = activity;
        }
        else {
            GeneratedMessageLite.Builder builder = ActivityOuterClass$Activity.newBuilder(this.activity_);
            builder.mergeFrom(activity);
            this.activity_ = (ActivityOuterClass$Activity) builder.buildPartial();
        }

        this.bitField0_ |= 2;
    }

    private void mergeCurrent(QueueOuterClass$QueueItem item) {
        item.getClass();
        QueueOuterClass$QueueItem existing = this.current_;
        if (existing == null || existing == QueueOuterClass$QueueItem.getDefaultInstance()) {
            this.current_ = item;
        }
        else {
            GeneratedMessageLite.Builder builder = QueueOuterClass$QueueItem.newBuilder(this.current_);
            builder.mergeFrom(item);
            this.current_ = (QueueOuterClass$QueueItem) builder.buildPartial();
        }

        this.bitField0_ |= 1;
    }

    public static StatusBuilder newBuilder() {
        return (StatusBuilder) StatusOuterClass$Status.DEFAULT_INSTANCE.createBuilder();
    }

    public static StatusBuilder newBuilder(StatusOuterClass$Status prototype) {
        return (StatusBuilder) StatusOuterClass$Status.DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static StatusOuterClass$Status parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(StatusOuterClass$Status.DEFAULT_INSTANCE, input);
    }

    public static StatusOuterClass$Status parseDelimitedFrom(InputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(StatusOuterClass$Status.DEFAULT_INSTANCE, input, registry);
    }

    public static StatusOuterClass$Status parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StatusOuterClass$Status.DEFAULT_INSTANCE, buffer);
    }

    public static StatusOuterClass$Status parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StatusOuterClass$Status.DEFAULT_INSTANCE, buffer, registry);
    }

    public static StatusOuterClass$Status parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StatusOuterClass$Status.DEFAULT_INSTANCE, data);
    }

    public static StatusOuterClass$Status parseFrom(ByteString data, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StatusOuterClass$Status.DEFAULT_INSTANCE, data, registry);
    }

    public static StatusOuterClass$Status parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(StatusOuterClass$Status.DEFAULT_INSTANCE, input);
    }

    public static StatusOuterClass$Status parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(StatusOuterClass$Status.DEFAULT_INSTANCE, input, registry);
    }

    public static StatusOuterClass$Status parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(StatusOuterClass$Status.DEFAULT_INSTANCE, input);
    }

    public static StatusOuterClass$Status parseFrom(InputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(StatusOuterClass$Status.DEFAULT_INSTANCE, input, registry);
    }

    public static StatusOuterClass$Status parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StatusOuterClass$Status.DEFAULT_INSTANCE, data);
    }

    public static StatusOuterClass$Status parseFrom(byte[] data, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(StatusOuterClass$Status.DEFAULT_INSTANCE, data, registry);
    }

    public static Parser parser() {
        return StatusOuterClass$Status.DEFAULT_INSTANCE.getParserForType();
    }

    private void removeTracks(int index) {
        this.ensureTracksIsMutable();
        this.tracks_.remove(index);
    }

    private void setActivity(ActivityOuterClass$Activity activity) {
        activity.getClass();
        this.activity_ = activity;
        this.bitField0_ |= 2;
    }

    private void setCurrent(QueueOuterClass$QueueItem item) {
        item.getClass();
        this.current_ = item;
        this.bitField0_ |= 1;
    }

    private void setPitch(int pitch) {
        this.pitch_ = pitch;
    }

    private void setState(State state) {
        this.state_ = state.getNumber();
    }

    private void setStateValue(int value) {
        this.state_ = value;
    }

    private void setTempo(int tempo) {
        this.tempo_ = tempo;
    }

    private void setTracks(int index, TrackOuterClass$TrackVolume track) {
        track.getClass();
        this.ensureTracksIsMutable();
        this.tracks_.set(index, track);
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new StatusOuterClass$Status();
            }
            case NEW_BUILDER: {
                return new StatusBuilder(StatusOuterClass$Status.DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(StatusOuterClass$Status.DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0000\u0001\f\u0002\u000F\u0003\u000F\u0004\u001B\u0005\u1009\u0000\u0006\u1009\u0001", new Object[]{"bitField0_", "state_", "tempo_", "pitch_", "tracks_", TrackOuterClass$TrackVolume.class, "current_", "activity_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return StatusOuterClass$Status.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = StatusOuterClass$Status.PARSER;
                if(parser == null) {
                    synchronized(StatusOuterClass$Status.class) {
                        parser = StatusOuterClass$Status.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(StatusOuterClass$Status.DEFAULT_INSTANCE);
                            StatusOuterClass$Status.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    public ActivityOuterClass$Activity getActivity() {
        ActivityOuterClass$Activity activity = this.activity_;
        return activity == null ? ActivityOuterClass$Activity.getDefaultInstance() : activity;
    }

    public QueueOuterClass$QueueItem getCurrent() {
        QueueOuterClass$QueueItem item = this.current_;
        return item == null ? QueueOuterClass$QueueItem.getDefaultInstance() : item;
    }

    public int getPitch() {
        return this.pitch_;
    }

    public State getState() {
        State state = State.forNumber(this.state_);
        return state == null ? State.UNRECOGNIZED : state;
    }

    public int getStateValue() {
        return this.state_;
    }

    public int getTempo() {
        return this.tempo_;
    }

    public TrackOuterClass$TrackVolume getTracks(int index) {
        return (TrackOuterClass$TrackVolume)this.tracks_.get(index);
    }

    public int getTracksCount() {
        return this.tracks_.size();
    }

    public List<TrackOuterClass$TrackVolume> getTracksList() {
        return this.tracks_;
    }

    public ObserverContract getTracksOrBuilder(int index) {
        return (ObserverContract)this.tracks_.get(index);
    }

    public List<? extends ObserverContract> getTracksOrBuilderList() {
        return this.tracks_;
    }

    public boolean hasActivity() {
        return (this.bitField0_ & 2) != 0;
    }

    public boolean hasCurrent() {
        return (this.bitField0_ & 1) != 0;
    }
}
