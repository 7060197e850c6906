// Stand-in for the native karaoke engine behind the older engine class
// com.syvitro.kfplayer.KFEngine. It is not the real engine: it draws nothing and plays no sound. It is a
// Robolectric shadow of KFEngine's native methods that keeps the state the app sets and reads back
// (session, karaoke position and duration, preview flag, master volume, pitch, tempo, track volumes,
// renderers, settings) and calls KFEngine's static entry points that the native side calls back
// (onKaraokeStreamingThresholdReached, onKaraokeTimeChanged, onKaraokeNotifyPlay/Skip, onSessionFinished,
// onSessionKilled, onNotifyErrorCantPlay, onWaitingMusicDataNeeded, onNotifyLog). A karaoke session starts
// when its stream has data, completes when streamSize bytes arrived, and its position advances on the
// Android clock (SystemClock.uptimeMillis) at each update(), the engine tick that startEngine()'s
// TimeAnimator drives. Enable it in src/test/resources/robolectric.properties (shadows=...).
package stubs.engine;

import android.os.SystemClock;

import com.syvitro.kfplayer.KFBannerEntry;
import com.syvitro.kfplayer.KFEngine;
import com.syvitro.kfplayer.KFInsets;
import com.syvitro.kfplayer.KFKaraokeAudioSettings;
import com.syvitro.kfplayer.KFKaraokeMetadata;
import com.syvitro.kfplayer.KFLogLevel;
import com.syvitro.kfplayer.KFLogoPreference;
import com.syvitro.kfplayer.KFSessionKaraokeConfig;
import com.syvitro.kfplayer.KFSongId;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

@Implements(value = KFEngine.class, isInAndroidSdk = false)
public class ShadowKFPlayerEngine {
    private static final AtomicInteger nextSessionId = new AtomicInteger(1);
    private static final AtomicLong nextRendererId = new AtomicLong(1);
    private static volatile ShadowKFPlayerEngine current;

    private final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();

    private boolean initialized;
    private int mode;
    private int options;
    private boolean audioRunning;
    private boolean online = true;
    private int updateCount;

    // session
    private int sessionId;
    private boolean quizSession;
    private KFSessionKaraokeConfig config;
    private boolean playing;
    private boolean started;
    private float currentTime;
    private int duration;
    private boolean preview;
    private Short notifyPlayTime;
    private boolean notifiedPlay;
    private boolean seeking;
    private long lastClock = -1;
    private String singer;

    // stream
    private int streamId;
    private KFKaraokeMetadata metadata;
    private long streamedBytes;
    private boolean streamCompleted;

    // audio
    private float volumeMaster = 1f;
    private int pitch;
    private int tempo;
    private float volumeLeadA = 1f;
    private float volumeLeadB = 1f;
    private float volumeBackingVocals = 1f;
    private float waitingMusicVolume = 1f;
    private boolean waitingMusicPaused;
    private String[] waitingMusicList = new String[0];
    private final Map<String, Integer> waitingMusicLoaded = new LinkedHashMap<>();

    // display and settings
    private final Map<Long, Object[]> renderers = new LinkedHashMap<>(); // id -> {int[]{w,h,culling,renders}, KFInsets}
    private final Map<String, Object> settings = new LinkedHashMap<>();
    private final List<byte[]> snapshots = new ArrayList<>();

    @Resetter
    public static void reset() {
        nextSessionId.set(1);
        nextRendererId.set(1);
        current = null;
    }

    /** The shadow of the engine that last ran init, or null. */
    public static ShadowKFPlayerEngine current() {
        return current;
    }

    // ---------------------------------------------------------------- lifecycle

    @Implementation
    protected synchronized boolean init(int mode, int options) {
        this.mode = mode;
        this.options = options;
        initialized = true;
        current = this;
        post(() -> KFEngine.onNotifyLog(KFLogLevel.Debug, "stand-in engine started"));
        return true;
    }

    @Implementation
    protected synchronized void uninit() {
        initialized = false;
        audioRunning = false;
        pending.clear();
    }

    /** The engine tick: advances the session on the Android clock and delivers the queued callbacks. */
    @Implementation
    protected void update() {
        synchronized (this) {
            updateCount++;
            advance();
        }
        Runnable r;
        while ((r = pending.poll()) != null) {
            try {
                r.run();
            } catch (RuntimeException e) {
                System.err.println("ShadowKFPlayerEngine: callback threw " + e);
                e.printStackTrace();
            }
        }
    }

    @Implementation protected synchronized void resumeAudio() { audioRunning = true; lastClock = SystemClock.uptimeMillis(); }
    @Implementation protected synchronized void suspendAudio() { advance(); audioRunning = false; }
    @Implementation protected synchronized void setIsOnline(boolean isOnline) { online = isOnline; }
    @Implementation protected String getEngineVersion() { return "stand-in"; }

    // ---------------------------------------------------------------- renderers

    @Implementation
    protected synchronized long rendererCreate() {
        long id = nextRendererId.getAndIncrement();
        renderers.put(id, new Object[] {new int[4], null});
        return id;
    }

    @Implementation protected synchronized void rendererDelete(long rendererId) { renderers.remove(rendererId); }

    @Implementation
    protected synchronized void render(long rendererId) {
        Object[] r = renderers.get(rendererId);
        if (r != null) ((int[]) r[0])[3]++;
    }

    @Implementation
    protected synchronized void setRendererSize(long rendererId, int width, int height) {
        Object[] r = renderers.get(rendererId);
        if (r != null) { ((int[]) r[0])[0] = width; ((int[]) r[0])[1] = height; }
    }

    @Implementation
    protected synchronized void setCullingArea(long rendererId, int areas) {
        Object[] r = renderers.get(rendererId);
        if (r != null) ((int[]) r[0])[2] = areas;
    }

    @Implementation
    protected synchronized void setSafeArea(long rendererId, KFInsets insets) {
        Object[] r = renderers.get(rendererId);
        if (r != null) r[1] = insets;
    }

    // ---------------------------------------------------------------- session

    @Implementation
    protected synchronized int startSessionKaraoke(KFSessionKaraokeConfig config) {
        endSession(false);
        sessionId = nextSessionId.getAndIncrement();
        quizSession = false;
        this.config = config;
        singer = config.getSinger();
        KFKaraokeAudioSettings audio = config.getAudioSettings();
        pitch = audio.getPitch();
        tempo = audio.getTempo();
        volumeBackingVocals = audio.getVolumeBackingVocals();
        volumeLeadA = audio.getVolumeLeadA();
        volumeLeadB = audio.getVolumeLeadB();
        playing = !config.getStartInPause();
        return sessionId;
    }

    /** The older engine's quiz needs no data from the app: the stand-in session ends at the next tick. */
    @Implementation
    protected synchronized int startSessionQuiz() {
        endSession(false);
        int id = nextSessionId.getAndIncrement();
        post(() -> KFEngine.onSessionFinished(id));
        return id;
    }

    @Implementation
    protected synchronized void stopSession() {
        endSession(false);
    }

    @Implementation protected synchronized void sessionPlay() { lastClock = SystemClock.uptimeMillis(); playing = true; }
    @Implementation protected synchronized void sessionPause() { advance(); playing = false; }

    @Implementation
    protected synchronized void karaokeStartStreaming(int streamId, KFKaraokeMetadata metadata) {
        this.streamId = streamId;
        this.metadata = metadata;
        streamedBytes = 0;
        streamCompleted = false;
        duration = metadata.getDuration();
        preview = metadata.isPreview();
        notifyPlayTime = metadata.getNotifyPlayTime();
    }

    @Implementation
    protected synchronized void karaokeStreamingAppend(int streamId, byte[] data) {
        if (metadata == null) return;
        boolean first = streamedBytes == 0;
        streamedBytes += data.length;
        if (first) {
            // The stand-in has nothing to parse: no tracks, no lyrics ranges.
            post(() -> KFEngine.onKaraokeStreamingThresholdReached("", "", false));
            started = true;
            lastClock = SystemClock.uptimeMillis();
            postTime();
        }
        if (!streamCompleted && streamedBytes >= metadata.getStreamSize()) {
            streamCompleted = true;
            post(KFEngine::onKaraokeStreamingCompleted);
            post(() -> KFEngine.onKaraokeStreamingThresholdReached("", "", true));
        }
    }

    @Implementation
    protected synchronized void karaokeStreamingFailure(int streamId) {
        KFSongId id = config != null ? config.getSongId() : null;
        if (id != null) post(() -> KFEngine.onNotifyErrorCantPlay(id.getId(), id.getType(), id.getOrigin()));
        endSession(true);
    }

    @Implementation protected synchronized void karaokeSeekBegin() { advance(); seeking = true; }
    @Implementation protected synchronized void karaokeSeekEnd() { seeking = false; lastClock = SystemClock.uptimeMillis(); postTime(); }
    @Implementation protected synchronized void karaokeSeekToAbsoluteTime(float time) { seekTo(time); }
    /** percent is 0 to 100 of the duration. */
    @Implementation protected synchronized void karaokeSeekToPercentTime(float percent) { seekTo(duration * percent / 100f); }
    @Implementation protected synchronized void karaokeSeekToRelativeTime(float offset) { advance(); seekTo(currentTime + offset); }
    @Implementation protected synchronized void karaokeUpdateSinger(String singer) { this.singer = singer; }

    @Implementation protected synchronized float getKaraokeCurrentTime() { advance(); return currentTime; }
    @Implementation protected synchronized int getKaraokeDuration() { return duration; }
    @Implementation protected synchronized boolean getKaraokeIsPreview() { return preview; }

    // ---------------------------------------------------------------- audio settings

    @Implementation protected synchronized void setVolumeMaster(float volume) { volumeMaster = volume; }
    @Implementation protected synchronized float getVolumeMaster() { return volumeMaster; }
    @Implementation protected synchronized void setKaraokePitch(int pitch) { this.pitch = pitch; }
    @Implementation protected synchronized int getKaraokePitch() { return pitch; }
    /** tempo is a speed change in percent: +10 plays 10% faster. */
    @Implementation protected synchronized void setKaraokeTempo(int tempo) { advance(); this.tempo = tempo; }
    @Implementation protected synchronized int getKaraokeTempo() { return tempo; }
    @Implementation protected synchronized void setKaraokeVolumeLeadA(float volume) { volumeLeadA = volume; }
    @Implementation protected synchronized float getKaraokeVolumeLeadA() { return volumeLeadA; }
    @Implementation protected synchronized void setKaraokeVolumeLeadB(float volume) { volumeLeadB = volume; }
    @Implementation protected synchronized float getKaraokeVolumeLeadB() { return volumeLeadB; }
    @Implementation protected synchronized void setKaraokeVolumeBackingVocals(float volume) { volumeBackingVocals = volume; }
    @Implementation protected synchronized float getKaraokeVolumeBackingVocals() { return volumeBackingVocals; }

    // ---------------------------------------------------------------- waiting music

    @Implementation
    protected synchronized void setWaitingMusicList(String[] ids) {
        waitingMusicList = ids.clone();
        // The engine asks for the data of the first file it will play.
        if (ids.length > 0 && !waitingMusicLoaded.containsKey(ids[0])) {
            String id = ids[0];
            post(() -> {
                try {
                    KFEngine.onWaitingMusicDataNeeded(id);
                } catch (IOException e) {
                    KFEngine.onNotifyLog(KFLogLevel.Warning, "waiting music " + id + ": " + e);
                }
            });
        }
    }

    @Implementation protected synchronized void loadWaitingMusic(String id, byte[] data) { waitingMusicLoaded.put(id, data == null ? 0 : data.length); }
    @Implementation protected synchronized void setWaitingMusicVolume(float volume) { waitingMusicVolume = volume; }
    @Implementation protected synchronized void setWaitingMusicPaused(boolean paused) { waitingMusicPaused = paused; }

    // ---------------------------------------------------------------- display settings

    @Implementation protected synchronized void setBackgroundEnabled(boolean enabled) { settings.put("backgroundEnabled", enabled); }
    @Implementation protected synchronized void setDebugOverlayEnabled(boolean enabled) { settings.put("debugOverlayEnabled", enabled); }
    @Implementation protected synchronized void setRemoteCodeEnabled(boolean enabled) { settings.put("remoteCodeEnabled", enabled); }
    @Implementation protected synchronized void setRemoteCodeData(String sessionId, byte[] imageData) { settings.put("remoteCodeSession", sessionId); settings.put("remoteCodeImage", imageData); }
    @Implementation protected synchronized void setAdvancedAnimationsEnabled(boolean enabled) { settings.put("advancedAnimationsEnabled", enabled); }
    @Implementation protected synchronized void setBannerEnabled(boolean enabled) { settings.put("bannerEnabled", enabled); }
    @Implementation protected synchronized void setLocale(String locale) { settings.put("locale", locale); }
    @Implementation protected synchronized void setLogoPreference(KFLogoPreference preference) { settings.put("logoPreference", preference); }
    @Implementation protected synchronized void setLogoCustomData(byte[] imageData, byte[] previewImageData) { settings.put("logoImage", imageData); settings.put("logoPreviewImage", previewImageData); }
    @Implementation protected synchronized void setBannerEntries(KFBannerEntry[] bannerEntries) { settings.put("bannerEntries", Arrays.asList(bannerEntries.clone())); }
    @Implementation protected synchronized void setBannerMessage(String message) { settings.put("bannerMessage", message); }
    @Implementation protected synchronized void setBannerSingerAtIndex(int index, String singerName) { settings.put("bannerSinger" + index, singerName); }
    @Implementation protected synchronized void appendSnapshot(byte[] snapshot) { snapshots.add(snapshot.clone()); }

    // ---------------------------------------------------------------- state read back by tests

    public synchronized boolean isInitialized() { return initialized; }
    public synchronized int getMode() { return mode; }
    public synchronized int getOptions() { return options; }
    public synchronized boolean isAudioRunning() { return audioRunning; }
    public synchronized boolean isOnline() { return online; }
    public synchronized int getUpdateCount() { return updateCount; }
    public synchronized int getSessionId() { return sessionId; }
    public synchronized KFSessionKaraokeConfig getSessionConfig() { return config; }
    public synchronized boolean isPlaying() { return sessionId != 0 && started && playing; }
    public synchronized KFKaraokeMetadata getMetadata() { return metadata; }
    public synchronized int getStreamId() { return streamId; }
    public synchronized long getStreamedBytes() { return streamedBytes; }
    public synchronized String getSinger() { return singer; }
    public synchronized float getWaitingMusicVolume() { return waitingMusicVolume; }
    public synchronized boolean isWaitingMusicPaused() { return waitingMusicPaused; }
    public synchronized List<String> getWaitingMusicList() { return Arrays.asList(waitingMusicList); }
    public synchronized Map<String, Integer> getWaitingMusicLoaded() { return new LinkedHashMap<>(waitingMusicLoaded); }
    public synchronized List<Long> getRendererIds() { return new ArrayList<>(renderers.keySet()); }
    public synchronized int[] getRendererSize(long id) { Object[] r = renderers.get(id); return r == null ? null : new int[] {((int[]) r[0])[0], ((int[]) r[0])[1]}; }
    public synchronized int getRendererCullingArea(long id) { Object[] r = renderers.get(id); return r == null ? 0 : ((int[]) r[0])[2]; }
    public synchronized int getRenderCount(long id) { Object[] r = renderers.get(id); return r == null ? 0 : ((int[]) r[0])[3]; }
    public synchronized KFInsets getSafeArea(long id) { Object[] r = renderers.get(id); return r == null ? null : (KFInsets) r[1]; }
    public synchronized Object getSetting(String name) { return settings.get(name); }
    public synchronized int getSnapshotCount() { return snapshots.size(); }

    // ---------------------------------------------------------------- internals

    private void post(Runnable callback) {
        pending.add(callback);
    }

    private float speed() {
        return Math.max(0.1f, 1f + tempo / 100f);
    }

    private void postTime() {
        float t = currentTime, d = duration;
        post(() -> KFEngine.onKaraokeTimeChanged(t, d));
    }

    private void seekTo(float time) {
        if (sessionId == 0) return;
        currentTime = Math.max(0f, Math.min(time, duration));
        lastClock = SystemClock.uptimeMillis();
        postTime();
    }

    private void advance() {
        long now = SystemClock.uptimeMillis();
        long elapsed = lastClock < 0 ? 0 : now - lastClock;
        lastClock = now;
        if (sessionId == 0 || !started || !playing || seeking || !audioRunning || elapsed <= 0) return;
        currentTime = Math.min(duration, currentTime + elapsed / 1000f * speed());
        postTime();
        if (!notifiedPlay && notifyPlayTime != null && currentTime >= notifyPlayTime && config != null) {
            notifiedPlay = true;
            KFSongId id = config.getSongId();
            post(() -> KFEngine.onKaraokeNotifyPlay(id.getId(), id.getType(), id.getOrigin()));
        }
        if (currentTime >= duration) endSession(true);
    }

    /** Ends the session: finished when played out or failed, killed when the app stopped it (a started karaoke is then notified as skipped). */
    private void endSession(boolean finished) {
        int id = sessionId;
        if (id == 0) return;
        if (!finished && started && config != null) {
            KFSongId song = config.getSongId();
            float at = currentTime;
            post(() -> KFEngine.onKaraokeNotifySkip(song.getId(), song.getType(), song.getOrigin(), at));
        }
        if (finished) post(() -> KFEngine.onSessionFinished(id));
        else post(() -> KFEngine.onSessionKilled(id));
        sessionId = 0;
        config = null;
        metadata = null;
        started = false;
        playing = false;
        notifiedPlay = false;
        seeking = false;
        currentTime = 0f;
        duration = 0;
        streamedBytes = 0;
    }
}
