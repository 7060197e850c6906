package com.syvitro.kfandroid.core.engine

import android.text.Html
import com.syvitro.kfandroid.core.queue.QueueEntry
import com.syvitro.kfplayer.KFPlayerInfoscreen
import java.util.regex.Pattern
import org.simpleframework.xml.core.Persister
import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.util.Pair
import com.syvitro.kfandroid.core.LifecycleListener
import com.syvitro.kfandroid.core.R
import com.syvitro.kfandroid.core.download.DownloadManager
import com.syvitro.kfandroid.core.download.Origin
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.karaoke.KFKaraokeDao
import com.syvitro.kfandroid.core.karaoke.KfMetaData
import com.syvitro.kfandroid.core.notification.NotificationManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfengine.KFPlayerRenderer
import com.syvitro.kfplayer.KFAudioSettings
import com.syvitro.kfplayer.KFComponent
import com.syvitro.kfplayer.KFEngine
import com.syvitro.kfplayer.KFEngineAdapter
import com.syvitro.kfplayer.KFPlayKaraokeData
import com.syvitro.kfplayer.KFPlayerState
import com.syvitro.kfplayer.KFRule
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okio.buffer
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Group 1 captures everything between "ld_" and ".ogg" in a file label.
 */
private val LEAD_PATTERN = Pattern.compile("ld_(.*)\\.ogg")

/**
 * Parses a song XML document and returns the decoded lead labels, in file order.
 */
fun String.parseSong(): List<String> {

    val serializer = Persister()
    val song = serializer.read(XmlSong::class.java, this)


    val lyrics = mutableListOf<String>()

    song.files.file.forEach {
        LEAD_PATTERN.matcher(it.label).let { matcher ->
            if (matcher.matches()) {
                // Labels may contain HTML entities, which are decoded to plain text.
                lyrics.add(Html.fromHtml(matcher.group(1)).toString())
            }
        }
    }

    return lyrics
}

fun QueueEntry.toSongInfo(
    madeFamousBy: String,
    sungBy: String
) = KFPlayerInfoscreen(
    title = kfKaraoke.song.title,
    madeFamousBy = madeFamousBy,
    sungBy = sungBy,
    intStyleOf = this.kfKaraoke.song.artist.name,
    singer = this.singerName.name ?: ""
)

class EngineManager(
    private val context: Context,
    private val eventBus: EventBus,
    private val downloadManager: DownloadManager,
    private val preferencesManager: PreferencesManager,
    private val notificationManager: NotificationManager,
    private val kfKaraokeDao: KFKaraokeDao,
    private val sessionManager: SessionManager
) : LifecycleListener {
    /**
     * Built on first access, so the first read of engine, pitch or tempo starts the native engine
     * with the device's buffer size and rate.
     */
    val engine: KFEngine by lazy {
        Timber.i("build engine")
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        var frameSize = 512
        var sampleRate = 44100
        try {
            val framesPerBuffer = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_FRAMES_PER_BUFFER)
            val sampleRateStr = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE)
            frameSize = Integer.parseInt(framesPerBuffer)
            // The device rate is capped at 44100, so a 48000 output still starts the engine at
            // 44100; any parse failure keeps the 512 and 44100 defaults.
            sampleRate = Math.min(Integer.parseInt(sampleRateStr), sampleRate)
        } catch (e: Exception) {
            Timber.w(e)
        }

        KFEngine.start(context.assets, frameSize, sampleRate, engineListener)
    }

    private var engineRunning = false
    private val engineListener = EngineListener()
    private var playingActivity: MutableSet<Activity> = mutableSetOf()

    private var mState: KFPlayerState = KFPlayerState.Idle
        set(value) {
            // Only real transitions are posted, so listeners never see the same state twice in a
            // row.
            if (field != value) {
                Timber.d("change player state $value")
                field = value
                eventBus.post(PlayEvent(value, mCurrentSong))
            }
        }

    private var mCurrentSong: QueueEntry? = null
        set(value) {
            if (field != value) {
                Timber.d("set current song " + value)
                // Save current song audio settings
                field?.let {
                    // The outgoing song's settings are read from the engine before the field
                    // changes, so they belong to the previous song, and the database write runs
                    // off the caller's thread.
                    val audioSettings = KFAudioSettings(engine.getAudioSettings())
                    scope.launch { saveAudioSettings(it.kfKaraoke, audioSettings) }
                }
                field = value
                // Lyric ranges belong to one song; they are cleared here and refilled only when
                // the engine parses the next song's lyrics.
                mLyricsIntervals = emptyList()
            }
        }
    var pitch: Double
        get() = engine.getPitch()
        set(value) {
            // Pitch is kept within plus or minus 6, and the clamped value is what gets posted.
            val v = value.coerceIn(-6.0, 6.0)
            engine.setPitch(v)
            eventBus.post(PitchEvent(v))
        }

    var tempo: Double
        get() = engine.getTempo()
        set(value) {
            // Tempo is kept within plus or minus 50.
            val v = value.coerceIn(-50.0, 50.0)
            engine.setTempo(v)
            eventBus.post(TempoEvent(v))
        }

    private var playJob: Job? = null
    private var prefetchJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    private var mDuration: Double = 0.0
    private var mTime: Double = 0.0

    val duration
        get() = mDuration

    val leftTime: Double
        get() = duration - time

    val time: Double
        get() = mTime

    val state: KFPlayerState
        get() = mState

    val currentSong
        get() = mCurrentSong

    private var mLyricsIntervals: List<Interval> = emptyList()

    val lyrics
        get() = mLyricsIntervals

    private var volumeNames: List<String> = emptyList()

    val volumes: List<Volume>
        get() {
            // Track presence is only asked for once a song is loaded, so other states return an
            // empty list.
            if (state != KFPlayerState.Playing && state != KFPlayerState.Paused && state != KFPlayerState.Ready)
                return emptyList()

            val presence = engine.getAudioTracksPresence()
            val settings = engine.getAudioSettings()
            val volumes = mutableListOf<Volume>()

            if (presence.hasChoirs) {
                volumes.add(Volume(TrackType.CHOIR, null, settings.volumeChoirs))
            }
            if (presence.hasLead1) {
                val volume = Volume(
                    TrackType.LEAD1,
                    volumeNames.getOrElse(0) { "" },
                    settings.volumeVoiceA
                )
                volumes.add(volume)
            }
            if (presence.hasLead2) {
                val volume = Volume(
                    TrackType.LEAD2,
                    volumeNames.getOrElse(1) { "" },
                    settings.volumeVoiceB
                )
                volumes.add(volume)
            }

            return volumes
        }

    override fun init() {
        Timber.i("configure engine")
        val engine = engine
        engine.setComponentRules(KFComponent.Infoscreen, KFRule.visible)
        engine.setComponentRules(KFComponent.LoadingOverlay, KFRule.visible)
        engine.setComponentRules(KFComponent.Logo, KFRule.visible)
        engine.setComponentRules(KFComponent.Preview, KFRule.visible)
        val c = context
        engine.setLocalizedString(
            "no_internet",
            c.getString(R.string.kfm_unreachable_message)
        )
        engine.setLocalizedString(
            "banner_next_song",
            c.getString(R.string.generic_next)
        )
        engine.setLocalizedString(
            "preview",
            c.getString(R.string.kfnonline_limited_txt)
        )
    }

    /**
     * Cancelling the scope also ends any pending play, prefetch or settings save.
     */
    override fun terminate() {
        scope.cancel()
        playingActivity.clear()
        forceStopEngine()
    }

    fun startEngine(activity: Activity) {
        Timber.i("start engine")
        // Each activity is tracked, so the engine is started once and keeps running until the last
        // activity leaves.
        playingActivity.add(activity)
        if (!engineRunning) {
            engine.startEngine()
            engineRunning = true
        }
    }

    fun stopEngine(activity: Activity) {
        playingActivity.remove(activity)
        // Stops only when no activity still holds the engine.
        if (playingActivity.isEmpty()) {
            forceStopEngine()
        }
    }

    private fun forceStopEngine() {
        Timber.i("stop engine")
        engineRunning = false
        engine.stopEngine()
    }

    fun play(entry: QueueEntry) {
        // A new play request cancels any load still in progress, so only the latest entry keeps
        // streaming.
        playJob?.cancel()
        Timber.i("submit song $entry")
        mCurrentSong = entry
        // Loading is set before the job starts, so time ticks are ignored until the engine reports
        // it can stream.
        mState = KFPlayerState.Loading
        playJob = scope.launch {
            try {
                Timber.i("loading song $entry")
                engine.setComponentRules(KFComponent.UnreachableOverlay, KFRule.hidden)

                val engine = engine
                engine.setComponentRules(KFComponent.LoadingOverlay, KFRule.visible)
                engine.updateEngine()
                engine.setStartInPause(preferencesManager.startKaraokeOnPause)
                val origin: Origin = Origin.KFSongRequestTypeStream
                val metaData = downloadManager.getMeta(entry.kfKaraoke, origin)
                engineListener.metaData = metaData
                // Preview songs use the preview length, so leftTime and the early-finish check
                // measure against what is actually playable.
                mDuration = if (metaData.isPreview) metaData.previewLen else entry.kfKaraoke.song.duration
                val songInfo = entry.toSongInfo(context.getString(R.string.kfm_word_inthestyleof), context.getString(R.string.kfm_sungby))
                engine.loadKaraokeSongInfos(songInfo, metaData.filesize)
                // A cached file is used when present; otherwise the song is downloaded into the
                // cache with the metadata just fetched.
                val file = downloadManager.getSong(entry.kfKaraoke)
                    ?: downloadManager.downloadInCache(entry.kfKaraoke, metaData)
                // The file is streamed into the engine while it may still be arriving, and each
                // chunk reports its position against filesize as a loading event.
                WaitingFileSource(file, metaData.filesize)
                    .buffer()
                    .use { source ->
                    EngineSink(engine, entry.kfKaraoke.id, metaData.filesize) { position ->
                        eventBus.post(
                            LoadingEvent(
                                entry.kfKaraoke.id,
                                position,
                                metaData.filesize
                            )
                        )
                    }.use { sink ->
                        source.readAll(sink)
                    }
                }
                Timber.i("end loading song $entry")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e)
                val songInfo =
                    entry.toSongInfo(
                        context.getString(R.string.kfm_word_inthestyleof),
                        context.getString(R.string.kfm_sungby)
                    )
                val engine = engine
                engine.loadKaraokeSongInfos(songInfo, 0)

                engine.setComponentRules(
                    KFComponent.LoadingOverlay, KFRule.hidden
                )
                engine.setComponentRules(KFComponent.UnreachableOverlay, KFRule.visible)
                engine.updateEngine()
                mState = KFPlayerState.Stalled
            }
        }
    }

    fun prefetch(karaoke: KFKaraoke) {
        // Only one prefetch runs at a time; a new request cancels the previous download job.
        prefetchJob?.cancel()
        prefetchJob = scope.launch {
            try {
                val session = sessionManager.session
                // Anonymous or missing sessions never prefetch.
                if (session == null || session.isAnonymous) return@launch
                val file = downloadManager.getSong(karaoke)
                if (file == null) {
                    Timber.i("start prefetch $karaoke")
                    val metaData = downloadManager.getMeta(karaoke, Origin.KFSongRequestTypePreload)
                    downloadManager.downloadInCache(karaoke, metaData)
                    Timber.i("prefetch done $karaoke")
                }
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }

    fun play() {
        Timber.i("play")
        engine.play()
    }

    fun pause() {
        Timber.i("pause")
        engine.pause()
    }

    fun stop() {
        Timber.i("stop")
        // Clearing the song first saves its current audio settings through the setter.
        mCurrentSong = null
        engine.stop()
    }

    fun startSeek() {
        Timber.i("start seeking")
        engine.seekBegin()
    }

    fun seek(position: Double) {
        Timber.i("seek to $position")
        engine.seekTo(position)
    }

    fun endSeek() {
        Timber.i("end seeking")
        engine.seekEnd()
    }

    fun setVolume(trackType: TrackType, value: Double) {
        Timber.i("change volume $trackType to $value")
        val audioSettings = engine.getAudioSettings()
        when (trackType) {
            TrackType.CHOIR -> audioSettings.volumeChoirs = value
            TrackType.LEAD1 -> audioSettings.volumeVoiceA = value
            TrackType.LEAD2 -> audioSettings.volumeVoiceB = value
            else -> {}
        }
        engine.setAudioSettings(audioSettings)
        eventBus.post(VolumeChangeEvent(volumes))
    }

    private suspend fun getAudioSettings(song: QueueEntry?): KFAudioSettings {
        val settings = KFAudioSettings()

        // A negative preference means unset and keeps the default; 80 becomes a volume of 0.8.
        if (preferencesManager.generalBackingVolume >= 0) {
            settings.volumeChoirs = preferencesManager.generalBackingVolume / 100.0
        }
        if (preferencesManager.leadVolume >= 0) {
            settings.volumeVoiceA = preferencesManager.leadVolume / 100.0
            settings.volumeVoiceB = preferencesManager.leadVolume / 100.0
        }

        if (preferencesManager.rememberPlaySettings) {
            // With no song the lookup uses id 0.
            val kfKaraoke = kfKaraokeDao.get(song?.kfKaraoke?.id ?: 0)
            kfKaraoke?.mutable?.let {
                it.tempo?.let { value -> settings.tempo = value }
                it.pitch?.let { value -> settings.pitch = value }
                it.volumeChoir?.let { value -> settings.volumeChoirs = value }
                it.volumeLeadA?.let { value -> settings.volumeVoiceA = value }
                it.volumeLeadB?.let { value -> settings.volumeVoiceB = value }
            }
        }

        // A non-zero singer pitch wins over remembered and preference values; with no song the
        // comparison is null != 0, which is true, so pitch is reset to 0.0.
        if (song?.singerName?.pitch != 0) {
            settings.pitch = song?.singerName?.pitch?.toDouble() ?: 0.0
        }
        // Same rule as pitch: a non-zero singer tempo overrides, and a null song forces tempo to
        // 0.0.
        if (song?.singerName?.tempo != 0) {
            settings.tempo = song?.singerName?.tempo?.toDouble() ?: 0.0
        }

        return settings
    }

    private suspend fun saveAudioSettings(kfKaraoke: KFKaraoke, settings: KFAudioSettings) {
        if (preferencesManager.rememberPlaySettings) {
            kfKaraokeDao.update(kfKaraoke.id) {
                it.pitch = settings.pitch
                it.tempo = settings.tempo
                it.volumeChoir = settings.volumeChoirs
                it.volumeLeadA = settings.volumeVoiceA
                it.volumeLeadB = settings.volumeVoiceB
            }
        }
    }

    fun showQRCode(image: ByteArray, shortURL: String) {
        Timber.i("show qr code")
        engine.setRemoteCode(shortURL, image)
        engine.setComponentRules(KFComponent.RemoteCode, KFRule.visible)
    }

    fun hideQRCode() {
        Timber.i("hide qr code")
        engine.setComponentRules(KFComponent.RemoteCode, KFRule.disabled)
    }

    fun showPhoto(photo: ByteArray) {
        Timber.i("show photo")
        engine.setComponentRules(KFComponent.Snapshots, KFRule.visible)
        engine.addSnapshot(photo)
    }

    fun onShowOverlay(visible: Boolean) {
        try {
            Timber.d("show overlay $visible")
            // External renderers that have a renderer attached are skipped, so their components
            // stay as they are.
            KFPlayerRenderer.renderers.filterNot {
                it.mExternal && it.renderer != null
            }.forEach { renderer ->
                if (visible) {
                    engine.hideComponentForRenderer(
                        KFComponent.Preview,
                        renderer
                    )
                    engine.hideComponentForRenderer(
                        KFComponent.ScrollingBanner,
                        renderer
                    )
                    engine.hideComponentForRenderer(
                        KFComponent.Logo,
                        renderer
                    )
                } else {
                    engine.removeHideComponentForRenderer(
                        KFComponent.Preview,
                        renderer
                    )
                    engine.removeHideComponentForRenderer(
                        KFComponent.ScrollingBanner,
                        renderer
                    )
                    engine.removeHideComponentForRenderer(
                        KFComponent.Logo,
                        renderer
                    )
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private inner class EngineListener : KFEngineAdapter() {
        var metaData: KfMetaData? = null
        var mxml: String = ""

        override fun onKaraokeCanStartStreaming() {
            super.onKaraokeCanStartStreaming()
            // Runs off the callback thread, because loading the saved audio settings suspends on
            // the database.
            scope.launch {
                val engine = engine
                engine.updateEngine()
                mState = KFPlayerState.Ready
                engine.setComponentRules(KFComponent.LoadingOverlay, KFRule.hidden)
                val entry = mCurrentSong
                // With no current song the id falls back to 0, and the preview flag and notify
                // time fall back to false and 0.
                val karaoke = KFPlayKaraokeData(
                    entry?.kfKaraoke?.id ?: 0,
                    mxml,
                    metaData?.isPreview ?: false,
                    metaData?.notifyTime?.toLong() ?: 0,
                    duration
                )
                Timber.i("play song $karaoke")
                val audioSettings = getAudioSettings(mCurrentSong)
                engine.playKaraoke(karaoke, audioSettings)

                engine.updateEngine()

                eventBus.post(VolumeChangeEvent(volumes))
                // Post time zero
                onPlayerTimeChanged(0.0, 0.0)
            }
        }

        override fun onKaraokeFinished() {
            // Checking if we ended too early
            if (time < duration - 2) {
                Timber.w(Exception("Warning: karaoke ${mCurrentSong?.kfKaraoke?.song?.id} seem to stop before end time:${time}  duration:${duration}"))
            }
            mCurrentSong = null
            mState = KFPlayerState.Idle
            // Posted directly because the setter stays silent when the state was already Idle.
            eventBus.post(PlayEvent(KFPlayerState.Idle, null))
        }

        override fun onPlayerStateChanged(newPlayerState: KFPlayerState) {
            super.onPlayerStateChanged(newPlayerState)
            mState = newPlayerState
            // When songs start paused, the engine's Ready is reported as Paused, so the second
            // assignment posts a second event.
            if (preferencesManager.startKaraokeOnPause && newPlayerState == KFPlayerState.Ready)
                mState = KFPlayerState.Paused
        }

        override fun onPlayerTimeChanged(oldValue: Double, newValue: Double) {
            // Time updates are dropped while loading, so a new song's progress does not pick up
            // stale engine ticks.
            if (mState == KFPlayerState.Loading) return
            mTime = newValue
            val id = mCurrentSong?.kfKaraoke?.id ?: 0
            eventBus.post(TimeEvent(id, newValue, duration))
        }

        override fun onNotifyError(karaokeId: Long, message: String) {
            super.onNotifyError(karaokeId, message)
            scope.launch {
                currentSong?.kfKaraoke?.apply { if (id == karaokeId) notificationManager.notifyError(this) }
            }
        }

        override fun onNotifyPlay(karaokeId: Long) {
            super.onNotifyPlay(karaokeId)
            scope.launch {
                currentSong?.kfKaraoke?.apply {
                    if (id == karaokeId) {
                        notificationManager.notifyPlay(this, origin)
                    }
                }
            }
        }

        override fun onNotifySkip(karaokeId: Long, time: Double) {
            super.onNotifySkip(karaokeId, time)
            scope.launch {
                currentSong?.kfKaraoke?.apply {
                    if (id == karaokeId) {
                        notificationManager.notifySkip(this, time.toLong())
                    }
                }
            }
        }

        override fun onKaraokeLyricsRangeParsed(lyricsRanges: List<Pair<Double, Double>>) {
            super.onKaraokeLyricsRangeParsed(lyricsRanges)
            // Each pair is start and length, so (12.0, 3.5) becomes the interval 12.0 to 15.5.
            mLyricsIntervals = lyricsRanges.map { Interval(it.first, it.first + it.second) }
        }

        override fun onKaraokeXmlReady(xml: String) {
            super.onKaraokeXmlReady(xml)
            mxml = xml
            try {
                // If the XML cannot be parsed, the previous names are kept and the failure is only
                // logged.
                volumeNames = xml.parseSong()
            } catch (e: Exception) {
                Timber.w(e)
            }
        }
    }
}
