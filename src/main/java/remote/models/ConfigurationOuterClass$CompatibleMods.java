package remote.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.player.models.Song$SongModBattle;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

import unnamed.BattleConverter;
import unnamed.CompatibleModsBuilder;
import com.google.protobuf.Internal.ListAdapter.Converter;
import com.google.protobuf.Internal.ListAdapter;
import com.google.protobuf.Parser;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ConfigurationOuterClass$CompatibleMods extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int BATTLE_FIELD_NUMBER = 1;
    private static final ConfigurationOuterClass$CompatibleMods DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private static final Converter battle_converter_;
    private int battleMemoizedSerializedSize;
    private IntList battle_;

    private ConfigurationOuterClass$CompatibleMods() {
        this.battle_ = GeneratedMessageLite.emptyIntList();
    }

    private void addAllBattle(Iterable<? extends Song$SongModBattle.Subtype> forAddAllBattle) {
        this.ensureBattleIsMutable();
        final Iterator<? extends Song$SongModBattle.Subtype> iterator = forAddAllBattle.iterator();
        while (iterator.hasNext()) {
            this.battle_.add(iterator.next().getNumber());
        }
    }

    private void addAllBattleValue(final Iterable<Integer> forAddAllBattleValue) {
        this.ensureBattleIsMutable();
        final Iterator<Integer> iterator = forAddAllBattleValue.iterator();
        while (iterator.hasNext()) {
            this.battle_.add((int) iterator.next());
        }
    }

    private void addBattle(final Song$SongModBattle.Subtype forAddBattle) {
        forAddBattle.getClass();
        this.ensureBattleIsMutable();
        this.battle_.add(forAddBattle.getNumber());
    }

    private void addBattleValue(final int forAddBattleValue) {
        this.ensureBattleIsMutable();
        this.battle_.add(forAddBattleValue);
    }

    public static void addBattleTo(final ConfigurationOuterClass$CompatibleMods forAddBattleTo, final Song$SongModBattle.Subtype value) {
        forAddBattleTo.addBattle(value);
    }

    private void clearBattle() {
        this.battle_ = GeneratedMessageLite.emptyIntList();
    }

    private void ensureBattleIsMutable() {
        final IntList battle_ = this.battle_;
        if (!battle_.isModifiable()) {
            this.battle_ = GeneratedMessageLite.mutableCopy(battle_);
        }
    }

    public static ConfigurationOuterClass$CompatibleMods getDefaultInstance() {
        return ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE;
    }

    public static CompatibleModsBuilder newBuilder() {
        return (CompatibleModsBuilder) ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigurationOuterClass$CompatibleMods parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE, inputStream);
    }

    public static ConfigurationOuterClass$CompatibleMods parseFrom(final ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE.getParserForType();
    }

    private void setBattle(final int n, final Song$SongModBattle.Subtype forSetBattle) {
        forSetBattle.getClass();
        this.ensureBattleIsMutable();
        this.battle_.set(n, forSetBattle.getNumber());
    }

    private void setBattleValue(final int n, final int forSetBattleValue) {
        this.ensureBattleIsMutable();
        this.battle_.set(n, forSetBattleValue);
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, final Object o, final Object o2) {
        switch (generatedMessageLite$MethodToInvoke) {
            case NEW_MUTABLE_INSTANCE: {
                return new ConfigurationOuterClass$CompatibleMods();
            }
            case NEW_BUILDER: {
                return new CompatibleModsBuilder(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001,", new Object[]{"battle_"});
            }
            case GET_DEFAULT_INSTANCE: {
                return ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked lazy creation of the shared parser
                Parser parser = ConfigurationOuterClass$CompatibleMods.PARSER;
                if (parser == null) {
                    synchronized (ConfigurationOuterClass$CompatibleMods.class) {
                        parser = ConfigurationOuterClass$CompatibleMods.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE);
                            ConfigurationOuterClass$CompatibleMods.PARSER = parser;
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

    public Song$SongModBattle.Subtype getBattle(final int n) {
        Song$SongModBattle.Subtype forNumber;
        if ((forNumber = Song$SongModBattle.Subtype.forNumber(this.battle_.getInt(n))) == null) {
            forNumber = Song$SongModBattle.Subtype.UNRECOGNIZED;
        }
        return forNumber;
    }

    public int getBattleCount() {
        return this.battle_.size();
    }

    public List<Song$SongModBattle.Subtype> getBattleList() {
        return new ListAdapter(this.battle_, ConfigurationOuterClass$CompatibleMods.battle_converter_);
    }

    public int getBattleValue(final int n) {
        return this.battle_.getInt(n);
    }

    public List<Integer> getBattleValueList() {
        return this.battle_;
    }

    public static CompatibleModsBuilder newBuilder(final ConfigurationOuterClass$CompatibleMods configurationOuterClass$CompatibleMods) {
        return (CompatibleModsBuilder) ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE.createBuilder(configurationOuterClass$CompatibleMods);
    }

    public static ConfigurationOuterClass$CompatibleMods parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConfigurationOuterClass$CompatibleMods parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ConfigurationOuterClass$CompatibleMods parseFrom(final ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE, byteString);
    }

    public static ConfigurationOuterClass$CompatibleMods parseFrom(final ByteString byteString, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ConfigurationOuterClass$CompatibleMods parseFrom(final byte[] array) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE, array);
    }

    public static ConfigurationOuterClass$CompatibleMods parseFrom(final byte[] array, final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE, array, extensionRegistry);
    }

    public static ConfigurationOuterClass$CompatibleMods parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE, inputStream);
    }

    public static ConfigurationOuterClass$CompatibleMods parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ConfigurationOuterClass$CompatibleMods parseFrom(final CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE, input);
    }

    public static ConfigurationOuterClass$CompatibleMods parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(ConfigurationOuterClass$CompatibleMods.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        battle_converter_ = new BattleConverter();
        GeneratedMessageLite.registerDefaultInstance(ConfigurationOuterClass$CompatibleMods.class, DEFAULT_INSTANCE = new ConfigurationOuterClass$CompatibleMods());
    }
}
