package remote.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.ConfigurationBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigurationOuterClass$Configuration extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int COMPATIBLEMODS_FIELD_NUMBER = 7;
    private static final ConfigurationOuterClass$Configuration DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int PITCHMAX_FIELD_NUMBER = 5;
    public static final int PITCHMIN_FIELD_NUMBER = 3;
    public static final int PITCHSTEP_FIELD_NUMBER = 1;
    public static final int TEMPOMAX_FIELD_NUMBER = 6;
    public static final int TEMPOMIN_FIELD_NUMBER = 4;
    public static final int TEMPOSTEP_FIELD_NUMBER = 2;
    private int bitField0_;
    private ConfigurationOuterClass$CompatibleMods compatibleMods_;
    private int pitchMax_;
    private int pitchMin_;
    private int pitchStep_;
    private int tempoMax_;
    private int tempoMin_;
    private int tempoStep_;

    private ConfigurationOuterClass$Configuration() {
    }

    private void clearCompatibleMods() {
        this.compatibleMods_ = null;
        this.bitField0_ &= 0xFFFFFFBF;
    }

    private void clearPitchMax() {
        this.bitField0_ &= 0xFFFFFFEF;
        this.pitchMax_ = 0;
    }

    private void clearPitchMin() {
        this.bitField0_ &= 0xFFFFFFFB;
        this.pitchMin_ = 0;
    }

    private void clearPitchStep() {
        this.bitField0_ &= 0xFFFFFFFE;
        this.pitchStep_ = 0;
    }

    private void clearTempoMax() {
        this.bitField0_ &= 0xFFFFFFDF;
        this.tempoMax_ = 0;
    }

    private void clearTempoMin() {
        this.bitField0_ &= 0xFFFFFFF7;
        this.tempoMin_ = 0;
    }

    private void clearTempoStep() {
        this.bitField0_ &= 0xFFFFFFFD;
        this.tempoStep_ = 0;
    }

    public static ConfigurationOuterClass$Configuration getDefaultInstance() {
        return ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE;
    }

    private void mergeCompatibleMods(final ConfigurationOuterClass$CompatibleMods compatibleMods_) {
        compatibleMods_.getClass();
        final ConfigurationOuterClass$CompatibleMods compatibleMods_2 = this.compatibleMods_;
        if (compatibleMods_2 != null && compatibleMods_2 != ConfigurationOuterClass$CompatibleMods.getDefaultInstance()) {
            this.compatibleMods_ = (ConfigurationOuterClass$CompatibleMods)((GeneratedMessageLite.Builder) ConfigurationOuterClass$CompatibleMods.newBuilder(this.compatibleMods_)).mergeFrom(compatibleMods_).build();
        }
        else {
            this.compatibleMods_ = compatibleMods_;
        }
        this.bitField0_ |= 0x40;
    }

    public static ConfigurationBuilder newBuilder() {
        return (ConfigurationBuilder) ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigurationOuterClass$Configuration parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE, inputStream);
    }

    public static ConfigurationOuterClass$Configuration parseFrom(final ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE.getParserForType();
    }

    private void setCompatibleMods(final ConfigurationOuterClass$CompatibleMods compatibleMods_) {
        compatibleMods_.getClass();
        this.compatibleMods_ = compatibleMods_;
        this.bitField0_ |= 0x40;
    }

    public static void setCompatibleModsOf(final ConfigurationOuterClass$Configuration configurationOuterClass$Configuration, final ConfigurationOuterClass$CompatibleMods compatibleMods) {
        configurationOuterClass$Configuration.setCompatibleMods(compatibleMods);
    }

    private void setPitchMax(final int pitchMax_) {
        this.bitField0_ |= 0x10;
        this.pitchMax_ = pitchMax_;
    }

    private void setPitchMin(final int pitchMin_) {
        this.bitField0_ |= 0x4;
        this.pitchMin_ = pitchMin_;
    }

    private void setPitchStep(final int pitchStep_) {
        this.bitField0_ |= 0x1;
        this.pitchStep_ = pitchStep_;
    }

    public static void setPitchStepOf(final ConfigurationOuterClass$Configuration configurationOuterClass$Configuration, final int n) {
        configurationOuterClass$Configuration.setPitchStep(n);
    }

    private void setTempoMax(final int tempoMax_) {
        this.bitField0_ |= 0x20;
        this.tempoMax_ = tempoMax_;
    }

    private void setTempoMin(final int tempoMin_) {
        this.bitField0_ |= 0x8;
        this.tempoMin_ = tempoMin_;
    }

    private void setTempoStep(final int tempoStep_) {
        this.bitField0_ |= 0x2;
        this.tempoStep_ = tempoStep_;
    }

    public static void setTempoStepOf(final ConfigurationOuterClass$Configuration configurationOuterClass$Configuration, final int n) {
        configurationOuterClass$Configuration.setTempoStep(n);
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, final Object o, final Object o2) {
        switch (generatedMessageLite$MethodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ConfigurationOuterClass$Configuration();
            }
            case NEW_BUILDER: {
                return new ConfigurationBuilder(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0001\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u100b\u0000\u0002\u100b\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1009\u0006", new Object[]{"bitField0_", "pitchStep_", "tempoStep_", "pitchMin_", "tempoMin_", "pitchMax_", "tempoMax_", "compatibleMods_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation of the shared parser
                Parser parser = ConfigurationOuterClass$Configuration.PARSER;
                if (parser == null) {
                    synchronized (ConfigurationOuterClass$Configuration.class) {
                        parser = ConfigurationOuterClass$Configuration.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE);
                            ConfigurationOuterClass$Configuration.PARSER = parser;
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

    public ConfigurationOuterClass$CompatibleMods getCompatibleMods() {
        ConfigurationOuterClass$CompatibleMods defaultInstance;
        if ((defaultInstance = this.compatibleMods_) == null) {
            defaultInstance = ConfigurationOuterClass$CompatibleMods.getDefaultInstance();
        }
        return defaultInstance;
    }

    public int getPitchMax() {
        return this.pitchMax_;
    }

    public int getPitchMin() {
        return this.pitchMin_;
    }

    public int getPitchStep() {
        return this.pitchStep_;
    }

    public int getTempoMax() {
        return this.tempoMax_;
    }

    public int getTempoMin() {
        return this.tempoMin_;
    }

    public int getTempoStep() {
        return this.tempoStep_;
    }

    public boolean hasCompatibleMods() {
        return (this.bitField0_ & 0x40) != 0x0;
    }

    public boolean hasPitchMax() {
        return (this.bitField0_ & 0x10) != 0x0;
    }

    public boolean hasPitchMin() {
        return (this.bitField0_ & 0x4) != 0x0;
    }

    public boolean hasPitchStep() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public boolean hasTempoMax() {
        return (this.bitField0_ & 0x20) != 0x0;
    }

    public boolean hasTempoMin() {
        return (this.bitField0_ & 0x8) != 0x0;
    }

    public boolean hasTempoStep() {
        return (this.bitField0_ & 0x2) != 0x0;
    }

    public static ConfigurationBuilder newBuilder(final ConfigurationOuterClass$Configuration configurationOuterClass$Configuration) {
        return (ConfigurationBuilder) ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE.createBuilder(configurationOuterClass$Configuration);
    }

    public static ConfigurationOuterClass$Configuration parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConfigurationOuterClass$Configuration parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ConfigurationOuterClass$Configuration parseFrom(final ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE, byteString);
    }

    public static ConfigurationOuterClass$Configuration parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ConfigurationOuterClass$Configuration parseFrom(final byte[] array) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE, array);
    }

    public static ConfigurationOuterClass$Configuration parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE, array, extensionRegistry);
    }

    public static ConfigurationOuterClass$Configuration parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE, inputStream);
    }

    public static ConfigurationOuterClass$Configuration parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConfigurationOuterClass$Configuration parseFrom(final CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE, input);
    }

    public static ConfigurationOuterClass$Configuration parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$Configuration.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigurationOuterClass$Configuration.class, DEFAULT_INSTANCE = new ConfigurationOuterClass$Configuration());
    }
}
