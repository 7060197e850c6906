package com.syvitro.kcs.activity.models;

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

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import unnamed.EnumChecks;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.TeamOrBuilder;

/**
 * <pre>
 *Activity is the Activity in which a User can participate. 
 * </pre>
 */
public final class ActivityOuterClass$Activity extends
        GeneratedMessageLite<ActivityOuterClass$Activity, ActivityBuilder>
        implements MessageLiteOrBuilder {
    private ActivityOuterClass$Activity() {
        teams_ = emptyProtobufList();
    }

    public enum State
            implements EnumLite {
        /**
         * <code>UNKNOWN = 0;</code>
         */
        UNKNOWN(0),
        /**
         * <code>LOBBY = 1;</code>
         */
        LOBBY(1),
        /**
         * <pre>
         *Activity is currently running.
         * </pre>
         *
         * <code>IN_PROGRESS = 2;</code>
         */
        IN_PROGRESS(2),
        /**
         * <pre>
         * Activity has Ended.
         * </pre>
         *
         * <code>ENDED = 3;</code>
         */
        ENDED(3),
        UNRECOGNIZED(-1)
        ;

        /**
         * <code>UNKNOWN = 0;</code>
         */
        public static final int UNKNOWN_VALUE = 0;
        /**
         * <code>LOBBY = 1;</code>
         */
        public static final int LOBBY_VALUE = 1;
        /**
         * <pre>
         *Activity is currently running.
         * </pre>
         *
         * <code>IN_PROGRESS = 2;</code>
         */
        public static final int IN_PROGRESS_VALUE = 2;
        /**
         * <pre>
         * Activity has Ended.
         * </pre>
         *
         * <code>ENDED = 3;</code>
         */
        public static final int ENDED_VALUE = 3;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                EnumChecks.throwUnrecognized();
                throw null;
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static State valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static State forNumber(int value) {
            switch (value) {
                case 0:
                    return UNKNOWN;
                case 1:
                    return LOBBY;
                case 2:
                    return IN_PROGRESS;
                case 3:
                    return ENDED;
                default: return null;
            }
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }
        private static final EnumLiteMap internalValueMap =
                new StateValueMap();

        public static EnumVerifier internalGetVerifier() {
            return ActivityStateVerifier.INSTANCE;
        }
        private final int value;

        private State(int value) {
            this.value = value;
        }

    }

    public static final int STATE_FIELD_NUMBER = 1;
    private int state_;
    /**
     * @return The enum numeric value on the wire for state.
     */
    public int getStateValue() {
        return state_;
    }
    private void setStateValue(int value) {
        state_ = value;
    }
    /**
     * @return The state.
     */
    public State getState() {
        State result = State.forNumber(state_);
        return result == null ? State.UNRECOGNIZED : result;
    }
    /**
     * @param value The state to set.
     */
    private void setState(State value) {
        state_ = value.getNumber();

    }
    private void clearState() {

        state_ = 0;
    }

    public static final int CANENROLL_FIELD_NUMBER = 2;
    private boolean canEnroll_;
    /**
     * <pre>
     *Indicates whether the User can enroll to activity. 
     * </pre>
     *
     * <code>bool canEnroll = 2;</code>
     * @return The canEnroll.
     */
    public boolean getCanEnroll() {
        return canEnroll_;
    }
    /**
     * <pre>
     *Indicates whether the User can enroll to activity. 
     * </pre>
     *
     * <code>bool canEnroll = 2;</code>
     * @param value The canEnroll to set.
     */
    private void setCanEnroll(boolean value) {

        canEnroll_ = value;
    }
    /**
     * <pre>
     *Indicates whether the User can enroll to activity. 
     * </pre>
     *
     * <code>bool canEnroll = 2;</code>
     */
    private void clearCanEnroll() {

        canEnroll_ = false;
    }

    public static final int CANWITHDRAW_FIELD_NUMBER = 3;
    private boolean canWithdraw_;
    /**
     * <pre>
     * Indicates whether the User can withdraw from the activity.
     * </pre>
     *
     * <code>bool canWithdraw = 3;</code>
     * @return The canWithdraw.
     */
    public boolean getCanWithdraw() {
        return canWithdraw_;
    }
    /**
     * <pre>
     * Indicates whether the User can withdraw from the activity.
     * </pre>
     *
     * <code>bool canWithdraw = 3;</code>
     * @param value The canWithdraw to set.
     */
    private void setCanWithdraw(boolean value) {

        canWithdraw_ = value;
    }
    /**
     * <pre>
     * Indicates whether the User can withdraw from the activity.
     * </pre>
     *
     * <code>bool canWithdraw = 3;</code>
     */
    private void clearCanWithdraw() {

        canWithdraw_ = false;
    }

    public static final int TEAMS_FIELD_NUMBER = 4;
    private ProtobufList<
            TeamOuterClass$Team> teams_;
    public List<
            TeamOuterClass$Team> getTeamsList() {
        return teams_;
    }
    public List<? extends TeamOrBuilder>
    getTeamsOrBuilderList() {
        return teams_;
    }
    public int getTeamsCount() {
        return teams_.size();
    }
    public TeamOuterClass$Team getTeams(int index) {
        return teams_.get(index);
    }
    public TeamOrBuilder getTeamsOrBuilder(
            int index) {
        return teams_.get(index);
    }
    private void ensureTeamsIsMutable() {
        ProtobufList<
                TeamOuterClass$Team> tmp = teams_;
        if (!tmp.isModifiable()) {
            teams_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setTeams(
            int index, TeamOuterClass$Team value) {
        value.getClass();
        ensureTeamsIsMutable();
        teams_.set(index, value);
    }
    private void addTeams(TeamOuterClass$Team value) {
        value.getClass();
        ensureTeamsIsMutable();
        teams_.add(value);
    }
    private void addTeams(
            int index, TeamOuterClass$Team value) {
        value.getClass();
        ensureTeamsIsMutable();
        teams_.add(index, value);
    }
    private void addAllTeams(
            Iterable<? extends TeamOuterClass$Team> values) {
        ensureTeamsIsMutable();
        AbstractMessageLite.addAll(values, teams_);
    }
    private void clearTeams() {
        teams_ = GeneratedMessageLite.emptyProtobufList();
    }
    private void removeTeams(int index) {
        ensureTeamsIsMutable();
        teams_.remove(index);
    }


    public static ActivityOuterClass$Activity parseFrom(
            ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActivityOuterClass$Activity parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActivityOuterClass$Activity parseFrom(
            ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActivityOuterClass$Activity parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActivityOuterClass$Activity parseFrom(
            byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ActivityOuterClass$Activity parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ActivityOuterClass$Activity parseFrom(
            InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActivityOuterClass$Activity parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActivityOuterClass$Activity parseDelimitedFrom(
            InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ActivityOuterClass$Activity parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActivityOuterClass$Activity parseFrom(
            CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ActivityOuterClass$Activity parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ActivityBuilder newBuilder() {
        return (ActivityBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ActivityBuilder newBuilder(ActivityOuterClass$Activity prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ActivityOuterClass$Activity();
            case NEW_BUILDER:
                return new ActivityBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"state_", "canEnroll_", "canWithdraw_", "teams_", TeamOuterClass$Team.class};
                // Encoded layout of the fields named in objects.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0004\0\0\u0001\u0004\u0004\0\u0001\0\u0001\f\u0002\u0007\u0003\u0007\u0004\u001b", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Parser localParser;
                    synchronized (ActivityOuterClass$Activity.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                    return localParser;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final ActivityOuterClass$Activity DEFAULT_INSTANCE = new ActivityOuterClass$Activity();
    static { // Registry of this message class
        GeneratedMessageLite.registerDefaultInstance(ActivityOuterClass$Activity.class, DEFAULT_INSTANCE);
    }
    public static ActivityOuterClass$Activity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static volatile Parser
            PARSER;

    public static void setStateFor(ActivityOuterClass$Activity activityOuterClass$Activity, ActivityOuterClass$Activity.State state) {
        activityOuterClass$Activity.setState(state);
    }

    public static void setCanEnrollFor(ActivityOuterClass$Activity activityOuterClass$Activity, boolean bool) {
        activityOuterClass$Activity.setCanEnroll(bool);
    }

    public static void setCanWithdrawFor(ActivityOuterClass$Activity activityOuterClass$Activity, boolean bool) {
        activityOuterClass$Activity.setCanWithdraw(bool);
    }

    public static void addAllTeamsFor(ActivityOuterClass$Activity activityOuterClass$Activity, ArrayList teams) {
        activityOuterClass$Activity.addAllTeams(teams);
    }
}
