/*
 * Wraps a native engine library that is loaded when the class initializes; a load failure is only
 * logged. Companion.start stores one process-wide listener, builds an engine and calls native
 * init. startEngine drives native update from a repeating TimeAnimator. Frame rendering and
 * renderer deletion go through the same lock as update, so those three never run at the same time
 * across threads. The static on* methods forward to Companion handlers, which log each
 * notification and pass it to the listener. The streaming-threshold handler first parses
 * tab-separated text into track and lyrics-range arrays.
 */
package com.syvitro.kfplayer;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.animation.TimeAnimator;
import android.animation.ValueAnimator;

import timber.log.Timber;

import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.text.StringsKt;

public final class KFEngine {

    public static final Companion Companion = new Companion(null);
    /**
     * Static, so every engine instance shares one listener. Companion.start sets it, and each
     * callback and createRenderer checks it for null before use.
     */
    private static KFEngineListener engineListener;
    /**
     * Guards updateEngine, renderView and deleteRenderer, so a native update, a frame render and a
     * renderer deletion never overlap.
     */
    private final ReentrantLock lock;
    private TimeAnimator animator;
    private float karaokeCurrentTime;
    private int karaokeDuration;
    private boolean karaokeIsPreview;
    private int karaokePitch;
    private int karaokeTempo;
    private float karaokeVolumeBackingVocals;
    private float karaokeVolumeLeadA;
    private float karaokeVolumeLeadB;
    private float volumeMaster;

    static {
        try {
            // The error is logged and not rethrown, so class initialization still completes even
            // without the library.
            System.loadLibrary("KaraFunEngine");
        } catch (UnsatisfiedLinkError e) {
            Timber.Forest.e(e);
        }
    }

    private KFEngine() {
        this.lock = new ReentrantLock();
    }

    public KFEngine(DefaultConstructorMarker marker) {
        this();
    }

    
    private final native void uninit();

    
    private final native void update();

    
    private final native void resumeAudio();

    
    private final native void suspendAudio();

    
    private final native void render(long rendererId);

    private final native void rendererDelete(long rendererId);

    
    /**
     * Takes the combined bitmask produced by the public overload below.
     */
    private final native void setCullingArea(long rendererId, int areas);

    
    private final native long rendererCreate();

    
    public final native void sessionPause();

    
    public final native void sessionPlay();

    
    public final native void setRendererSize(long rendererId, int width, int height);

    
    public final native void setSafeArea(long rendererId, KFInsets insets);

    
    
    /**
     * Folds the set into a bitmask by OR-ing each area's value. For example {Top, Bottom} gives 1
     * | 2 = 3, and an empty set gives 0.
     */
    public final void setCullingArea(long rendererId, EnumSet<KFRendererCullingArea> list) {
        int areas = 0;
        for (KFRendererCullingArea area : list) {
            areas |= area.getValue();
        }
        setCullingArea(rendererId, areas);
    }

    
    public final native void setBackgroundEnabled(boolean enabled);

    
    
    /**
     * Engine updates are driven by a repeating TimeAnimator (an infinite repeat count means it
     * never ends on its own), and one update runs immediately so state is current before audio
     * resumes.
     */
    public final void startEngine() {
        TimeAnimator timeAnimator = new TimeAnimator();
        timeAnimator.setTimeListener((animation, totalTime, deltaTime) -> updateEngine());
        timeAnimator.setRepeatCount(ValueAnimator.INFINITE);
        timeAnimator.start();
        this.animator = timeAnimator;
        updateEngine();
        resumeAudio();
    }

    public final void stopEngine() {
        // Cancelling stops further updateEngine ticks. The field is cleared, so a second
        // stopEngine skips the cancel but still calls suspendAudio.
        TimeAnimator timeAnimator = this.animator;
        if (timeAnimator != null) {
            timeAnimator.cancel();
            this.animator = null;
        }
        suspendAudio();
    }

    
    public final void updateEngine() {
        lock.lock();
        try {
            update();
        } catch (Exception e) {
            Timber.Forest.e(e);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Creates the native renderer, tells the listener its id and the external flag, and returns
     * the id boxed. Any exception is logged and gives null, which KFPlayerRenderer treats as
     * having no renderer.
     */
    public final Long createRenderer(boolean external) {
        try {
            long rendererId = rendererCreate();
            KFEngineListener listener = engineListener;
            if (listener != null) {
                listener.onRendererCreated(rendererId, external);
            }
            return Long.valueOf(rendererId);
        } catch (Exception e) {
            Timber.Forest.e(e);
            return null;
        }
    }

    /**
     * Serialized with update and render through the lock, so a renderer is not deleted in the
     * middle of a frame or an update.
     */
    public final void deleteRenderer(long id) {
        lock.lock();
        try {
            rendererDelete(id);
        } catch (Exception e) {
            Timber.Forest.e(e);
        } finally {
            lock.unlock();
        }
    }

    
    @Override 
    public final void finalize() {
        // Releases the native engine when the garbage collector finalizes this object.
        uninit();
    }

    
    public final native void setVolumeMaster(float volume);

    
    public final native float getVolumeMaster();

    public final native float getKaraokeVolumeLeadA();

    
    public final native void setKaraokePitch(int pitch);

    public final native int getKaraokePitch();

    
    public final native void setKaraokeTempo(int tempo);

    public final native int getKaraokeTempo();

    
    public final native void karaokeSeekBegin();

    
    public final native void karaokeSeekEnd();

    public final native float getKaraokeCurrentTime();

    public final native int getKaraokeDuration();

    public final native boolean getKaraokeIsPreview();

    
    public final native void loadWaitingMusic(String id, byte[] data);

    
    public final native void setWaitingMusicList(String[] ids);

    
    public final native int startSessionKaraoke(KFSessionKaraokeConfig config);

    
    public final native int startSessionQuiz();

    
    public final native void stopSession();

    
    public final native boolean init(int mode, int options);

    public final native void karaokeSeekToAbsoluteTime(float time);

    public final native void karaokeSeekToPercentTime(float percent);

    public final native void karaokeSeekToRelativeTime(float offset);

    public final native void karaokeStartStreaming(int streamId, KFKaraokeMetadata metadata);

    public final native void karaokeStreamingAppend(int streamId, byte[] data);

    public final native void karaokeStreamingFailure(int streamId);

    public final native void karaokeUpdateSinger(String singer);

    public final native void setIsOnline(boolean isOnline);

    public final native void setKaraokeVolumeLeadA(float volume);

    public final native void setKaraokeVolumeLeadB(float volume);

    public final native void setKaraokeVolumeBackingVocals(float volume);

    public final native void setWaitingMusicVolume(float volume);

    public final native void setWaitingMusicPaused(boolean paused);

    public final native float getKaraokeVolumeLeadB();

    public final native float getKaraokeVolumeBackingVocals();

    /**
     * Draws one frame of the given renderer under the lock. Exceptions are logged so that the GL
     * thread keeps running.
     */
    public final void renderView(long id) {
        lock.lock();
        try {
            render(id);
        } catch (Exception e) {
            Timber.Forest.e(e);
        } finally {
            lock.unlock();
        }
    }

    
    public final native void setDebugOverlayEnabled(boolean enabled);

    
    public final native void setRemoteCodeEnabled(boolean enabled);

    public final native void setRemoteCodeData(String sessionId, byte[] imageData);

    public final native void setAdvancedAnimationsEnabled(boolean enabled);

    public final native void setBannerEnabled(boolean enabled);

    public final native void setLocale(String locale);

    public final native void setLogoPreference(KFLogoPreference preference);

    public final native void setLogoCustomData(byte[] imageData, byte[] previewImageData);

    
    public final native String getEngineVersion();

    
    public final native void setBannerEntries(KFBannerEntry[] bannerEntries);

    
    public final native void setBannerMessage(String message);

    
    public final native void setBannerSingerAtIndex(int index, String singerName);

    public final native void appendSnapshot(byte[] snapshot);

    /**
     * Static forwarders to the Companion handlers of the same name. They keep the arguments in raw
     * form: numeric song id, type and origin string.
     */
    public static final void onKaraokeNotifyPlay(long songId, KFSongType songType, String songOrigin) {
        Companion.onKaraokeNotifyPlay(songId, songType, songOrigin);
    }

    public static final void onKaraokeNotifySkip(long songId, KFSongType songType, String songOrigin, float time) {
        Companion.onKaraokeNotifySkip(songId, songType, songOrigin, time);
    }

    public static final void onKaraokeStreamingCompleted() {
        Companion.onKaraokeStreamingCompleted();
    }

    public static final void onKaraokeStreamingThresholdReached(String parsedTracks, String lyricsRanges, boolean complete) {
        Companion.onKaraokeStreamingThresholdReached(parsedTracks, lyricsRanges, complete);
    }

    public static final void onKaraokeTimeChanged(float currentTime, float duration) {
        Companion.onKaraokeTimeChanged(currentTime, duration);
    }

    public static final void onNotifyErrorCantPlay(long songId, KFSongType songType, String songOrigin) {
        Companion.onNotifyErrorCantPlay(songId, songType, songOrigin);
    }

    public static final void onNotifyErrorUnknown(long songId, KFSongType songType, String songOrigin, int errorCode, String message) {
        Companion.onNotifyErrorUnknown(songId, songType, songOrigin, errorCode, message);
    }

    public static final void onNotifyLog(KFLogLevel level, String message) {
        Companion.onNotifyLog(level, message);
    }

    public static final void onSessionFinished(int sessionId) {
        Companion.onSessionFinished(sessionId);
    }

    public static final void onSessionKilled(int sessionId) {
        Companion.onSessionKilled(sessionId);
    }

    public static final void onWaitingMusicDataNeeded(String id) throws IOException {
        Companion.onWaitingMusicDataNeeded(id);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Bundles the three raw id parts into one KFSongId, which is used both in the log line and
         * in the listener call.
         */
        public final void onKaraokeNotifyPlay(long songId, KFSongType songType, String songOrigin) {
            KFSongId id = new KFSongId(songId, songType, songOrigin);
            Timber.Forest.d("onKaraokeNotifyPlay(" + id + ")", new Object[0]);
            KFEngineListener listener = KFEngine.engineListener;
            if (listener != null) {
                listener.onKaraokeNotifyPlay(id);
            }
        }

        public final void onKaraokeNotifySkip(long songId, KFSongType songType, String songOrigin, float time) {
            KFSongId id = new KFSongId(songId, songType, songOrigin);
            Timber.Forest.d("onKaraokeNotifySkip(" + id + "," + time + ")", new Object[0]);
            KFEngineListener listener = KFEngine.engineListener;
            if (listener != null) {
                listener.onKaraokeNotifySkip(id, time);
            }
        }

        public final void onKaraokeStreamingCompleted() {
            Timber.Forest.d("onKaraokeStreamingCompleted()", new Object[0]);
            KFEngineListener listener = KFEngine.engineListener;
            if (listener != null) {
                listener.onKaraokeStreamingCompleted();
            }
        }

        /**
         * Parses both text blocks line by line and then hands the results to the listener as
         * arrays. A parse failure in one block does not stop the other block from being parsed.
         */
        public final void onKaraokeStreamingThresholdReached(String parsedTracks, String lyricsRanges, boolean complete) {
            Timber.Forest.d("onKaraokeStreamingThresholdReached(" + complete + ")", new Object[0]);
            ArrayList tracks = new ArrayList();
            try {
                Iterator<String> lines = StringsKt.split(parsedTracks, new String[]{"\n"}, false, 0).iterator();
                while (true) {
                    boolean blank = true;
                    if (!lines.hasNext()) {
                        break;
                    }
                    String line = lines.next();
                    // Trim characters <= ' ' from both ends to skip blank lines
                    int end = line.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    while (start <= end) {
                        // The check reads from the front until the first non-blank character, then
                        // from the back. For "  a " this stops with start = 2 and end = 2, so the
                        // trimmed text is "a".
                        boolean isSpace = line.charAt(!startFound ? start : end) <= ' ';
                        if (startFound) {
                            if (!isSpace) {
                                break;
                            }
                            end--;
                        } else if (isSpace) {
                            start++;
                        } else {
                            startFound = true;
                        }
                    }
                    if (line.subSequence(start, end + 1).toString().length() > 0) {
                        blank = false;
                    }
                    if (!blank) {
                        // A track line is tab-separated. Its first field indexes
                        // KFTrackType.values() and its second is passed as a string. A third field
                        // of "true" makes the fourth field an Integer; otherwise that value is
                        // null. For example "1\tVocals\ttrue\t3" gives (LeadB, "Vocals", 3), and
                        // "0\tX\tfalse" gives (LeadA, "X", null).
                        List<String> fields = StringsKt.split(line, new String[]{"\t"}, false, 0);
                        tracks.add(new KFParsedTrack(KFTrackType.values()[Integer.parseInt(fields.get(0))], fields.get(1),
                                Boolean.parseBoolean(fields.get(2)) ? Integer.valueOf(Integer.parseInt(fields.get(3))) : null));
                    }
                }
            } catch (Exception e) {
                // A malformed line, such as a missing field, a non-number or an index outside the
                // enum, ends track parsing at that line. Tracks parsed before it are kept.
                Timber.Forest.e(e);
            }
            ArrayList ranges = new ArrayList();
            try {
                for (String line : StringsKt.split(lyricsRanges, new String[]{"\n"}, false, 0)) {
                    // Trim characters <= ' ' from both ends to skip blank lines
                    int end = line.length() - 1;
                    boolean startFound = false;
                    int start = 0;
                    while (start <= end) {
                        boolean isSpace = line.charAt(!startFound ? start : end) <= ' ';
                        if (startFound) {
                            if (!isSpace) {
                                break;
                            }
                            end--;
                        } else if (isSpace) {
                            start++;
                        } else {
                            startFound = true;
                        }
                    }
                    if (!(line.subSequence(start, end + 1).toString().length() == 0)) {
                        List<String> fields = StringsKt.split(line, new String[]{"\t"}, false, 0);
                        // A range line holds two floats and an int, separated by tabs. For example
                        // "1.5\t4.0\t2" gives KFLyricsRange(1.5f, 4.0f, 2).
                        ranges.add(new KFLyricsRange(Float.parseFloat(fields.get(0)), Float.parseFloat(fields.get(1)), Integer.parseInt(fields.get(2))));
                    }
                }
            } catch (Exception e) {
                // As with tracks, the first bad line stops range parsing, and the listener still
                // receives the ranges parsed before it.
                Timber.Forest.e(e);
            }
            KFEngineListener listener = KFEngine.engineListener;
            if (listener != null) {
                // If no listener is set, the parsed lists are simply discarded.
                KFParsedTrack[] trackArray = (KFParsedTrack[]) tracks.toArray(new KFParsedTrack[0]);
                KFLyricsRange[] rangeArray = (KFLyricsRange[]) ranges.toArray(new KFLyricsRange[0]);
                listener.onKaraokeStreamingThresholdReached(trackArray, rangeArray, complete);
            }
        }

        public final void onKaraokeTimeChanged(float currentTime, float duration) {
            // Logged at verbose level, while the other notifications use debug.
            Timber.Forest.v("onKaraokeTimeChanged(" + currentTime + "," + duration + ")", new Object[0]);
            KFEngineListener listener = KFEngine.engineListener;
            if (listener != null) {
                listener.onKaraokeTimeChanged(currentTime, duration);
            }
        }

        public final void onNotifyErrorCantPlay(long songId, KFSongType songType, String songOrigin) {
            KFSongId id = new KFSongId(songId, songType, songOrigin);
            Timber.Forest.d("onNotifyErrorCantPlay(" + id + ")", new Object[0]);
            KFEngineListener listener = KFEngine.engineListener;
            if (listener != null) {
                listener.onNotifyErrorCantPlay(id);
            }
        }

        public final void onNotifyErrorUnknown(long songId, KFSongType songType, String songOrigin, int errorCode, String message) {
            KFSongId id = new KFSongId(songId, songType, songOrigin);
            Timber.Forest.d("onNotifyErrorUnknown(" + id + "," + errorCode + "," + message + ")", new Object[0]);
            KFEngineListener listener = KFEngine.engineListener;
            if (listener != null) {
                listener.onNotifyErrorUnknown(id, errorCode, message);
            }
        }

        public final void onNotifyLog(KFLogLevel level, String message) {
            Timber.Forest.d("onNotifyLog(" + level + "," + message + ")", new Object[0]);
            KFEngineListener listener = KFEngine.engineListener;
            if (listener != null) {
                listener.onNotifyLog(level, message);
            }
        }

        public final void onSessionFinished(int sessionId) {
            Timber.Forest.d("onSessionFinished(" + sessionId + ")", new Object[0]);
            KFEngineListener listener = KFEngine.engineListener;
            if (listener != null) {
                listener.onSessionFinished(sessionId);
            }
        }

        public final void onSessionKilled(int sessionId) {
            Timber.Forest.d("onSessionKilled(" + sessionId + ")", new Object[0]);
            KFEngineListener listener = KFEngine.engineListener;
            if (listener != null) {
                listener.onSessionKilled(sessionId);
            }
        }

        /**
         * An IOException thrown by the listener propagates to the caller through the static
         * forwarder.
         */
        public final void onWaitingMusicDataNeeded(String id) throws IOException {
            Timber.Forest.d("onWaitingMusicDataNeeded(" + id + ")", new Object[0]);
            KFEngineListener listener = KFEngine.engineListener;
            if (listener != null) {
                listener.onWaitingMusicDataNeeded(id);
            }
        }

        private Companion() {
        }

        public final KFEngine start(int mode, int options, KFEngineListener listener) {
            // Stored before construction, so the listener is already set when init runs. It also
            // replaces the listener used by any existing engine.
            KFEngine.engineListener = listener;
            KFEngine engine = new KFEngine(null);
            engine.init(mode, options);
            // Raises the calling thread to priority -19, the value Android defines as urgent-audio
            // priority.
            android.os.Process.setThreadPriority(-19);
            return engine;
        }
    }
}
