// Stand-in for the native karaoke engine behind com.syvitro.kfengine.KFEngine.
// It is not the real engine: it draws nothing and plays no sound. It is a Robolectric shadow of every
// `external fun` of KFEngine that keeps the state the app sets and reads back (playback state, position,
// current item, master volume, pitch, tempo, track volumes, mod, settings, remote users, surfaces) and
// calls the engine's callbacks (the @JvmStatic functions of KFEngine's companion, which the native side
// calls through JNI) the way the app expects them: a started item goes Loading -> (data streamed) ->
// Ready/Playing -> position advancing on the Android clock (SystemClock.uptimeMillis, so a test moves it
// with ShadowSystemClock/idleFor) -> item finish -> Idle. Callbacks are queued and delivered from
// lifecycleUpdate(), the engine tick that the app's runtime calls every 100 ms in headless mode.
// The shadow names its class by string, so it compiles whether or not KFEngine is in the build yet.
// Enable it in src/test/resources/robolectric.properties: shadows=stubs.engine.ShadowKFEngine,...
package stubs.engine;

import android.content.res.AssetManager;
import android.os.SystemClock;
import android.view.Surface;

import com.syvitro.kfengine.KFEAudioInputChannelConfiguration;
import com.syvitro.kfengine.KFEBannerEntry;
import com.syvitro.kfengine.KFEEngineUsage;
import com.syvitro.kfengine.KFEItemType;
import com.syvitro.kfengine.KFEKaraokeAudioSettings;
import com.syvitro.kfengine.KFEKaraokeConfig;
import com.syvitro.kfengine.KFEKaraokeMetadata;
import com.syvitro.kfengine.KFEKaraokeMod;
import com.syvitro.kfengine.KFELogoPreference;
import com.syvitro.kfengine.KFENetworkStatus;
import com.syvitro.kfengine.KFEPlaybackState;
import com.syvitro.kfengine.KFEQuestionMetadata;
import com.syvitro.kfengine.KFEQuizConfig;
import com.syvitro.kfengine.KFEQuizUserSelection;
import com.syvitro.kfengine.KFERemoteStatus;
import com.syvitro.kfengine.KFESongIdentifier;
import com.syvitro.kfengine.KFEUserSangData;
import com.syvitro.kfengine.KFEWaitingMusicFileMetadata;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

@Implements(className = ShadowKFEngine.ENGINE_CLASS, isInAndroidSdk = false)
public class ShadowKFEngine {
    public static final String ENGINE_CLASS = "com.syvitro.kfengine.KFEngine";
    private static final String INSETS_CLASS = "com.syvitro.kfengine.KFEInsets";

    /** Item finish status sent with playbackOnItemFinish: 0 played to its end, 1 failed (streaming failure). */
    public static final int FINISH_COMPLETED = 0;
    public static final int FINISH_FAILED = 1;
    /** Seconds a streaming karaoke item waits for more data before the stream counts as complete. */
    static final long STREAM_IDLE_NANOS = 1_000_000_000L;
    /** Fixed scene lengths of the stand-in quiz timeline, in seconds. */
    static final int QUIZ_READY_S = 5, QUIZ_ANSWER_S = 5, QUIZ_RANKING_S = 5, QUIZ_END_S = 5;
    /** Length the stand-in assumes for an item not yet known (estimates), in seconds. */
    static final double DEFAULT_KARAOKE_S = 210.0;

    private static final AtomicInteger nextUid = new AtomicInteger(1);
    private static final AtomicInteger nextRequestId = new AtomicInteger(1);
    private static final AtomicInteger nextSurfaceId = new AtomicInteger(1);
    /** The last engine that ran init, for tests: ShadowKFEngine.current(). */
    private static volatile ShadowKFEngine current;

    @RealObject private Object realEngine;

    private final ConcurrentLinkedQueue<Object[]> pending = new ConcurrentLinkedQueue<>();

    // lifecycle
    private boolean initialized;
    private boolean shutdown;
    private KFEEngineUsage usage;
    private String basePath;
    private KFENetworkStatus networkStatus = KFENetworkStatus.Online;
    private boolean audioDeviceRunning;
    private int updateCount;

    // current item
    private int itemUid;
    private KFEItemType itemType = KFEItemType.Unknown;
    private KFEPlaybackState state = KFEPlaybackState.Idle;
    private KFEKaraokeConfig karaokeConfig;
    private KFEQuizConfig quizConfig;
    private KFEKaraokeMetadata metadata;
    private boolean startInPause;
    private float position;
    private float duration;
    private long lastClock = -1;
    private boolean seeking;
    private boolean notifiedPlay;
    private Short mod;
    private String singer;
    private String infoscreenLanguage;
    private String infoscreenLyrics;
    private final Map<Integer, byte[]> itemCovers = new LinkedHashMap<>();

    // streaming
    private int streamUid;
    private long streamedBytes;
    private long lastAppendNanos;
    private boolean streamCompleteSent;

    // audio settings
    private float volumeMaster = 1f;
    private short pitch;
    private short tempo;
    private float volumeBackingVocals = 1f;
    private float volumeLeadA = 1f;
    private float volumeLeadB = 1f;
    private boolean latencyCorrection;
    private float latencyOffset;
    private KFEAudioInputChannelConfiguration[] inputChannels = new KFEAudioInputChannelConfiguration[0];
    private boolean inputsRecording;
    private long forwardedFrames;
    private boolean vocalMatchRunning;

    // quiz
    private final Map<Integer, Integer> quizQuestionDurations = new LinkedHashMap<>();
    private final Set<Integer> quizLoaded = new LinkedHashSet<>();
    private final Set<Integer> quizFailed = new LinkedHashSet<>();
    private int quizSceneIndex = -1;
    private boolean interludeRunning;
    private final Map<Integer, Long> interludeBytes = new LinkedHashMap<>();
    private final Map<String, KFEQuizUserSelection> quizAnswers = new LinkedHashMap<>();
    private int debugQuizFakeUserCount;

    // display
    private final Map<Integer, int[]> surfaces = new LinkedHashMap<>(); // uid -> {width, height, cullingArea, renders}
    private final Map<Integer, Object> surfaceSafeAreas = new LinkedHashMap<>();

    // remote control (KCS)
    private final Map<String, String[]> remoteUsers = new LinkedHashMap<>(); // id -> {name, color}
    private final Map<String, String> enrolledUsers = new LinkedHashMap<>(); // id -> activity
    private final Map<String, Integer> sangDataCount = new LinkedHashMap<>();
    private final Map<String, byte[]> snapshots = new LinkedHashMap<>();
    private String qrCodeData;
    private boolean qrCodeVisible;
    private KFERemoteStatus remoteStatus;

    // settings and waiting music
    private final Map<String, Object> settings = new LinkedHashMap<>();
    private String[] legacyWaitingMusicList = new String[0];
    private final Map<String, Integer> legacyWaitingMusicData = new LinkedHashMap<>();
    private final Map<Integer, Long> waitingMusicStreams = new LinkedHashMap<>();
    private int[] waitingMusicList = new int[0];
    private int[] waitingMusicDefaultList = new int[0];
    private boolean waitingMusicEnabled;
    private float waitingMusicVolume = 1f;

    @Resetter
    public static void reset() {
        nextUid.set(1);
        nextRequestId.set(1);
        nextSurfaceId.set(1);
        current = null;
    }

    /** The shadow of the engine that last ran init, or null. */
    public static ShadowKFEngine current() {
        return current;
    }

    // ---------------------------------------------------------------- lifecycle

    @Implementation
    protected synchronized boolean init(AssetManager assetManager, KFEEngineUsage usage, String basePathAbsolute) {
        this.usage = usage;
        this.basePath = basePathAbsolute;
        this.initialized = true;
        this.shutdown = false;
        this.audioDeviceRunning = true;
        current = this;
        post("lifecycleOnLog", 1 /* KFELogLevel.Debug */, "stand-in engine started for " + usage);
        return true;
    }

    @Implementation
    protected synchronized void lifecycleShutdown() {
        shutdown = true;
        audioDeviceRunning = false;
        pending.clear();
    }

    @Implementation
    protected synchronized void lifecycleSetNetworkStatus(KFENetworkStatus networkStatus) {
        this.networkStatus = networkStatus;
    }

    /** The engine tick: advances the current item on the Android clock and delivers the queued callbacks. */
    @Implementation
    protected void lifecycleUpdate() {
        synchronized (this) {
            updateCount++;
            advance();
        }
        deliver();
    }

    @Implementation
    protected String internalKcsPlayerGetActivity() {
        // No KCS activity (battle, team game) runs in the stand-in.
        return "false";
    }

    // ---------------------------------------------------------------- playback

    @Implementation
    protected synchronized int playbackStartKaraoke(KFEKaraokeConfig config) {
        endCurrentItem(false);
        int uid = nextUid.getAndIncrement();
        itemUid = uid;
        itemType = KFEItemType.Karaoke;
        karaokeConfig = config;
        quizConfig = null;
        metadata = null;
        startInPause = config.getStartInPause();
        singer = config.getSinger();
        KFEKaraokeMod m = config.getMod();
        mod = m != null ? m.getId() : null;
        KFEKaraokeAudioSettings audio = config.getAudioSettings();
        if (audio != null) {
            pitch = (Short) field(audio, "pitch");
            tempo = (Short) field(audio, "tempo");
            volumeBackingVocals = (Float) field(audio, "volumeBackingVocals");
            volumeLeadA = (Float) field(audio, "volumeLeadA");
            volumeLeadB = (Float) field(audio, "volumeLeadB");
        }
        position = 0f;
        duration = 0f;
        streamUid = 0;
        streamedBytes = 0;
        streamCompleteSent = false;
        setState(KFEPlaybackState.Loading);
        post("playbackOnModChange", modJson());
        post("playbackOnHighlightIntervalsChange", "");
        // The engine asks the app for the song's data: the app answers with karaokeStartStreaming
        // and karaokeStreamingAppend.
        post("karaokeOnStreamingRequest", uid, 0, false);
        return uid;
    }

    @Implementation
    protected synchronized int playbackStartQuiz(KFEQuizConfig config) {
        endCurrentItem(false);
        int uid = nextUid.getAndIncrement();
        itemUid = uid;
        itemType = KFEItemType.Quiz;
        quizConfig = config;
        karaokeConfig = null;
        metadata = null;
        startInPause = config.getStartInPause();
        quizQuestionDurations.clear();
        quizLoaded.clear();
        quizFailed.clear();
        quizAnswers.clear();
        quizSceneIndex = -1;
        StringBuilder ids = new StringBuilder();
        for (KFEQuestionMetadata q : config.getQuestions()) {
            int id = (Integer) field(q, "id");
            quizQuestionDurations.put(id, (int) (Short) field(q, "duration"));
            ids.append(id).append('\n');
        }
        position = 0f;
        duration = quizDuration(quizQuestionDurations.values());
        setState(KFEPlaybackState.Loading);
        if (quizQuestionDurations.isEmpty()) {
            setState(KFEPlaybackState.Ready);
            setState(startInPause ? KFEPlaybackState.Paused : KFEPlaybackState.Playing);
        } else {
            post("quizOnQuestionsRequest", uid, 0, ids.toString());
        }
        return uid;
    }

    @Implementation
    protected synchronized void playbackPlay() {
        if (state == KFEPlaybackState.Ready || state == KFEPlaybackState.Paused) {
            setState(KFEPlaybackState.Playing);
        }
    }

    @Implementation
    protected synchronized void playbackPause() {
        if (state == KFEPlaybackState.Playing || state == KFEPlaybackState.Ready) {
            advance();
            setState(KFEPlaybackState.Paused);
        }
    }

    @Implementation
    protected synchronized void playbackStop() {
        endCurrentItem(false);
    }

    @Implementation
    protected synchronized void playbackSetItemCover(int playElementUid, byte[] itemCover) {
        if (itemCover == null) itemCovers.remove(playElementUid);
        else itemCovers.put(playElementUid, itemCover.clone());
    }

    // ---------------------------------------------------------------- karaoke

    @Implementation
    protected synchronized void karaokeStartStreaming(int playElementUid, KFEKaraokeMetadata metadata) {
        if (itemType != KFEItemType.Karaoke) return;
        this.metadata = metadata;
        this.streamUid = playElementUid;
        this.streamedBytes = 0;
        this.streamCompleteSent = false;
        this.lastAppendNanos = System.nanoTime();
        this.duration = metadata.getDuration();
        if (position > duration) position = duration;
    }

    @Implementation
    protected synchronized void karaokeStreamingAppend(int playElementUid, byte[] karaokeData) {
        if (itemType != KFEItemType.Karaoke || metadata == null) return;
        boolean first = streamedBytes == 0;
        streamedBytes += karaokeData.length;
        lastAppendNanos = System.nanoTime();
        if (first && state == KFEPlaybackState.Loading) {
            // The first data is enough to start: the stand-in has nothing to decode.
            post("playbackOnHighlightTracksChange", "0\tLead\tfalse\t\tfalse\t\n2\tBacking vocals\tfalse\t\tfalse\t");
            post("playbackOnPitchTempoVisibleChange", true);
            post("playbackOnPlayPauseEnableChange", true);
            post("playbackOnSeekEnableChange", true);
            setState(KFEPlaybackState.Ready);
            setState(startInPause ? KFEPlaybackState.Paused : KFEPlaybackState.Playing);
            postTime();
        }
    }

    @Implementation
    protected synchronized void karaokeStreamingFailure(int playElementUid, String mediaId) {
        if (itemType != KFEItemType.Karaoke) return;
        post("lifecycleOnLog", 3 /* KFELogLevel.Warning */, "streaming failure " + mediaId + " for item " + playElementUid);
        post("playbackOnItemFinish", FINISH_FAILED);
        endCurrentItem(false);
    }

    @Implementation
    protected synchronized void karaokeSwitchMod(KFEKaraokeMod mod) {
        this.mod = mod != null ? mod.getId() : null;
        post("playbackOnModChange", modJson());
        if (itemType == KFEItemType.Karaoke) {
            // Another mod is another kit: the engine asks the app to stream it again from the
            // current position.
            post("karaokeOnStreamingRequest", itemUid, Math.round(position * 1000f), true);
        }
    }

    @Implementation
    protected synchronized void karaokeSeekBegin() {
        advance();
        seeking = true;
    }

    @Implementation
    protected synchronized void karaokeSeekEnd() {
        seeking = false;
        lastClock = SystemClock.uptimeMillis();
        postTime();
    }

    @Implementation
    protected synchronized void karaokeSeekToAbsoluteTime(float value) {
        seekTo(value);
    }

    /** value is a percentage of the item's duration, 0 to 100. */
    @Implementation
    protected synchronized void karaokeSeekToPercent(float value) {
        seekTo(duration * value / 100f);
    }

    @Implementation
    protected synchronized void karaokeSeekToRelativeTime(float value) {
        advance();
        seekTo(position + value);
    }

    @Implementation
    protected synchronized void karaokeUpdateInfoscreen(String language, String lyricsClassic) {
        infoscreenLanguage = language;
        infoscreenLyrics = lyricsClassic;
    }

    @Implementation
    protected synchronized void karaokeUpdateSinger(String singerName) {
        singer = singerName;
    }

    @Implementation protected synchronized short getKaraokePitch() { return pitch; }
    @Implementation protected synchronized short getKaraokeTempo() { return tempo; }
    @Implementation protected synchronized float getKaraokeVolumeBackingVocals() { return volumeBackingVocals; }
    @Implementation protected synchronized float getKaraokeVolumeLeadA() { return volumeLeadA; }
    @Implementation protected synchronized float getKaraokeVolumeLeadB() { return volumeLeadB; }

    @Implementation
    protected synchronized void setKaraokePitch(short pitch) {
        this.pitch = pitch;
    }

    /** tempo is a speed change in percent: +10 plays 10% faster. */
    @Implementation
    protected synchronized void setKaraokeTempo(short tempo) {
        advance();
        this.tempo = tempo;
    }

    @Implementation protected synchronized void setKaraokeVolumeBackingVocals(float value) { volumeBackingVocals = value; }
    @Implementation protected synchronized void setKaraokeVolumeLeadA(float value) { volumeLeadA = value; }
    @Implementation protected synchronized void setKaraokeVolumeLeadB(float value) { volumeLeadB = value; }

    // ---------------------------------------------------------------- quiz

    @Implementation
    protected synchronized int quizEstimateDuration() {
        return itemType == KFEItemType.Quiz ? Math.round(duration) : 0;
    }

    @Implementation
    protected int quizEstimateDurationWithQuestionDuration(int[] questionDurations) {
        List<Integer> list = new ArrayList<>();
        for (int d : questionDurations) list.add(d);
        return Math.round(quizDuration(list));
    }

    @Implementation
    protected synchronized void quizLoadQuestion(int playElementUid, int questionId, byte[] questionAudioData, boolean isReplayed) {
        if (itemType != KFEItemType.Quiz || playElementUid != itemUid) return;
        quizLoaded.add(questionId);
        quizLoadedCheck();
    }

    @Implementation
    protected synchronized void quizRequestQuestionsFailure(int playElementUid, int[] ids) {
        if (itemType != KFEItemType.Quiz || playElementUid != itemUid) return;
        for (int id : ids) quizFailed.add(id);
        quizLoadedCheck();
    }

    @Implementation
    protected synchronized void quizInterludeStartStreaming(int playElementUid, short format) {
        interludeBytes.put(playElementUid, 0L);
    }

    @Implementation
    protected synchronized void quizInterludeStreamingAppend(int playElementUid, byte[] data) {
        interludeBytes.merge(playElementUid, (long) data.length, Long::sum);
    }

    @Implementation
    protected synchronized void quizInterludeStreamingFailure(int playElementUid) {
        interludeBytes.remove(playElementUid);
    }

    @Implementation
    protected synchronized void quizStartInterlude() {
        interludeRunning = true;
        post("kcsQuizOnInterludeSceneBegin", false);
    }

    @Implementation protected synchronized void quizStopInterlude() { interludeRunning = false; }
    @Implementation protected synchronized void quizCancelInterlude() { interludeRunning = false; }

    @Implementation
    protected synchronized int kcsQuizRequestUserStats(String[] userIds) {
        int requestId = nextRequestId.getAndIncrement();
        post("kcsQuizOnRequestUserStatsResponse", requestId, quizStats(Arrays.asList(userIds)));
        return requestId;
    }

    @Implementation
    protected synchronized void kcsQuizResendCurrentScene() {
        if (itemType == KFEItemType.Quiz && quizSceneIndex >= 0) postQuizScene(quizSceneIndex, true);
    }

    @Implementation
    protected synchronized void kcsQuizUserAnswer(String userId, KFEQuizUserSelection selection) {
        quizAnswers.put(userId, selection);
    }

    // ---------------------------------------------------------------- vocal match, business

    @Implementation protected synchronized float vocalMatchGetPitchValue() { return 0f; } // no voice: no pitch
    @Implementation protected synchronized void vocalMatchStartEngine() { vocalMatchRunning = true; }
    @Implementation protected synchronized void vocalMatchStopEngine() { vocalMatchRunning = false; }

    /** Seconds one more item of this type adds to the session: a quiz of no questions, or an average song. */
    @Implementation
    protected double businessSessionEstimateAdditionalItemTime(KFEItemType type) {
        if (type == KFEItemType.Quiz) return quizDuration(new ArrayList<>());
        return type == KFEItemType.Unknown ? 0.0 : DEFAULT_KARAOKE_S;
    }

    /** Seconds before the engine moves on by itself: what is left of the current item, in real time. */
    @Implementation
    protected synchronized double businessSessionEstimateTimeBeforeAutoPlay() {
        if (state == KFEPlaybackState.Idle) return 0.0;
        advance();
        return Math.max(0f, duration - position) / speed();
    }

    // ---------------------------------------------------------------- audio

    @Implementation protected synchronized float getAudioVolumeMaster() { return volumeMaster; }
    @Implementation protected synchronized void setAudioVolumeMaster(float volume) { volumeMaster = volume; }
    @Implementation protected synchronized void audioSetLatencyCorrectionIsEnable(boolean isEnable) { latencyCorrection = isEnable; }
    @Implementation protected synchronized void audioSetLatencyOffset(float offset_s) { latencyOffset = offset_s; }

    /** A fixed colour per input channel (opaque ARGB), cycling through six. */
    @Implementation
    protected int audioGetInputChannelConfigurationDefaultColor(int channelIdentifier) {
        int[] colors = {0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFDD835, 0xFF8E24AA, 0xFFFB8C00};
        return colors[Math.floorMod(channelIdentifier, colors.length)];
    }

    @Implementation
    protected synchronized void audioSetInputChannelConfigurations(KFEAudioInputChannelConfiguration[] configurations) {
        inputChannels = configurations.clone();
    }

    @Implementation protected synchronized void audioSuspendDevice() { audioDeviceRunning = false; }
    @Implementation protected synchronized void audioResumeDevice() { audioDeviceRunning = true; lastClock = SystemClock.uptimeMillis(); }

    @Implementation
    protected synchronized void audioSetInputsRecordingIsEnable(boolean isEnable) {
        if (inputsRecording != isEnable) post("audioOnInputsEnableChange", isEnable);
        inputsRecording = isEnable;
    }

    @Implementation
    protected synchronized void audioForwardInputs(byte[][] buffer, int channelCount, int sampleFrameCount, float gain) {
        forwardedFrames += sampleFrameCount;
    }

    // ---------------------------------------------------------------- display

    @Implementation
    protected synchronized int displayCreateSurface(int x, int y, Surface surfaceOrNull, boolean isScreenOverlay) {
        int uid = nextSurfaceId.getAndIncrement();
        surfaces.put(uid, new int[] {x, y, 0, 0});
        return uid;
    }

    @Implementation
    protected synchronized void displayDestroySurface(int surfaceUID) {
        surfaces.remove(surfaceUID);
        surfaceSafeAreas.remove(surfaceUID);
    }

    @Implementation
    protected synchronized void displayRenderSurface(int surfaceUID) {
        int[] s = surfaces.get(surfaceUID);
        if (s != null) s[3]++;
    }

    @Implementation
    protected synchronized void displaySetSurfaceSafeArea(int surfaceUID, @ClassName(INSETS_CLASS) Object insets) {
        surfaceSafeAreas.put(surfaceUID, insets);
    }

    @Implementation
    protected synchronized void displaySetSurfaceSize(int surfaceUID, int width, int height) {
        int[] s = surfaces.get(surfaceUID);
        if (s != null) { s[0] = width; s[1] = height; }
    }

    @Implementation
    protected synchronized void displaySetSurfaceCullingArea(int surfaceUID, int cullingArea) {
        int[] s = surfaces.get(surfaceUID);
        if (s != null) s[2] = cullingArea;
    }

    // ---------------------------------------------------------------- debug

    @Implementation protected String debugGetVersion() { return "stand-in"; }
    @Implementation protected synchronized void debugSetBattleInputsRecordingIsUnlock(boolean isUnlock) { settings.put("debugBattleInputsRecordingIsUnlock", isUnlock); }
    @Implementation protected synchronized void debugSetBattleLeadAAsUserIsEnable(boolean isEnable) { settings.put("debugBattleLeadAAsUser", isEnable); }
    @Implementation protected synchronized void debugSetBattleLeadBAsUserIsEnable(boolean isEnable) { settings.put("debugBattleLeadBAsUser", isEnable); }
    @Implementation protected synchronized void debugSetBattleRawUserNotesAreVisible(boolean areVisible) { settings.put("debugBattleRawUserNotesVisible", areVisible); }
    @Implementation protected synchronized void debugSetLogAssertAsFatalIsEnable(boolean isEnable) { settings.put("debugLogAssertAsFatal", isEnable); }
    @Implementation protected synchronized void debugSetQuizFakeUserCount(int count) { debugQuizFakeUserCount = count; settings.put("debugQuizFakeUserCount", count); }
    @Implementation protected synchronized void debugSetQuizFastQuestionsIsEnable(boolean areEnable) { settings.put("debugQuizFastQuestions", areEnable); }
    @Implementation protected synchronized void debugSetStatsOverlayIsVisible(boolean isVisible) { settings.put("debugStatsOverlayVisible", isVisible); }

    // ---------------------------------------------------------------- KCS (remote players)

    @Implementation
    protected synchronized int kcsActivityRequestUserList() {
        int requestId = nextRequestId.getAndIncrement();
        post("kcsActivityOnRequestUserListResponse", requestId, userActivities(remoteUsers.keySet()));
        return requestId;
    }

    @Implementation
    protected synchronized int kcsActivityRequestUserQuery(String[] artists) {
        int requestId = nextRequestId.getAndIncrement();
        List<String> known = new ArrayList<>();
        for (String id : artists) if (remoteUsers.containsKey(id)) known.add(id);
        post("kcsActivityOnRequestUserQueryResponse", requestId, userActivities(known));
        return requestId;
    }

    @Implementation
    protected synchronized void kcsActivityResendActivity() {
        post("kcsPlayerOnStatusChange", state.getValue() + "\n\nfalse");
        post("kcsActivityOnUserActivityUpdate", userActivities(remoteUsers.keySet()));
    }

    @Implementation
    protected synchronized void kcsActivityUserEnroll(String userId, String activity) {
        enrolledUsers.put(userId, activity);
        post("kcsActivityOnUserActivityUpdate", userActivities(remoteUsers.keySet()));
    }

    @Implementation
    protected synchronized void kcsActivityUserWithdraw(String userId) {
        enrolledUsers.remove(userId);
        post("kcsActivityOnUserActivityUpdate", userActivities(remoteUsers.keySet()));
    }

    @Implementation
    protected synchronized void kcsSingUserAppendSangData(String userId, KFEUserSangData data) {
        sangDataCount.merge(userId, 1, Integer::sum);
    }

    @Implementation
    protected synchronized void kcsRemoteUserJoin(String userId, String displayName, String defaultColor) {
        remoteUsers.put(userId, new String[] {displayName, defaultColor});
    }

    @Implementation
    protected synchronized void kcsRemoteUserLeft(String userId) {
        remoteUsers.remove(userId);
        enrolledUsers.remove(userId);
    }

    @Implementation
    protected synchronized void kcsRemoteUserUpdate(String userId, String displayName, String color) {
        remoteUsers.put(userId, new String[] {displayName, color});
    }

    // ---------------------------------------------------------------- remote screen (QR code, snapshots)

    @Implementation
    protected synchronized void remoteAppendSnapshot(String fileName, byte[] data) {
        snapshots.put(fileName, data.clone());
        post("remoteOnSnapshotAppear", fileName, 5f);
    }

    @Implementation
    protected synchronized void remoteRemoveSnapshot(String fileName) {
        if (snapshots.remove(fileName) != null) post("remoteOnSnapshotDisappear", fileName);
    }

    @Implementation protected synchronized void remoteSetQrCodeData(String data) { qrCodeData = data; }
    @Implementation protected synchronized void remoteSetQrCodeIsVisible(boolean isVisible) { qrCodeVisible = isVisible; }
    @Implementation protected synchronized void remoteSetStatus(KFERemoteStatus status) { remoteStatus = status; }

    // ---------------------------------------------------------------- settings

    @Implementation protected synchronized void settingsSetBackgroundAdvancedAnimationsAreVisible(boolean areVisible) { settings.put("backgroundAdvancedAnimations", areVisible); }
    @Implementation protected synchronized void settingsSetBackgroundIsVisible(boolean isVisible) { settings.put("backgroundVisible", isVisible); }
    @Implementation protected synchronized void settingsSetBackgroundOpacity(float opacity) { settings.put("backgroundOpacity", opacity); }
    @Implementation protected synchronized void settingsSetBannerEntries(KFEBannerEntry[] entries) { settings.put("bannerEntries", Arrays.asList(entries.clone())); }
    @Implementation protected synchronized void settingsSetBannerIsVisible(boolean isVisible) { settings.put("bannerVisible", isVisible); }
    @Implementation protected synchronized void settingsSetBannerMessage(String message) { settings.put("bannerMessage", message); }
    @Implementation protected synchronized void settingsSetLocale(String localeID) { settings.put("locale", localeID); }
    @Implementation protected synchronized void settingsSetLogoPreference(KFELogoPreference preference) { settings.put("logoPreference", preference); }

    @Implementation
    protected synchronized void settingsSetBannerSingerAtIndex(int index, String singerName) {
        settings.put("bannerSinger" + index, singerName);
    }

    @Implementation
    protected synchronized void settingsSetLogoCustomData(byte[] data) {
        if (data == null) settings.remove("logoCustomData");
        else settings.put("logoCustomData", data.clone());
    }

    @Implementation
    protected synchronized void settingsLegacySetWaitingMusicList(String[] entries) {
        legacyWaitingMusicList = entries.clone();
        // The engine asks for the data of the first file it will play.
        if (entries.length > 0 && !legacyWaitingMusicData.containsKey(entries[0])) {
            post("settingsOnLegacyWaitingMusicDataNeeded", entries[0]);
        }
    }

    @Implementation
    protected synchronized void settingsLegacyLoadWaitingMusic(String fileId, byte[] data) {
        legacyWaitingMusicData.put(fileId, data == null ? 0 : data.length);
    }

    @Implementation protected synchronized void settingsLegacySetWaitingMusicPaused(boolean isPaused) { settings.put("legacyWaitingMusicPaused", isPaused); }
    @Implementation protected synchronized void settingsLegacySetWaitingMusicVolume(float volume) { settings.put("legacyWaitingMusicVolume", volume); }

    // ---------------------------------------------------------------- waiting music

    @Implementation
    protected synchronized void waitingMusicStartStreaming(int uid, KFEWaitingMusicFileMetadata metadata) {
        waitingMusicStreams.put(uid, 0L);
    }

    @Implementation
    protected synchronized void waitingMusicStreamingAppend(int uid, byte[] data) {
        waitingMusicStreams.merge(uid, (long) data.length, Long::sum);
    }

    @Implementation protected synchronized void waitingMusicStreamingFailure(int uid) { waitingMusicStreams.remove(uid); }
    @Implementation protected synchronized void waitingMusicSetIsEnable(boolean isEnable) { waitingMusicEnabled = isEnable; }

    @Implementation
    protected synchronized void waitingMusicSetIsRequestListEnable(boolean isEnable) {
        settings.put("waitingMusicRequestList", isEnable);
        if (isEnable) post("waitingMusicOnRequestList");
    }

    @Implementation protected synchronized void waitingMusicSetDefaultList(int[] uids) { waitingMusicDefaultList = uids.clone(); }
    @Implementation protected synchronized void waitingMusicSetList(int[] uids) { waitingMusicList = uids.clone(); }
    @Implementation protected synchronized void waitingMusicSetVolume(float volume) { waitingMusicVolume = volume; }

    // ---------------------------------------------------------------- state read back by tests

    public synchronized boolean isInitialized() { return initialized && !shutdown; }
    public synchronized KFEEngineUsage getUsage() { return usage; }
    public synchronized String getBasePath() { return basePath; }
    public synchronized KFENetworkStatus getNetworkStatus() { return networkStatus; }
    public synchronized boolean isAudioDeviceRunning() { return audioDeviceRunning; }
    public synchronized int getUpdateCount() { return updateCount; }
    public synchronized KFEPlaybackState getPlaybackState() { return state; }
    public synchronized KFEItemType getItemType() { return itemType; }
    public synchronized int getItemUid() { return itemUid; }
    public synchronized KFEKaraokeConfig getKaraokeConfig() { return karaokeConfig; }
    public synchronized KFEQuizConfig getQuizConfig() { return quizConfig; }
    public synchronized KFEKaraokeMetadata getMetadata() { return metadata; }
    public synchronized float getPosition() { advance(); return position; }
    public synchronized float getDuration() { return duration; }
    public synchronized long getStreamedBytes() { return streamedBytes; }
    public synchronized Short getMod() { return mod; }
    public synchronized String getSinger() { return singer; }
    public synchronized String getInfoscreenLanguage() { return infoscreenLanguage; }
    public synchronized String getInfoscreenLyrics() { return infoscreenLyrics; }
    public synchronized byte[] getItemCover(int uid) { return itemCovers.get(uid); }
    public synchronized boolean isLatencyCorrectionEnabled() { return latencyCorrection; }
    public synchronized float getLatencyOffset() { return latencyOffset; }
    public synchronized List<KFEAudioInputChannelConfiguration> getInputChannelConfigurations() { return Arrays.asList(inputChannels); }
    public synchronized boolean isInputsRecording() { return inputsRecording; }
    public synchronized long getForwardedFrames() { return forwardedFrames; }
    public synchronized boolean isVocalMatchRunning() { return vocalMatchRunning; }
    public synchronized boolean isInterludeRunning() { return interludeRunning; }
    public synchronized Map<String, KFEQuizUserSelection> getQuizAnswers() { return new LinkedHashMap<>(quizAnswers); }
    public synchronized Set<Integer> getSurfaceIds() { return new LinkedHashSet<>(surfaces.keySet()); }
    public synchronized int[] getSurfaceSize(int uid) { int[] s = surfaces.get(uid); return s == null ? null : new int[] {s[0], s[1]}; }
    public synchronized int getSurfaceCullingArea(int uid) { int[] s = surfaces.get(uid); return s == null ? 0 : s[2]; }
    public synchronized int getSurfaceRenderCount(int uid) { int[] s = surfaces.get(uid); return s == null ? 0 : s[3]; }
    public synchronized Object getSurfaceSafeArea(int uid) { return surfaceSafeAreas.get(uid); }
    public synchronized Map<String, String[]> getRemoteUsers() { return new LinkedHashMap<>(remoteUsers); }
    public synchronized Map<String, String> getEnrolledUsers() { return new LinkedHashMap<>(enrolledUsers); }
    public synchronized Set<String> getSnapshots() { return new LinkedHashSet<>(snapshots.keySet()); }
    public synchronized String getQrCodeData() { return qrCodeData; }
    public synchronized boolean isQrCodeVisible() { return qrCodeVisible; }
    public synchronized KFERemoteStatus getRemoteStatus() { return remoteStatus; }
    /** Settings, debug flags and legacy waiting-music settings, by a short name (e.g. "locale", "bannerMessage"). */
    public synchronized Object getSetting(String name) { return settings.get(name); }
    public synchronized List<String> getLegacyWaitingMusicList() { return Arrays.asList(legacyWaitingMusicList); }
    public synchronized Map<String, Integer> getLegacyWaitingMusicLoaded() { return new LinkedHashMap<>(legacyWaitingMusicData); }
    public synchronized int[] getWaitingMusicList() { return waitingMusicList.clone(); }
    public synchronized int[] getWaitingMusicDefaultList() { return waitingMusicDefaultList.clone(); }
    public synchronized boolean isWaitingMusicEnabled() { return waitingMusicEnabled; }
    public synchronized float getWaitingMusicVolume() { return waitingMusicVolume; }

    // ---------------------------------------------------------------- internals

    private float speed() {
        return Math.max(0.1f, 1f + tempo / 100f);
    }

    private void setState(KFEPlaybackState newState) {
        if (state == newState) return;
        state = newState;
        lastClock = SystemClock.uptimeMillis();
        post("playbackOnStateChange", newState.getValue());
        post("kcsPlayerOnStatusChange", newState.getValue() + "\n\nfalse");
    }

    private void postTime() {
        if (itemType == KFEItemType.Unknown) {
            post("playbackOnTimeUpdate", "false");
        } else {
            post("playbackOnTimeUpdate", "true\t" + position + "\t" + duration + "\t" + Math.max(0f, duration - position) / speed());
        }
    }

    private String modJson() {
        return mod == null ? "false" : "true\t" + (mod & 0xFFFF);
    }

    private void seekTo(float seconds) {
        if (itemType == KFEItemType.Unknown) return;
        position = Math.max(0f, Math.min(seconds, duration));
        lastClock = SystemClock.uptimeMillis();
        postTime();
    }

    /** Moves the position on by the Android clock time since the last call, at the tempo's speed. */
    private void advance() {
        long now = SystemClock.uptimeMillis();
        long elapsed = lastClock < 0 ? 0 : now - lastClock;
        lastClock = now;
        if (itemType == KFEItemType.Karaoke && metadata != null && !streamCompleteSent && streamedBytes > 0
                && System.nanoTime() - lastAppendNanos >= STREAM_IDLE_NANOS) {
            streamCompleteSent = true;
            post("karaokeOnStreamingComplete");
        }
        if (state != KFEPlaybackState.Playing || seeking || !audioDeviceRunning || elapsed <= 0) return;
        float before = position;
        position = Math.min(duration, position + elapsed / 1000f * speed());
        if (itemType == KFEItemType.Karaoke) {
            Short notifyAt = metadata != null ? metadata.getNotifyPlayTime() : null;
            if (!notifiedPlay && notifyAt != null && position >= notifyAt) {
                notifiedPlay = true;
                postNotify("play", position);
            }
        } else if (itemType == KFEItemType.Quiz) {
            // Every scene passed over since the last tick begins, in order.
            int scene = quizSceneAt(position);
            while (quizSceneIndex < scene) postQuizScene(++quizSceneIndex, false);
        }
        if (position != before) postTime();
        if (position >= duration) {
            post("playbackOnItemFinish", FINISH_COMPLETED);
            endCurrentItem(true);
        }
    }

    /** Leaves the current item: a karaoke left before its end is notified as skipped. */
    private void endCurrentItem(boolean completed) {
        if (itemType == KFEItemType.Karaoke && !completed && state != KFEPlaybackState.Idle && position > 0f) {
            postNotify("skipped", position);
        }
        itemType = KFEItemType.Unknown;
        karaokeConfig = null;
        quizConfig = null;
        metadata = null;
        notifiedPlay = false;
        quizSceneIndex = -1;
        seeking = false;
        streamUid = 0;
        position = 0f;
        duration = 0f;
        if (state != KFEPlaybackState.Idle) {
            post("playbackOnPitchTempoVisibleChange", false);
            post("playbackOnPlayPauseEnableChange", false);
            post("playbackOnSeekEnableChange", false);
        }
        setState(KFEPlaybackState.Idle);
        postTime();
    }

    /** The engine's play notification: the backend's notify endpoint with its query, and the song played. */
    private void postNotify(String event, float timing) {
        if (karaokeConfig == null) return;
        KFESongIdentifier song = karaokeConfig.getSongIdentifier();
        boolean community = song.getType() == KFESongIdentifier.Type.Community;
        String query = (community ? "id" : "song") + "\t" + song.getId() + "\nevent\t" + event
                + "\norigin\t" + song.getOrigin() + "\ntiming\t" + Math.round(timing);
        post("notifyOnApi", community ? "api/community/notify.php" : "api/song/notify.php", query,
                "true\t" + song.getId() + "\t" + (mod == null ? 0 : mod));
    }

    private void quizLoadedCheck() {
        if (state != KFEPlaybackState.Loading) return;
        if (quizLoaded.size() + quizFailed.size() < quizQuestionDurations.size()) return;
        if (quizLoaded.isEmpty()) {
            post("playbackOnItemFinish", FINISH_FAILED);
            endCurrentItem(false);
            return;
        }
        quizQuestionDurations.keySet().retainAll(quizLoaded);
        duration = quizDuration(quizQuestionDurations.values());
        post("playbackOnPlayPauseEnableChange", true);
        setState(KFEPlaybackState.Ready);
        setState(startInPause ? KFEPlaybackState.Paused : KFEPlaybackState.Playing);
        quizSceneIndex = 0;
        postQuizScene(0, false);
        postTime();
    }

    private static float quizDuration(Iterable<Integer> questionDurations) {
        int total = QUIZ_READY_S + QUIZ_RANKING_S + QUIZ_END_S;
        for (int d : questionDurations) total += Math.max(0, d) + QUIZ_ANSWER_S;
        return total;
    }

    /**
     * Scenes of the stand-in quiz: 0 ready, then per question 2i+1 question and 2i+2 right answer,
     * then ranking and end.
     */
    private int quizSceneAt(float t) {
        float at = QUIZ_READY_S;
        if (t < at) return 0;
        int i = 0;
        for (int d : quizQuestionDurations.values()) {
            if (t < (at += d)) return 2 * i + 1;
            if (t < (at += QUIZ_ANSWER_S)) return 2 * i + 2;
            i++;
        }
        return t < at + QUIZ_RANKING_S ? 2 * i + 1 : 2 * i + 2;
    }

    private void postQuizScene(int scene, boolean replay) {
        List<Integer> ids = new ArrayList<>(quizQuestionDurations.keySet());
        if (scene == 0) {
            post("kcsQuizOnReadySceneBegin", replay);
        } else if (scene <= 2 * ids.size()) {
            int q = (scene - 1) / 2;
            // One line "id<TAB>number": a question without answer choices.
            String question = ids.get(q) + "\t" + (q + 1);
            if (scene % 2 == 1) post("kcsQuizOnQuestionSceneBegin", replay, question, "");
            else post("kcsQuizOnRightAnswerSceneBegin", replay, question, QUIZ_ANSWER_S, true);
        } else if (scene == 2 * ids.size() + 1) {
            post("kcsQuizOnRankingSceneBegin", replay, quizStats(remoteUsers.keySet()), true);
        } else {
            post("kcsQuizOnEndSceneBegin", replay, quizAnswers.size(), quizStats(remoteUsers.keySet()));
        }
    }

    /** Lines "userId<TAB>name<TAB>score<TAB>rank": the stand-in scores nobody, so all rank 1. */
    private String quizStats(Iterable<String> userIds) {
        StringBuilder b = new StringBuilder();
        for (String id : userIds) {
            String[] user = remoteUsers.get(id);
            b.append(id).append('\t').append(user != null ? user[0] : id).append("\t0\t1\n");
        }
        return b.toString();
    }

    /** Lines "remoteId<TAB>enrolled<TAB>hasTeam<TAB>teamId": the stand-in has no teams. */
    private String userActivities(Iterable<String> userIds) {
        StringBuilder b = new StringBuilder();
        for (String id : userIds) b.append(id).append('\t').append(enrolledUsers.containsKey(id)).append("\tfalse\t\n");
        return b.toString();
    }

    private void post(String callback, Object... args) {
        if (shutdown) return;
        Object[] event = new Object[args.length + 1];
        event[0] = callback;
        System.arraycopy(args, 0, event, 1, args.length);
        pending.add(event);
    }

    /** Calls the queued callbacks, outside the engine lock (a callback may call the engine back). */
    private void deliver() {
        Object[] event;
        while ((event = pending.poll()) != null) {
            Method m = callback((String) event[0], event.length - 1);
            try {
                m.invoke(null, Arrays.copyOfRange(event, 1, event.length));
            } catch (ReflectiveOperationException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                // A callback that throws is logged and the tick goes on, as a native engine would.
                System.err.println("ShadowKFEngine: callback " + event[0] + " threw " + cause);
                cause.printStackTrace();
            }
        }
    }

    private final Map<String, Method> callbacks = new LinkedHashMap<>();

    private synchronized Method callback(String name, int arity) {
        return callbacks.computeIfAbsent(name, n -> {
            for (Method m : realEngine.getClass().getMethods()) {
                if (m.getName().equals(n) && m.getParameterCount() == arity && java.lang.reflect.Modifier.isStatic(m.getModifiers())) {
                    return m;
                }
            }
            throw new IllegalStateException("KFEngine has no static callback " + n + "/" + arity);
        });
    }

    /** Reads a field of a value object that has no getter (the native side reads them through JNI). */
    static Object field(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(target.getClass().getName() + "." + name, e);
        }
    }

    @Override
    public String toString() {
        return String.format(Locale.ROOT, "ShadowKFEngine[%s %s uid=%d %.1f/%.1f s]", itemType, state, itemUid, position, duration);
    }
}
