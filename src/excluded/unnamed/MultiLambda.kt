/*
 * Implements many unrelated one-argument callbacks in one Mapper class. invoke switches on kind,
 * then casts target and arg to the types that branch expects, so a kind paired with the wrong
 * target or argument fails with a ClassCastException when invoked. The branches cover drag deltas
 * for lazy grid and list state, key and index lookups, login form loading states, audio focus
 * changes, two database reads done in two passes, protobuf event and request building,
 * serialization descriptor setup and a recomposer completion step. Both constructor values are
 * read-only, so all changes happen in the target or the argument. Any kind not matched falls
 * through to the preferences request builder.
 */
package unnamed

import android.text.TextUtils
import androidx.compose.runtime.Recomposer
import androidx.window.embedding.OverlayControllerImpl
import com.syvitro.kcs.player.EventBuilder
import com.syvitro.kcs.player.EventOuterClass
import com.syvitro.kcs.player.models.StatusOuterClass
import com.syvitro.kcs.remote.RemoteRequestBuilder
import com.syvitro.kcs.remote.RequestOuterClass
import com.syvitro.kcs.remote.models.PreferencesOuterClass
import com.syvitro.kfandroid.core.mediasession.MediaPlayer2
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.remote.Preference
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl
import com.syvitro.kfandroid.database.dao.quiz.QuizDao
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl
import com.syvitro.kfandroid.presentation.usecase.session.LogoutUseCase
import com.syvitro.kfandroid.presentation.viewmodel.settings.queue.QueueSettingsViewModel
import com.syvitro.kfandroid.remote.kcs.handler.player.event.PlayerEventSender
import com.syvitro.kfandroid.remotelogin.ManualCreateAccountFragment
import com.syvitro.kfandroid.remotelogin.ManualLoginFragment
import kotlin.jvm.internal.Intrinsics
import kotlin.math.abs

// Function objects sharing one class: [kind] selects the body, [target] is the captured value.
class MultiLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?) : Mapper {

    /**
     * The secondary constructor fixes kind at 13 and stores the mutex as target, so invoke runs
     * branch 13 against it.
     */
    constructor(mutex: kotlinx.coroutines.sync.a, token: SelectToken) : this(13, mutex)

    /**
     * What arg means depends on kind. Branches that only cause side effects return Unit, while the
     * rest return a computed value, a new object or the builder they were given.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // arg is a Float. It is negated into offset, and the result is negated back on
                // return, so the caller's sign convention is kept.
                val delta = arg as Float
                val state = target as androidx.compose.foundation.lazy.grid.b
                val offset = -delta
                val newRemainingScrollOffset: Float
                // A negative offset while d() is false, or a positive one while c() is false,
                // returns 0 at once without touching g. A zero offset passes this check and is
                // accumulated normally.
                if (offset < 0.0f && !state.d() || offset > 0.0f && !state.c()) {
                    newRemainingScrollOffset = 0.0f
                } else {
                    // On entry, g must be within 0.5 of zero. Otherwise StateChecks.fail is called
                    // before any accumulation.
                    if (!(abs(state.g) <= 0.5f)) {
                        StateChecks.fail("entered drag with non-zero pending scroll")
                    }
                    state.g += offset
                    // Work is applied only once g exceeds 0.5 in size. For example, g = 0 plus
                    // offset -0.3 gives -0.3, nothing is applied, and delta comes back unchanged.
                    if (abs(state.g) > 0.5f) {
                        val roundedValue = state.g
                        // The accumulated value is snapshotted, then rounded to a whole step. For
                        // example, g = -3.2 gives index -3.
                        val index = MathHelpers.roundToInt(roundedValue)
                        // The current snapshot value is copied with the rounded delta, passing the
                        // negation of b_2. A null result sends control to the fallback branch.
                        var edgeItem: GridMeasureResult? =
                            ((state.e as SnapshotState).value as GridMeasureResult)
                                .copyWithScrollDelta(index, !state.b_2)
                        if (edgeItem != null) {
                            val edgeItem1 = state.c
                            val isApproachMeasure = true
                            // When c is present it must also copy with the same delta. If that
                            // copy returns null, edgeItem is cleared, so both copies have to
                            // succeed before the fast path is taken.
                            if (edgeItem1 != null) {
                                val index1 = edgeItem1.copyWithScrollDelta(index, isApproachMeasure)
                                if (index1 != null) {
                                    state.c = index1
                                } else {
                                    edgeItem = null
                                }
                            }
                        }
                        // Fast path: the copied result is passed to f along with b_2, r is set to
                        // Unit, and h receives the snapshot minus the current g together with the
                        // copied result.
                        if (edgeItem != null) {
                            state.f(edgeItem, state.b_2, true)
                            state.r.setValue(Unit)
                            val scroll = roundedValue - state.g
                            state.h(scroll, edgeItem)
                        } else {
                            // Fallback: m() is called on j when j is set, then h receives the same
                            // difference together with the result of g().
                            val remeasurement = state.j
                            if (remeasurement != null) {
                                (remeasurement as androidx.compose.ui.node.h).m()
                            }
                            val scroll = roundedValue - state.g
                            val layoutInfo = state.g()
                            state.h(scroll, layoutInfo)
                        }
                    }
                    // If g still exceeds 0.5 in size after h, the method returns offset minus that
                    // residual and zeroes g. For example, offset -3.2 with g left at -1.0 gives
                    // acc = -2.2, returned as 2.2. Otherwise the full offset is returned.
                    if (!(abs(state.g) <= 0.5f)) {
                        val acc = offset - state.g
                        state.g = 0.0f
                        newRemainingScrollOffset = acc
                    } else {
                        newRemainingScrollOffset = offset
                    }
                }
                // Negation restores delta's sign. For example, a fully applied offset of -3.2
                // returns 3.2.
                return (-newRemainingScrollOffset)
            }

            1 -> {
                // arg is ignored, and a new EffectLambda of kind 9 wrapping the same target is
                // returned on each call.
                return EffectLambda(9, target)
            }

            2 -> {
                // Same as kind 1 but with EffectLambda kind 11. arg is ignored.
                return EffectLambda(11, target)
            }

            3 -> {
                val key = arg
                // The item provider is fetched fresh from the owner on every call, so the search
                // sees the current item set.
                val it = (target as ItemProviderOwner).itemProvider.invoke() as ItemProvider
                run {
                    var index = 0

                    val len = it.itemCount
                    // A linear scan compares each key with arg using equals. With duplicate keys
                    // the first index wins.
                    while (index < len) {
                        if (it.getKey(index) == key) {
                            return index
                        }
                        index++
                    }

                    // Returns -1 when no key matches, including when itemCount is zero.
                    return -1
                }
            }

            4 -> {
                val it = arg as Int
                val source = target as IndexedItemSource
                // arg is an Int index. The source's own source field is passed back into itemAt
                // along with it.
                return source.itemAt(it, source.source)
            }

            5 -> {
                val delta = arg as Float
                val state = target as androidx.compose.foundation.lazy.c
                val offset = -delta
                val newRemainingScrollOffset: Float
                if (offset < 0.0f && !state.d() || offset > 0.0f && !state.c()) {
                    newRemainingScrollOffset = 0.0f
                } else {
                    if (!(abs(state.h) <= 0.5f)) {
                        StateChecks.fail("entered drag with non-zero pending scroll")
                    }
                    state.d = true
                    state.h += offset
                    if (abs(state.h) > 0.5f) {
                        val roundedValue = state.h
                        val index = Math.round(roundedValue)
                        var edgeItem: ListMeasureResult? =
                            ((state.f as SnapshotState).value as ListMeasureResult)
                                .copyWithScrollDelta(index, !state.b_2)
                        if (edgeItem != null) {
                            val edgeItem1 = state.c
                            val isApproachMeasure = true
                            if (edgeItem1 != null) {
                                val index1 = edgeItem1.copyWithScrollDelta(index, isApproachMeasure)
                                if (index1 != null) {
                                    state.c = index1
                                } else {
                                    edgeItem = null
                                }
                            }
                        }
                        if (edgeItem != null) {
                            state.f(edgeItem, state.b_2, true)
                            state.v.setValue(Unit)
                            val scroll = roundedValue - state.h
                            state.h(scroll, edgeItem)
                        } else {
                            val remeasurement = state.k
                            if (remeasurement != null) {
                                (remeasurement as androidx.compose.ui.node.h).m()
                            }
                            val scroll = roundedValue - state.h
                            val layoutInfo = state.g()
                            state.h(scroll, layoutInfo)
                        }
                    }
                    if (!(abs(state.h) <= 0.5f)) {
                        val acc = offset - state.h
                        state.h = 0.0f
                        newRemainingScrollOffset = acc
                    } else {
                        newRemainingScrollOffset = offset
                    }
                }
                return (-newRemainingScrollOffset)
            }

            6 -> {
                // A null filter accepts every argument, returning true. Otherwise the filter's
                // answer is returned.
                val filter = target as ItemFilter?
                return filter?.accepts(arg) ?: true
            }

            7 -> {
                // An exception marked offline posts OfflineNotice.instance. Any other
                // OfflineException posts ErrorNotice.instance.
                val exception = (arg as OfflineException)
                (target as LogoutUseCase).exceptionHandler.post(
                    MessageEvent(
                        if (exception.offline) OfflineNotice.instance else ErrorNotice.instance
                    )
                )
                return Unit
            }

            8 -> {
                val loading = (arg as Boolean?)
                val fragment = target as ManualCreateAccountFragment
                // A null loading value changes nothing, and the branch still returns Unit.
                if (loading != null) {
                    // While loading, the form becomes View.INVISIBLE (4), so it keeps its layout
                    // space, and the progress view becomes View.VISIBLE (0).
                    if (loading) {
                        fragment.binding.form
                            .visibility = 4
                        fragment.binding.progress
                            .visibility = 0
                    } else {
                        // When loading ends, the form is shown again, the progress view becomes
                        // View.GONE (8), and focus returns to the first input.
                        fragment.binding.form
                            .visibility = 0
                        fragment.binding.progress
                            .visibility = 8
                        fragment.binding.firstInput.requestFocus()
                    }
                }
                return Unit
            }

            9 -> {
                val loading = (arg as Boolean?)
                // Same loading toggle as kind 8, applied to the binding of ManualLoginFragment.
                val fragment = target as ManualLoginFragment
                if (loading != null) {
                    if (loading) {
                        fragment.binding.form
                            .visibility = 4
                        fragment.binding.progress
                            .visibility = 0
                    } else {
                        fragment.binding.form
                            .visibility = 0
                        fragment.binding.progress
                            .visibility = 8
                        fragment.binding.firstInput.requestFocus()
                    }
                }
                return Unit
            }

            10 -> {
                (target as androidx.compose.ui.node.i).a()
                return Unit
            }

            11 -> {
                val index = (arg as Int)
                // arg must be an Int, and the converter's result is returned as is.
                return (target as IndexConverter).convert(index)
            }

            12 -> {
                // Audio focus change: -3/-2 transient loss, -1 loss, 1 gain
                val focusChange = arg as Int
                val mediaPlayer = target as MediaPlayer2
                val player = mediaPlayer.player
                when (focusChange) {
                    -3, -2 -> {
                        // On transient loss, the method records whether playback was running, so
                        // that a later gain resumes only what this loss paused.
                        val playing =
                            (player as PlayerManagerImpl).playStateFlow.value == EngineState.Playing
                        mediaPlayer.resumeOnFocusGain = playing
                        if (playing) {
                            (player as PlayerManagerImpl).pause()
                        }
                    }

                    -1 -> {
                        // On permanent loss the resume flag is cleared first, so a later gain does
                        // not restart playback.
                        mediaPlayer.resumeOnFocusGain = false
                        val playerManager = player as PlayerManagerImpl
                        if (playerManager.playStateFlow.value == EngineState.Playing) {
                            playerManager.pause()
                        }
                        val audioFocus = mediaPlayer.audioFocus
                        val audioFocusRequest = audioFocus.focusRequest
                        // The request is abandoned only when one is held. Clearing focusRequest
                        // and hasFocus afterwards means a second loss event skips this block.
                        if (audioFocusRequest != null) {
                            audioFocus.audioManager.abandonAudioFocusRequest(audioFocusRequest)
                            audioFocus.focusRequest = null
                            audioFocus.hasFocus = false
                        }
                    }

                    else -> {
                        // Only a value of 1 is acted on here. Any other value outside -3, -2 and
                        // -1 is ignored.
                        if (focusChange == 1) {
                            // Playback resumes only if the last transient loss paused it and the
                            // user has not paused it since.
                            val shouldPlayOnAudioFocusGain =
                                mediaPlayer.resumeOnFocusGain &&
                                    !(mediaPlayer.playbackState.pausedByUser.value as Boolean)
                            // The flag is cleared whether or not playback resumes, so one loss
                            // leads to at most one automatic resume.
                            mediaPlayer.resumeOnFocusGain = false
                            if (shouldPlayOnAudioFocusGain) {
                                (player as PlayerManagerImpl).play()
                            }
                        }
                    }
                }
                return Unit
            }

            // arg is ignored. The mutex's j is called with null.
            13 -> {
                (target as kotlinx.coroutines.sync.a).j(null)
                return Unit
            }

            14 -> {
                val index = (arg as Int)
                // arg is an Int passed straight to lookup, whose result is returned.
                return (target as IndexedLookup).lookup(index)
            }

            15 -> {
                val message = arg as String
                val client = target as io.ellarix.sdk.client.native_.a
                val logger = client.b_2
                // An unset logger throws UninitializedPropertyAccessException naming "logger", so
                // the !! below is never reached with null.
                if (logger == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("logger")
                }
                // The line is the string held in d's value, then " | ", then the message. For
                // example, "abc" and "hi" give "abc | hi".
                logger!!.log((client.d.value as String) + " | " + message)
                return Unit
            }

            16 -> {
                val builder = arg as DescriptorBuilder
                val source = target as DescriptorSource
                // The source's items list is assigned to the builder through an unchecked cast to
                // List<Nothing>.
                builder.items = source.items as List<Nothing>
                return Unit
            }

            17 -> {
                val connection = (arg as SQLiteConnection)
                val dao = (target as OfflineDaoImpl)
                // The query selects items that have a song or quiz id, are flagged manual,
                // favorite or top or belong to a setlist, and are below progress 100. Results are
                // ordered manual first, then favorites, setlists and tops.
                val statement = connection.prepare(
                    "SELECT `manual`, `tops`, `favorites`, `md5`, `file`, `progress`, `song_id`, `quiz_id`, `id` FROM (SELECT download_item.*, (SELECT COUNT(*)>0 FROM download_item_setlist_cross_ref WHERE download_item_setlist_cross_ref.download_item_id =  download_item.id) as setlists FROM download_item WHERE (quiz_id IS NOT NULL OR song_id IS NOT NULL) AND (favorites = 1 OR tops = 1 OR manual = 1 OR setlists=1) AND NOT download_item.progress = 100 ORDER BY manual DESC, favorites DESC, setlists DESC, tops DESC)"
                )
                // The finally block closes the statement even when a read or a fetch throws.
                try {
                    val manualIndex = CursorUtil.columnIndexOf(statement, "manual")
                    val topsIndex = CursorUtil.columnIndexOf(statement, "tops")
                    val favoritesIndex = CursorUtil.columnIndexOf(statement, "favorites")
                    val md5Index = CursorUtil.columnIndexOf(statement, "md5")
                    val fileIndex = CursorUtil.columnIndexOf(statement, "file")
                    val progressIndex = CursorUtil.columnIndexOf(statement, "progress")
                    val songIdIndex = CursorUtil.columnIndexOf(statement, "song_id")
                    val quizIdIndex = CursorUtil.columnIndexOf(statement, "quiz_id")
                    val idIndex = CursorUtil.columnIndexOf(statement, "id")
                    // Each map starts with keys mapped to null. The fetch calls fill them between
                    // the two passes.
                    val songMap = ArrayMap<String, SongEntityWithRelations?>(0)
                    val quizMap = LongSparseMap<QuizEntity?>(null)
                    val setlistMap = ArrayMap<String, ArrayList<Any?>>(0)
                    // First pass collects the relation keys, second pass builds the rows
                    while (statement.step()) {
                        val songKey =
                            if (statement.isNull(songIdIndex)) null else statement.getText(songIdIndex)
                        if (songKey != null) {
                            // Duplicate song ids collapse into one key, so each song is fetched
                            // once.
                            songMap.put(songKey, null)
                        }
                        val quizKey =
                            if (statement.isNull(quizIdIndex)) null else statement.getLong(quizIdIndex)
                        if (quizKey != null) {
                            quizMap.put(quizKey, null)
                        }
                        val idKey = statement.getText(idIndex)
                        // The containsKey check keeps one list per item id, even if the id
                        // repeats.
                        if (!setlistMap.containsKey(idKey)) {
                            setlistMap.put(idKey, ArrayList())
                        }
                    }
                    // reset rewinds the statement so the second pass reads the same rows. The
                    // three fetch calls must run between the two passes.
                    statement.reset()
                    dao.fetchSongs(connection, songMap)
                    dao.fetchQuizzes(connection, quizMap)
                    dao.fetchSetlists(connection, setlistMap)
                    val result = ArrayList<DownloadItemWithRelations>()
                    while (statement.step()) {
                        // Integer columns become booleans, with any nonzero value read as true.
                        val manual = statement.getLong(manualIndex).toInt() != 0
                        val tops = statement.getLong(topsIndex).toInt() != 0
                        val favorites = statement.getLong(favoritesIndex).toInt() != 0
                        val md5 = if (statement.isNull(md5Index)) null else statement.getText(md5Index)
                        val file = if (statement.isNull(fileIndex)) null else statement.getText(fileIndex)
                        val progress = statement.getLong(progressIndex).toInt()
                        val songId = Converters.toSongId(
                            if (statement.isNull(songIdIndex)) null else statement.getText(songIdIndex)
                        )
                        // The quiz id is narrowed to Int for the entity, but the lookup below
                        // still uses the Long key.
                        val quizId =
                            if (statement.isNull(quizIdIndex)) null else statement.getLong(quizIdIndex).toInt()
                        val downloadItem = DownloadItemEntity(
                            songId,
                            quizId,
                            manual,
                            tops,
                            favorites,
                            md5,
                            file,
                            progress
                        )
                        // The id is not a constructor argument, so it is set after the entity is
                        // built.
                        downloadItem.setId(statement.getText(idIndex))
                        val songKey =
                            if (statement.isNull(songIdIndex)) null else statement.getText(songIdIndex)
                        // song is null when the row has no song id or the fetch left that key
                        // mapped to null.
                        val song = if (songKey != null) songMap.get(songKey) else null
                        val quizKey =
                            if (statement.isNull(quizIdIndex)) null else statement.getLong(quizIdIndex)
                        val quiz = if (quizKey != null) quizMap.get(quizKey) else null
                        // getValue throws if the id is missing, but the first pass put a list in
                        // place for every id read.
                        val setlists = setlistMap.getValue(statement.getText(idIndex))
                        result += DownloadItemWithRelations(
                            downloadItem,
                            song,
                            quiz,
                            setlists
                        )
                    }
                    return result
                } finally {
                    statement.close()
                }
            }

            18 -> {
                val layouts = (arg as List<*>)
                // arg must be a List. It and the controller are passed to OverlayControllerImpl.b,
                // and that result is returned.
                return OverlayControllerImpl.b(target as OverlayControllerImpl, layouts)
            }

            19 -> {
                // For example, packed = (5L shl 32) or 7 sets the int state to 5.
                val packed = (arg as PackedIntPair).packedValue
                // Upper 32 bits of the packed pair
                ((target as IntState) as IntSnapshotState).setIntValue((packed shr 32).toInt())
                return Unit
            }

            20 -> {
                val event = arg as EventBuilder
                val sender = target as PlayerEventSender
                // A fresh StatusEvent and Status are built on every call from the player values
                // read at that moment.
                val statusEvent = EventOuterClass.StatusEvent.newBuilder()
                val status = StatusOuterClass.Status.newBuilder()
                val playbackState = (sender.player as PlayerManagerImpl)
                    .playStateFlow.value as EngineState
                val player = sender.player as PlayerManagerImpl
                val songPlayer = player.songPlayer
                // Pitch and tempo are read as Numbers and truncated to Int. The track list and
                // controller status are passed unchanged.
                StatusMapper.fill(
                    status,
                    playbackState,
                    (((songPlayer as PlayerSongManagerImpl)
                        .pitchState.value as KcsPlayerStatusFlow)
                        .value as Number).toInt(),
                    (((songPlayer as PlayerSongManagerImpl)
                        .tempoState.value as KcsPlayerStatusFlow)
                        .value as Number).toInt(),
                    player.trackFlow.value as List<*>,
                    ((player.kcsController as KcsStatusController).statusFlow.value
                        as KcsPlayerStatusFlow).value as KcsPlayerStatusState
                )
                // The protobuf-lite builder pattern calls copyOnWrite before each setter, so the
                // builder's instance is not shared with a message already built.
                statusEvent.copyOnWrite()
                EventOuterClass.StatusEvent.setStatus(
                    statusEvent.instance as EventOuterClass.StatusEvent,
                    status.build() as StatusOuterClass.Status
                )
                event.copyOnWrite()
                EventOuterClass.Event.setStatusEvent(
                    event.instance as EventOuterClass.Event,
                    statusEvent.build() as EventOuterClass.StatusEvent
                )
                // The same EventBuilder that was passed in is returned, now carrying the status
                // event.
                return event
            }

            21 -> {
                val it = arg as Int
                val descriptor = target as TypeDescriptor
                // For example, an element named "id" whose descriptor type is "kotlin.Int" gives
                // "id: kotlin.Int".
                return descriptor.elementName(it) + ": " + descriptor.elementDescriptor(it).typeName()
            }

            22 -> {
                val builder = (arg as DescriptorBuilder)
                val serializer = (target as PolymorphicTypeSerializer)
                BuiltinSerializers.stringSerializer(String.Companion)
                // Two elements are declared: "type", described as a string, and "value", with a
                // descriptor named from the class's simple name. For example, class Foo gives
                // "kotlinx.serialization.Polymorphic<Foo>".
                builder.element("type", StringTypeDescriptor.descriptor)
                builder.element(
                    "value", DescriptorFactory.build(
                        "kotlinx.serialization.Polymorphic<" + serializer.serialClass.simpleName + '>',
                        DescriptorKind.instance,
                        emptyArray<TypeDescriptor>()
                    )
                )
                // After the two elements are added, the builder's items are replaced with the
                // serializer's elements.
                builder.items = serializer.elements
                return Unit
            }

            23 -> {
                val profile = (target as ProfileRecord)
                val screenState = arg as ProfileScreenState
                // Returns a copy of the screen state whose profile UI takes the key and title from
                // the record, with an empty string, two zeros, an empty list, the mapped detail
                // and the mapped default entries.
                return screenState.copy(
                    ProfileUI(
                        profile.key,
                        profile.title,
                        "",
                        ProfileMappers.mapDetail(profile.detail),
                        0,
                        0,
                        emptyList(),
                        ProfileMappers.mapEntries(ProfileMappers.defaultEntries)
                    )
                )
            }

            24 -> {
                val it = arg as String
                val viewModel = target as QueueSettingsViewModel
                // The encoded input is compared with the saved code. TextUtils.equals treats two
                // nulls as equal.
                if (TextUtils.equals(CodeEncoder.encode(it), viewModel.settings.savedCode())) {
                    // On a match, requestParentalControl is called with false. On a mismatch, a
                    // password prompt event is posted instead.
                    viewModel.requestParentalControl(false)
                } else {
                    viewModel.eventChannel.post(ParentalControlPasswordPrompt(true))
                }
                return Unit
            }

            25 -> {
                val connection = (arg as SQLiteConnection)
                val quizDao = target as QuizDao
                // The columns of SELECT * are located by name, so their order in the table does
                // not matter.
                val statement = connection.prepare("SELECT * FROM Quiz")
                try {
                    val idIndex = CursorUtil.columnIndexOf(statement, "id")
                    val metaIndex = CursorUtil.columnIndexOf(statement, "meta")
                    val titleIndex = CursorUtil.columnIndexOf(statement, "title")
                    val detailsIndex = CursorUtil.columnIndexOf(statement, "details")
                    val isFreeIndex = CursorUtil.columnIndexOf(statement, "isFree")
                    val isExplicitIndex = CursorUtil.columnIndexOf(statement, "isExplicit")
                    val lastPlayedIndex = CursorUtil.columnIndexOf(statement, "lastPlayed")
                    val historyRankingIdIndex = CursorUtil.columnIndexOf(statement, "historyRankingId")
                    val imageIdIndex = CursorUtil.columnIndexOf(statement, "image_id")
                    val downloadMap = LongSparseMap<DownloadInfo?>(null)
                    val queueEntryMap = LongSparseMap<QueueEntryEntity?>(null)
                    // First pass collects the relation keys, second pass builds the rows
                    while (statement.step()) {
                        // Both maps are keyed by quiz id, so each quiz row gets one download-info
                        // slot and one queue-entry slot.
                        downloadMap.put(statement.getLong(idIndex), null)
                        queueEntryMap.put(statement.getLong(idIndex), null)
                    }
                    // The statement is rewound after the key pass. Both fetches fill the maps
                    // before the rows are built.
                    statement.reset()
                    quizDao.fetchDownloadInfo(connection, downloadMap)
                    quizDao.fetchQueueEntries(connection, queueEntryMap)
                    val result = ArrayList<QuizEntityWithRelations>()
                    while (statement.step()) {
                        // The id is narrowed to Int for the entity, while the maps keep the Long
                        // key.
                        val id = statement.getLong(idIndex).toInt()
                        val meta = statement.getText(metaIndex)
                        val title = statement.getText(titleIndex)
                        val details =
                            if (statement.isNull(detailsIndex)) null else statement.getText(detailsIndex)
                        val isFree = statement.getLong(isFreeIndex).toInt() != 0
                        val isExplicit = statement.getLong(isExplicitIndex).toInt() != 0
                        // A null lastPlayed column passes null into Converters.toDate.
                        val lastPlayed = Converters.toDate(
                            if (statement.isNull(lastPlayedIndex)) null else statement.getLong(lastPlayedIndex)
                        )
                        val historyRankingId =
                            if (statement.isNull(historyRankingIdIndex)) {
                                null
                            } else {
                                statement.getLong(historyRankingIdIndex).toInt()
                            }
                        val quiz = QuizEntity(
                            id,
                            meta,
                            title,
                            details,
                            Image(statement.getText(imageIdIndex)),
                            isFree,
                            isExplicit,
                            lastPlayed,
                            historyRankingId
                        )
                        // Either relation stays null when its fetch found nothing for this id.
                        val downloadInfo = downloadMap.get(statement.getLong(idIndex))
                        val queueEntry = queueEntryMap.get(statement.getLong(idIndex))
                        result += QuizEntityWithRelations(
                            quiz,
                            downloadInfo,
                            queueEntry
                        )
                    }
                    return result
                } finally {
                    statement.close()
                }
            }

            26 -> {
                ((target as ResultSink) as ResultSinkImpl).accept(arg)
                return Unit
            }

            27 -> {
                val cause = arg as Throwable?
                val recomposer = target as androidx.compose.runtime.i
                // The completion value combines the cause, which may be null, with a fixed
                // message.
                val completion = CancellationFactory.create(
                    cause,
                    "Recomposer effect job completed"
                )
                // Everything that follows holds the lock on c, so the check of d and the updates
                // that follow happen as one step.
                synchronized(recomposer.c) {
                    val job = recomposer.d
                    // With a job present, the state moves to ShuttingDown, the job is cancelled
                    // with the completion value, r is cleared, and a PairLambda of kind 6 is
                    // registered to run when the job completes.
                    if (job != null) {
                        recomposer.u.setState(Recomposer.State.ShuttingDown)
                        job.cancel(completion)
                        recomposer.r = null
                        job.invokeOnCompletion(PairLambda(6, recomposer, cause))
                    } else {
                        // With no job, the completion value is stored in e, and the state goes
                        // straight to ShutDown.
                        recomposer.e = completion
                        recomposer.u.setState(Recomposer.State.ShutDown)
                    }
                }
                return Unit
            }

            // arg is cast to ConsumedItem and handed to the consumer, and Unit is returned.
            28 -> {
                (target as ItemConsumer).consume(arg as ConsumedItem)
                return Unit
            }

            else -> {
                // Covers every kind not listed above, including negative values. arg is a
                // RemoteRequestBuilder, and target is the set of enabled preferences.
                val request = (arg as RemoteRequestBuilder)
                val preferences = target as Set<*>
                val setPreferencesRequest = RequestOuterClass.SetPreferencesRequest.newBuilder()
                val preferencesBuilder = PreferencesOuterClass.Preferences.newBuilder()
                // Each Preference entry is visited. askUserName is set to whether the set contains
                // it.
                for (preference in Preference.entries) {
                    when (preference) {
                        Preference.askUserName -> {
                            val value = preferences.contains(preference)
                            preferencesBuilder.copyOnWrite()
                            PreferencesOuterClass.Preferences.setAskUserName(
                                preferencesBuilder.instance as PreferencesOuterClass.Preferences,
                                value
                            )
                        }

                        else -> {
                            // Any other entry reaches BranchErrors.noWhenBranchMatched, and the
                            // branch returns null.
                            BranchErrors.noWhenBranchMatched()
                            return null
                        }
                    }
                }
                // The preferences are wrapped in a SetPreferencesRequest, which is then set on the
                // request, with copyOnWrite called before each setter.
                setPreferencesRequest.copyOnWrite()
                RequestOuterClass.SetPreferencesRequest.setPreferences(
                    setPreferencesRequest.instance as RequestOuterClass.SetPreferencesRequest,
                    preferencesBuilder.build() as PreferencesOuterClass.Preferences
                )
                request.copyOnWrite()
                RequestOuterClass.Request.setSetPreferencesRequest(
                    request.instance as RequestOuterClass.Request,
                    setPreferencesRequest.build() as RequestOuterClass.SetPreferencesRequest
                )
                // The same request builder that was passed in is returned, now carrying the
                // preferences request.
                return request
            }
        }
    }
}
