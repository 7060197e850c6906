/*
 * Provides shared playback commands for a player that must also be a MediaPlayer2: play and pause,
 * seeks by item, position and offset, next and previous navigation, and media-item replacement.
 * These commands either call MediaPlayer2 directly or end in the abstract performSeek. The single
 * state field is typed by the constructor and serves separate helpers. The window checks and
 * getContentDuration need a TimelineWindow, awaitResult and completeRequest share a map of pending
 * results keyed by position, and measure uses an IntObjectCache of placeables. The command methods
 * cast this to MediaPlayer2, so a subclass that is not one fails at the first such call.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.google.common.collect.ImmutableList
import com.syvitro.kfandroid.core.mediasession.MediaPlayer2
import kotlin.math.max
import kotlin.math.min

abstract class BasePlayer : Player {
    // Shared holder; its type depends on the constructor used (TimelineWindow, IntObjectCache,
    // map of pending results, plain object or mutable state).
    @JvmField
    var state: Any? = null

    /**
     * Kind 1 builds a TimelineWindow for the window checks, 3 an IntObjectCache for measure, 5 a
     * plain object and 6 a mutable state starting at false. Any other kind, such as 0, builds the
     * LinkedHashMap that awaitResult and completeRequest need.
     */
    constructor(kind: Int) {
        state = when (kind) {
            1 -> TimelineWindow()
            3 -> IntObjectCache()
            5 -> Any()
            6 -> mutableStateOf(false)
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    constructor(source: StateHolder) {
        state = source
    }

    constructor(source: StateProvider) {
        state = source
    }

    /**
     * Leaves state null, so any method that casts state to a non-null type throws until state is
     * assigned.
     */
    constructor()

    abstract fun acceptListener(listener: Listener)

    abstract fun acceptEvent(playerEvent: PlayerEvent)

    abstract fun prepareState()

    abstract fun resetState()

    abstract fun createPeriodInfo(windowIndex: Int, periodUid: Int, flags: Int, positionMs: Long): PeriodInfo

    abstract fun createValue(): Any?

    abstract fun currentValue(): Any?

    abstract fun resolveEvent(playerEvent: PlayerEvent): EventResult

    abstract fun acceptCallback(callback: Callback)

    /**
     * Every seek path in this class ends here; the boolean is true only when next or previous
     * navigation lands on the item that is already current, and ignoreSeek is the only caller
     * passing index -1.
     */
    abstract fun performSeek(
        mediaItemIndex: Int,
        seekPositionMs: Long,
        seekCommand: Int,
        isRepeatingCurrentItem: Boolean
    )

    abstract fun updateValue(value: Any?)

    abstract fun applyAnimatedValue(animatedValue: AnimatedValue)

    abstract fun refreshState()

    override fun isCommandAvailable(command: Int): Boolean = (this as MediaPlayer2).getAvailableCommands().contains(command)

    override fun setMediaItem(mediaItem: MediaItemHolder) { (this as MediaPlayer2).setMediaItems(ImmutableList.of(mediaItem)) }

    override fun seekToNext() {
        val player = this as MediaPlayer2
        // With an empty timeline or while an ad plays, the call only reports command 9 through
        // ignoreSeek.
        if (!player.getCurrentTimeline().isEmpty() && !player.isPlayingAd()) {
            val timeline = player.getCurrentTimeline()
            // A result of -1 stands for no next window, as the checks below treat it.
            val nextIndex = if (timeline.isEmpty()) {
                -1
            } else {
                val currentIndex = player.getCurrentMediaItemIndex()
                // Repeat mode and shuffle are queried, but the lookup uses repeat mode 0 and no shuffle
                player.getRepeatMode()
                player.getShuffleModeEnabled()
                timeline.getNextWindowIndex(currentIndex, 0, false)
            }
            if (nextIndex != -1) {
                // The next index is looked up again from a fresh timeline read; a -1 here also
                // ends in ignoreSeek.
                val nextTimeline = player.getCurrentTimeline()
                val nextWindowIndex = if (nextTimeline.isEmpty()) {
                    -1
                } else {
                    val currentIndex = player.getCurrentMediaItemIndex()
                    player.getRepeatMode()
                    player.getShuffleModeEnabled()
                    nextTimeline.getNextWindowIndex(currentIndex, 0, false)
                }
                if (nextWindowIndex == -1) {
                    ignoreSeek(9)
                    return
                }
                // When the next window is the current one, the current item is sought at the
                // sentinel position with the flag set to true.
                if (nextWindowIndex == player.getCurrentMediaItemIndex()) {
                    performSeek(player.getCurrentMediaItemIndex(), -9223372036854775807L, 9, true)
                    return
                }
                performSeek(nextWindowIndex, -9223372036854775807L, 9, false)
                return
            }
            // With no next item, a live and dynamic current window is still sought within the
            // current item; every other case ends in ignoreSeek.
            if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
                performSeek(player.getCurrentMediaItemIndex(), -9223372036854775807L, 9, false)
                return
            }
            ignoreSeek(9)
        } else ignoreSeek(9)
    }

    override fun interruptIfPlaying(): Boolean {
        val player = this as MediaPlayer2
        // Only playback state 3 with playWhenReady set counts; then interruptPlayback runs and
        // true is returned, otherwise nothing is called.
        return if (player.getPlaybackState() != 3 || !player.getPlayWhenReady()) false
        else {
            player.interruptPlayback()
            true
        }
    }

    fun getDescription(): String? = null

    /**
     * An empty timeline returns false without touching state; otherwise the shared state, which
     * must be a TimelineWindow (kind 1), is passed to getWindow for the current index.
     */
    fun isCurrentMediaItemDynamic(): Boolean {
        val player = this as MediaPlayer2
        val timeline = player.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), state as TimelineWindow).isDynamic
    }

    /**
     * Same lookup as isCurrentMediaItemDynamic, true when that window has a non-null
     * liveConfiguration.
     */
    fun isCurrentMediaItemLive(): Boolean {
        val player = this as MediaPlayer2
        val timeline = player.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), state as TimelineWindow).liveConfiguration != null
    }

    /**
     * With an empty timeline or an ad in progress, only command 7 is reported via ignoreSeek.
     */
    override fun seekToPrevious() = if (!(this as MediaPlayer2).getCurrentTimeline().isEmpty() && !isPlayingAd()) {
        val timeline = getCurrentTimeline()
        val previousIndex = if (timeline.isEmpty()) {
            -1
        } else {
            val currentIndex = getCurrentMediaItemIndex()
            getRepeatMode()
            getShuffleModeEnabled()
            timeline.getPreviousWindowIndex(currentIndex, 0, false)
        }
        val hasPreviousMediaItem = previousIndex != -1
        // A live window that is not seekable can only move to the previous item or be ignored.
        // Otherwise, at position 2000 ms with getMaxSeekToPreviousPosition at 3000 ms and a
        // previous item present, the player moves back an item. At 5000 ms, or with no previous
        // item, it seeks to 0 in the current one.
        if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
            if (hasPreviousMediaItem) seekToPreviousMediaItemInternal(7)
            else {ignoreSeek(7) }
        } else if (hasPreviousMediaItem && getCurrentPosition() <= getMaxSeekToPreviousPosition()) seekToPreviousMediaItemInternal(7)
        else performSeek(getCurrentMediaItemIndex(), 0L, 7, false)
    } else ignoreSeek(7)

    /**
     * Same lookup as isCurrentMediaItemDynamic, reading the window's isSeekable flag.
     */
    fun isCurrentMediaItemSeekable(): Boolean {
        val player = this as MediaPlayer2
        val timeline = player.getCurrentTimeline()
        return !timeline.isEmpty() && timeline.getWindow(player.getCurrentMediaItemIndex(), state as TimelineWindow).isSeekable
    }

    /**
     * Negates the back increment so seekToOffset moves toward 0, using command 11.
     */
    override fun seekBack() {
        seekToOffset(11, -(this as MediaPlayer2).getSeekBackIncrement())
    }
    override fun seekForward() {
        seekToOffset(12, (this as MediaPlayer2).getSeekForwardIncrement())
    }

    /**
     * Seeks to an explicit item and position with command 10, with no timeline check first.
     */
    override fun seekToMediaItem(windowIndex: Int, positionMs: Long) {
        performSeek(windowIndex, positionMs, 10, false)
    }

    override fun setMediaItemFrom(mediaItemHolder: MediaItemHolder, startPositionMs: Long){
        (this as MediaPlayer2).setMediaItemsFrom(
            ImmutableList.of(mediaItemHolder),
            0,
            startPositionMs)
    }

    /**
     * A -1 sends the command to ignoreSeek, the current index re-seeks the current item with the
     * flag true, and any other index jumps to that item at the sentinel position.
     */
    fun seekToPreviousMediaItemInternal(seekCommand : Int) {
        val player = this as MediaPlayer2
        val timeline = player.getCurrentTimeline()
        val previousWindowIndex = if (timeline.isEmpty()) {
            -1
        } else {
            val currentIndex = player.getCurrentMediaItemIndex()
            player.getRepeatMode()
            player.getShuffleModeEnabled()
            timeline.getPreviousWindowIndex(currentIndex, 0, false)
        }
        if (previousWindowIndex == -1) ignoreSeek(seekCommand)
        else if (previousWindowIndex == player.getCurrentMediaItemIndex()) performSeek(player.getCurrentMediaItemIndex(), -9223372036854775807L, seekCommand, true)
        else performSeek(previousWindowIndex, -9223372036854775807L, seekCommand,  false)
    }

    /**
     * performSeek is still called for every command, including ones with no target, using index -1
     * and the sentinel position.
     */
    fun ignoreSeek(seekCommand : Int) = performSeek(
        -1,
        -9223372036854775807L,
        seekCommand,
        false)

    /**
     * Returns the sentinel for an empty timeline, otherwise the current window's durationUs
     * converted by Util.usToMs; needs state to be a TimelineWindow.
     */
    override fun getContentDuration(): Long {
        val player = this as MediaPlayer2
        val timeline = player.getCurrentTimeline()
        return if (timeline.isEmpty()) -9223372036854775807L
        else Util.usToMs(timeline.getWindow(player.getCurrentMediaItemIndex(), state as TimelineWindow).durationUs)
    }


    override fun pause() {
        (this as MediaPlayer2).setPlayWhenReady(false)
    }

    override fun play() {
        (this as MediaPlayer2).setPlayWhenReady(true)
    }

    override fun seekTo(positionMs : Long){
        performSeek((this as MediaPlayer2).getCurrentMediaItemIndex(), positionMs, 5,false)
    }

    override fun seekToDefaultPosition(){ performSeek((this as MediaPlayer2).getCurrentMediaItemIndex(), -9223372036854775807L, 4,false) }

    /**
     * Clamps the current position plus timeDiff into 0..duration. At 10000 ms with timeDiff
     * -15000, the target -5000 becomes 0; at 55000 ms with +10000 and duration 60000, it becomes
     * 60000.
     */
    fun seekToOffset(seekCommand : Int ,timeDiff : Long){
        val player = this as MediaPlayer2
        val targetPositionMs : Long = player.getCurrentPosition() + timeDiff
        val maxPositionMs : Long = player.getDuration()
        // When getDuration returns the sentinel, only the lower bound 0 applies.
        val targetWithDuration = if (maxPositionMs != -9223372036854775807L) min(targetPositionMs, maxPositionMs) else targetPositionMs
        val targetSeekPositionMs : Long = max(targetWithDuration, 0L)
        performSeek(player.getCurrentMediaItemIndex(), targetSeekPositionMs, seekCommand, false)
    }

    fun clearMediaItems() = (this as MediaPlayer2).removeMediaItems(0, Int.MAX_VALUE)

    @Suppress("UNCHECKED_CAST")
    suspend fun awaitResult(position: Int): Any? {
        // The deferred is put in the map before suspending so completeRequest can find it by
        // position; a second call with the same position replaces the first entry, which then can
        // no longer be completed. state must be the LinkedHashMap.
        val completableDeferred = BaseModel.createDeferred()
        (state as LinkedHashMap<Int, Any?>).put(position, completableDeferred)
        return completableDeferred.o()
    }

    @Suppress("UNCHECKED_CAST")
    fun completeRequest(position: Int, objects: List<Any?>) {
        val requests = state as LinkedHashMap<Int, Any?>
        // Unknown positions are ignored; removing before completing means a repeated call for the
        // same position does nothing.
        val deferred = requests[position] as CompletableResult?
        if (deferred != null) {
            requests.remove(position)
            deferred.complete(objects)
        }
    }

    // Returns the cached placeables for the item, measuring (and composing if needed) on a miss
    fun measure(resolver: ItemMeasureScope, position_k: Int, l : Long): List<*> {
        // Requires state to be an IntObjectCache (kind 3). A hit returns the stored list whatever
        // l is, so a position is measured again only once its entry is gone.
        val placeablesCache = state as IntObjectCache
        val cached = placeablesCache.get(position_k) as List<*>?
        if (cached != null) {
            return cached
        }
        val itemProvider = resolver.itemProvider
        val measurablesCache = resolver.measurablesCache
        // Measurables come from a second cache owned by the resolver. On a miss, the item's key
        // and content type are looked up, its content is subcomposed under that key, and the
        // result is stored for later calls.
        var measurables = measurablesCache.get(position_k) as List<*>?
        if (measurables == null) {
            val key = itemProvider.getKey(position_k)
            val contentType = itemProvider.getContentType(position_k)
            val content = resolver.contentFactory.getContent(position_k, key, contentType)
            measurables = resolver.subcomposeScope.subcompose(content, key)
            measurablesCache.set(position_k, measurables)
        }
        val size = measurables.size
        // Measuring in order keeps placeables[i] paired with measurables[i]; the list is cached
        // before it is returned.
        val placeables = ArrayList<Any?>(size)
        for (i in 0 until size) {
            placeables.add((measurables[i] as MeasurableItem).measure(l))
        }
        placeablesCache.set(position_k, placeables)
        return placeables
    }

}
