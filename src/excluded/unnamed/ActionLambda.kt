/*
 * Runs one of several unrelated small tasks behind a single Callback, with the constructor's
 * `kind` choosing the branch that `invoke` takes. Each branch casts `target`, `payload` and the
 * call argument `p` to the types it needs. `index` is reused per branch as a list position, token,
 * row id or scroll limit. The branches fill a lazy list for the audio screen, update a selected
 * row, forward a quiz failure, bind and run SQL statements, prune map entries tracked under an old
 * token, or place a child at a scroll offset. Every branch returns `VoidResult.INSTANCE`.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.internal.composableLambdaInstance
import com.syvitro.kfandroid.database.dao.quiz.QuizDao
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioViewModel
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl
import java.util.Date

/**
 * Holds the captured values for one branch; the values must match the casts in the branch for
 * `kind`, or `invoke` throws ClassCastException.
 */
public class ActionLambda(
    private val target: Any?,
    private val index: Int,
    private val payload: Any?,
    private val kind: Int,
) : Callback {
    /**
     * Takes `payload` before `index` and reorders them into the primary constructor, so both forms
     * build the same object.
     */
    public constructor(target: Any?, payload: Any?, index: Int, kind: Int) : this(
        target,
        index,
        payload,
        kind
    )

    
    /**
     * `p` is the per-call argument: a list builder, a Boolean, a SQL connection, an update source
     * or a placement scope, depending on `kind`; branch 2 ignores it.
     */
    public override fun invoke(p: Any?): Any? {
        val index = this.index
        val payload = this.payload
        val target = this.target
        when (kind) {
            0 -> {
                val uiState = target as StateHolder
                val vm = payload as ComplexAudioViewModel
                val builder = p as LazyListItemsBuilder
                // Items are appended in a fixed order: permissions prompt, error, device info,
                // three sections, then metrics or the first selected device, then recordings;
                // `uiState.value` is reread for each check.
                if (!(uiState.value as ComplexAudioUiState).permissionsGranted) {
                    LazyListItemsBuilder.item(builder, null, ComplexAudioScreenSingletons.permissionsItem, 3)
                }
                val error = (uiState.value as ComplexAudioUiState).error
                if (error != null) {
                    val errorItem = ErrorItemContent(error, vm, 0)
                    LazyListItemsBuilder.item(builder, null, composableLambdaInstance(-467333207, true, errorItem), 3)
                }
                val deviceInfo = (uiState.value as ComplexAudioUiState).deviceInfo
                if (deviceInfo != null) {
                    val deviceInfoItem = DeviceInfoItemContent(deviceInfo, 0)
                    LazyListItemsBuilder.item(builder, null, composableLambdaInstance(-567793037, true, deviceInfoItem), 3)
                }
                val firstSection = SectionItemContent(0, uiState, vm)
                LazyListItemsBuilder.item(builder, null, composableLambdaInstance(433960137, true, firstSection), 3)
                val secondSection = SectionItemContent(1, uiState, vm)
                LazyListItemsBuilder.item(builder, null, composableLambdaInstance(187218112, true, secondSection), 3)
                val thirdSection = SectionItemContent(uiState, vm)
                LazyListItemsBuilder.item(builder, null, composableLambdaInstance(245200385, true, thirdSection), 3)
                // Metrics need both a non-empty list and a running stream; when either fails, the
                // first selected device is shown instead. For example, with isRunning false,
                // metrics present and selectedDevices [a, b], only an item for a is added.
                if ((uiState.value as ComplexAudioUiState).metrics.isNotEmpty() && (uiState.value as ComplexAudioUiState).isRunning) {
                    val metricsItem = StreamSectionContent(index, uiState, vm, 0)
                    LazyListItemsBuilder.item(builder, null, composableLambdaInstance(-2135054053, true, metricsItem), 3)
                } else if ((uiState.value as ComplexAudioUiState).selectedDevices.isNotEmpty()) {
                    val firstDevice = (uiState.value as ComplexAudioUiState).selectedDevices.firstOrNull()
                    if (firstDevice != null) {
                        val selectedDeviceItem = SelectedDeviceItemContent(index, 0, firstDevice)
                        LazyListItemsBuilder.item(builder, null, composableLambdaInstance(-1224935521, true, selectedDeviceItem), 3)
                    }
                }
                // Recordings appear only while not running, so a running stream shows metrics but
                // never the recordings header or list.
                if ((uiState.value as ComplexAudioUiState).savedRecordings.isNotEmpty() && !(uiState.value as ComplexAudioUiState).isRunning) {
                    val recordingsHeader = RecordingsHeaderContent(uiState, 0)
                    LazyListItemsBuilder.item(builder, null, composableLambdaInstance(-2077071780, true, recordingsHeader), 3)
                    val recordingsItem = StreamSectionContent(index, uiState, vm, 1)
                    LazyListItemsBuilder.item(builder, null, composableLambdaInstance(-2038681645, true, recordingsItem), 3)
                }
                return VoidResult.INSTANCE
            }
            1 -> {
                val row = target as LibraryAdapter
                val holder = payload as SetlistRow
                // Acts only when `p` is true and the row is not already selected, so reselecting
                // the same row does nothing.
                if ((p as Boolean) && (row.selectedId != holder.id)) {
                    if (row.selectedId != null) {
                        // The lookup is called only when some row was selected before, and it runs
                        // before `selectedId` is replaced.
                        row.stringLookup.invoke(index, holder)
                    }
                    row.selectedId = holder.id
                    row.focusPosition = index
                    val recyclerView = row.recyclerView
                    if (recyclerView != null) {
                        recyclerView.smoothScrollToPosition(index)
                    }
                    // runCatching discards any exception that the range notification throws.
                    runCatching {
                        // Notifies every row with a non-null payload object, so the whole list
                        // rebinds for the selection change.
                        row.notifyItemRangeChanged(0, row.itemCount, Any())
                    }
                }
                return VoidResult.INSTANCE
            }
            2 -> {
                val manager = target as PlayerQuizManagerImpl
                val ids = payload as IntArray
                manager.engine.quizRequestQuestionsFailure(index, ids)
                return VoidResult.INSTANCE
            }
            3 -> {
                val dao = target as QuizDao
                val date = payload as Date
                val connection = p as SqlConnection
                val statement = connection.prepare("UPDATE quiz_question set lastPlayed = ? where id = ?")
                try {
                    // A null conversion binds SQL NULL to `lastPlayed`; otherwise the millisecond
                    // value is bound.
                    val rawDateTime = dao.__converters.dateToMillis(date)
                    if (rawDateTime == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindLong(1, rawDateTime)
                    }
                    // `index` is the question id, bound to the second placeholder.
                    statement.bindLong(2, index.toLong())
                    statement.step()
                } finally {
                    statement.close()
                }
                return VoidResult.INSTANCE
            }
            4 -> {
                val update = target as QuizUpdate
                val set = payload as TrackedInstanceMap
                val source = p as UpdateSource
                // Pruning runs only for a matching token, an equal map and a Quiz source; in any
                // other case nothing changes.
                if ((update.token == index) && (set == update.trackedInstances) && (source is Quiz)) {
                    // Walks the map's control bytes group by group and drops entries recorded under another token
                    val metadata = set.metadata
                    // Groups 0 through size-2 are scanned; metadata with fewer than two words
                    // skips the loop entirely.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // Groups whose control bytes all fail this mask are skipped without
                            // visiting any slot.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Yields 8 for groups before `lastGroup` and 7 for `lastGroup`
                                // itself. For example, with lastGroup 2, group 0 gives 8 - (1 ushr
                                // 31) = 8 and group 2 gives 8 - (-1 ushr 31) = 7.
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    // A slot is visited only when the high bit of its control byte
                                    // is clear.
                                    if ((word and 0xffL) < 128L) {
                                        // Slot index is group * 8 + slot, so group 2, slot 3 maps
                                        // to entry 19.
                                        val position = (group shl 3) + slot
                                        val instance = set.keys[position]
                                        // An entry is stale when it was recorded under a token
                                        // other than `index`.
                                        val stale = set.values[position] != index
                                        if (stale) {
                                            val observations = source.observations
                                            ScopeMapUtils.removeEntry(observations, instance, update)
                                            if (instance is DerivedValue) {
                                                // The derived-state key is dropped only once no
                                                // observation of that instance remains.
                                                if (!observations.contains(instance)) {
                                                    ScopeMapUtils.removeKey(source.derivedStates, instance)
                                                }
                                                val dependencies = update.dependencies
                                                if (dependencies != null) {
                                                    dependencies.remove(instance)
                                                }
                                            }
                                        }
                                        if (stale) {
                                            // Removal comes after the bookkeeping above, which
                                            // still reads `instance` from this position.
                                            set.removeValueAt(position)
                                        }
                                    }
                                    // Shifts the next control byte into the low eight bits.
                                    word = word shr 8
                                }
                                // Only the final group has fewer than eight slots, so finishing it
                                // ends the scan.
                                if (slots != 8) {
                                    return VoidResult.INSTANCE
                                }
                            }
                            if (group == lastGroup) {
                                return VoidResult.INSTANCE
                            }
                            group++
                        }
                    }
                }
                return VoidResult.INSTANCE
            }
            5 -> {
                val scroll = target as ScrollLayoutNode
                val placeable = payload as PlaceableItem
                val ctx = p as EventHolder
                var value = scroll.scrollState.currentValue()
                // A negative scroll value is treated as 0.
                if (value < 0) {
                    value = 0
                }
                // Scroll offset clamped to the maximum scroll range
                val offset = -(if (value <= index) value else index)
                val vertical = scroll.isVertical
                // Only the scrolling axis receives the offset; the cross axis stays at 0.
                val left = if (vertical) 0 else offset
                val top = if (!vertical) 0 else offset
                // The flag is true only during this placement and is reset right after it.
                ctx.motionFramePlacement = true
                EventHolder.placeRelative(ctx, placeable, left, top)
                ctx.motionFramePlacement = false
                return VoidResult.INSTANCE
            }
            6 -> {
                val query = target as String
                val values = payload as ArrayList<*>
                val connection = p as SqlConnection
                val statement = connection.prepare(query)
                val id = index.toLong()
                try {
                    // `index` fills the first placeholder and the list elements fill 2, 3, and so
                    // on; for values [5, 9], placeholder 2 gets 5 and placeholder 3 gets 9.
                    statement.bindLong(1, id)
                    var i = 2
                    for (value in values) {
                        statement.bindLong(i, (value as Number).toInt().toLong())
                        i++
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                return VoidResult.INSTANCE
            }
            7 -> {
                val query = target as String
                val values = payload as List<*>
                val connection = p as SqlConnection
                val statement = connection.prepare(query)
                val id = index.toLong()
                try {
                    statement.bindLong(1, id)
                    var i = 2
                    for (value in values) {
                        // Every element must be a String; any other element throws
                        // ClassCastException.
                        statement.bindText(i, value as String)
                        i++
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                return VoidResult.INSTANCE
            }
            else -> {
                val request = target as MeasureRequest
                val placeable = payload as PlaceableItem
                val ctx = p as EventHolder
                val cursorOffset = request.cursorOffset
                val scrollerPosition = request.scrollerPosition
                val transformedText = request.transformedText
                // The layout may be null, in which case a null layout result is passed to the
                // cursor calculation.
                val layout = request.textLayoutProvider.invoke() as TextLayoutHolder?
                val cursorRect = TextFieldGeometry.cursorRectInScroller(ctx, cursorOffset, transformedText, layout?.result, false, placeable.width)
                // Updates the vertical scroller from the cursor rectangle, passing `index` and the
                // child's height.
                scrollerPosition.update(Orientation.Vertical, cursorRect, index, placeable.height)
                // The child sits at x 0 and is shifted up by the rounded current scroller offset.
                EventHolder.place(ctx, placeable, 0, Math.round(-scrollerPosition.offset.current()))
                return VoidResult.INSTANCE
            }
        }
    }
}
