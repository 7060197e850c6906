/*
 * Packs many unrelated one-argument callbacks into one function object. Each instance fixes an
 * integer variant and a target at construction, and every invoke call switches on the variant to
 * cast the target and argument to the types that branch expects. Branches range from reading
 * Session_file rows, scroll and offset clamping and banner or volume preference writes to dialogs,
 * snapshot read tracking and drawing. Instances hold no mutable state of their own; any state
 * touched lives in the target. A target or argument of the wrong type fails with
 * ClassCastException at its cast, and any variant outside 0 to 24 runs the waiting-volume branch.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.os.Bundle
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.utils.ProOnlyException
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.session.SessionFileType
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.data.model.setlist.Setlist
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.database.dao.session.SessionFileDao_Impl
import com.syvitro.kfandroid.presentation.viewmodel.settings.waiting.WaitingSettingsViewModel
import com.syvitro.kfandroid.setlist.SetlistCreateOrRenameDialog
import com.syvitro.kfandroid.song.LyricsDialogFragment
import com.syvitro.kfandroid.song.SongInfoDialogFragment
import com.syvitro.kfandroid.start.StartActivity
import com.syvitro.kfandroid.ui.KFDialog
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.TypeReference
import timber.log.Timber

/**
 * One-argument callback whose behaviour is selected by [variant]; [target] is the object
 * the selected callback works on.
 */
class ActionDispatcher2 : (Any?) -> Any? {
    /**
     * Selects the branch of invoke: values 0 through 24 each have their own case, and any other
     * value runs the waiting-volume case.
     */
    val variant: Int
    /**
     * Object the chosen branch casts and works on; its required type depends entirely on variant,
     * and for variant 6 it is a possibly null SessionFileType.
     */
    val target: Any?

    constructor(dao: SessionFileDao_Impl, fileType: SessionFileType?) {
        // The dao argument is not stored; only the file type that the query binds is kept, and the
        // variant is fixed to the Session_file query branch.
        variant = 6
        target = fileType
    }

    /**
     * Results are Unit for the side-effect branches and a computed value otherwise, so callers
     * must know which variant they built to use the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        return when (variant) {
            0 -> {
                val holder = target as ValueHolder
                val state = arg as HeldState
                // Replaces whatever state the holder had; the previous value is not returned.
                holder.current = state
                Unit
            }
            1 -> {
                val filter = (target as FilterOwner).filter
                // A missing filter accepts everything, so a null filter yields true for any
                // argument.
                if (filter != null) filter.accepts(arg) else true
            }
            2 -> {
                val state = target as ScrollAccumulator
                val delta = arg as Float
                // The carried-over fractional remainder is added so that sub-unit deltas
                // accumulate across calls; for example current 10, delta 0.3 and remainder 0.4
                // give 10.7.
                val newValue = state.currentValue() + delta + state.remainder
                // The upper bound is read from the integer max state on every call, so a changed
                // maximum takes effect immediately.
                val clamped = MathUtils.clamp(newValue, 0.0f, (state.maxValueState as IntValueState).intValue().toFloat())
                val consumed = clamped - state.currentValue()
                // Only whole units reach the integer state: continuing the example, consumed 0.7
                // rounds to 1, the value becomes 11 and the stored remainder is -0.3.
                val rounded = Math.round(consumed)
                val newIntValue = state.currentValue() + rounded
                (state.valueState as IntValueState).setIntValue(newIntValue)
                state.remainder = consumed - rounded
                // Returns the clamped amount when a bound was hit and the whole delta otherwise;
                // for example at max 10 with current 10 and delta 3, consumed is 0 and 0 is
                // returned.
                if (newValue != clamped) consumed else delta
            }
            3 -> {
                val viewModel = target as BannerSettingsViewModel
                val text = arg as String
                val manager = viewModel.bannerManager
                val preferences = manager.settings.preferences
                // An empty string skips the subscription check, so clearing the text is allowed at
                // any level.
                if (text.length > 0) {
                    val session = manager.sessionRepository.session.value as KFSession?
                    val level = if (session == null) {
                        SubscriptionLevel.NONE
                    } else if (session.isBusiness) {
                        SubscriptionLevel.BUSINESS
                    } else if (session.isPro) {
                        SubscriptionLevel.PRO
                    } else if (session.hasPremium()) {
                        SubscriptionLevel.PREMIUM
                    } else {
                        SubscriptionLevel.NONE
                    }
                    // Enum comparison uses SubscriptionLevel declaration order; any level declared
                    // before PRO throws ProOnlyException before any preference is written.
                    if (level < SubscriptionLevel.PRO) {
                        throw ProOnlyException()
                    }
                }
                val keys = PreferenceKeys.delegatedProperties
                // Writes and refreshes only when the text differs from the value stored under the
                // ninth delegated key, so repeating the same text skips the refresh.
                if (text != preferences.read(keys[8])) {
                    preferences.write(keys[8], text)
                    manager.refresh()
                }
                // The current banner is published on every call, even when nothing was written.
                viewModel.bannerState.publish(null, manager.currentBanner())
                Unit
            }
            4 -> {
                val gesture = target as androidx.compose.foundation.gestures.q
                val offset = arg as PackedOffset
                val result = gesture.c(gesture.k, offset.packedValue, gesture.j)
                PackedOffset(result)
            }
            5 -> {
                val handler = target as SelectionGestureHandler
                val change = arg as PointerChange
                val position = change.position
                val manager = handler.selectionManager as androidx.compose.foundation.text.selection.f
                // Selection is updated only when the manager check j passes, the current text is
                // non-empty and a layout result exists; otherwise the pointer change is not
                // consumed.
                val handled = if (manager.j() && manager.m().annotatedString.text.length != 0 &&
                    manager.d?.layoutResult() != null
                ) {
                    handler.updateSelection(manager.m(), position, false, SelectionAdjustments.initial)
                    true
                } else {
                    false
                }
                if (handled) {
                    change.consume()
                }
                Unit
            }
            6 -> {
                val fileType = target as SessionFileType?
                val connection = arg as SqlConnection
                // Parameters are 1-based; a null type binds SQL NULL, and since type = NULL never
                // matches in SQL the returned list is then empty.
                val statement = connection.prepare("SELECT * FROM Session_file WHERE type = ?")
                val list = try {
                    val typeName = fileType?.name
                    if (typeName == null) {
                        statement.bindNull(1)
                    } else {
                        statement.bindText(1, typeName)
                    }
                    // Column indexes are resolved once before stepping, and a missing column
                    // throws instead of reading a wrong index.
                    val typeIndex = StatementUtils.getColumnIndexOrThrow(statement, "type")
                    val nameIndex = StatementUtils.getColumnIndexOrThrow(statement, "name")
                    val linkIndex = StatementUtils.getColumnIndexOrThrow(statement, "link")
                    val filesizeIndex = StatementUtils.getColumnIndexOrThrow(statement, "filesize")
                    val md5Index = StatementUtils.getColumnIndexOrThrow(statement, "md5")
                    val files = ArrayList<SessionFile>()
                    while (statement.step()) {
                        val storedType = if (statement.isNull(typeIndex)) null else statement.getText(typeIndex)
                        // valueOf throws IllegalArgumentException for a stored name that matches
                        // no enum constant.
                        val type = if (storedType != null) SessionFileType.valueOf(storedType) else null
                        // A NULL type column aborts the whole read with IllegalStateException;
                        // rows already collected are discarded.
                        if (type == null) {
                            throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.session.SessionFileType', but it was NULL.")
                        }
                        val name = statement.getText(nameIndex)
                        val link = statement.getText(linkIndex)
                        // The stored 64-bit size is narrowed to Int, so values above Int.MAX_VALUE
                        // wrap.
                        val filesize = statement.getLong(filesizeIndex).toInt()
                        val md5 = statement.getText(md5Index)
                        files.add(SessionFile(type, name, link, filesize, md5))
                    }
                    files
                } finally {
                    statement.close()
                }
                list
            }
            7 -> {
                val adapter = target as SetlistAdapter
                adapter.submitItems(arg as List<Nothing>)
                Unit
            }
            8 -> {
                val dialog = target as SetlistCreateOrRenameDialog
                val setlist = arg as Setlist
                // The saved-setlist callback is optional and skipped when null; h is called either
                // way.
                dialog.onSetlistSaved?.invoke(setlist)
                dialog.h(false, false)
                Unit
            }
            // Never returns normally: the argument is handed to ExceptionFactory and the result is
            // thrown.
            9 -> throw ExceptionFactory.create(arg)
            10 -> (target as IndexedLookup).valueAt(arg as Int?)
            11 -> {
                val manager = target as SnapshotFlowManager
                // The subscription must be set before reads are recorded; null fails here with
                // NullPointerException.
                val subscription = manager.subscription!!
                if (manager.subscription != subscription) {
                    RuntimeChecks.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.workingWatchSet
                val soleObject = manager.workingSoleWatchedObject
                // Reads are stored lazily: the first is kept alone in workingSoleWatchedObject,
                // the second moves both into a new WatchSet and clears the sole slot, and later
                // ones go straight into the set. At most one of the two slots is non-null, which
                // the check below enforces.
                if (watchSet == null) {
                    if (soleObject == null) {
                        manager.workingSoleWatchedObject = arg
                    } else {
                        val newSet = WatchSet()
                        newSet.add(soleObject)
                        newSet.add(arg)
                        manager.workingWatchSet = newSet
                        manager.workingSoleWatchedObject = null
                    }
                } else {
                    if (soleObject != null) {
                        RuntimeChecks.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(arg)
                }
                Unit
            }
            12 -> {
                val observer = target as SnapshotObserver
                // Recording runs under the observer's lock; currentMap and its currentScope must
                // already be set or the !! throws.
                synchronized(observer.lock) {
                    val map = observer.currentMap!!
                    val scope = map.currentScope!!
                    val token = map.currentToken
                    var reads = map.currentScopeReads
                    // The per-scope ReadCounts is created on the first read in a scope and
                    // registered in scopeToValues, then reused for later reads in that scope.
                    if (reads == null) {
                        reads = ReadCounts()
                        map.currentScopeReads = reads
                        map.scopeToValues.put(scope, reads)
                    }
                    map.recordRead(arg, token, scope, reads)
                }
                Unit
            }
            13 -> {
                val file = target as File
                val config = arg as SourceConfig
                // Mutates and returns the same config object.
                config.source = FileSources.of(file)
                config
            }
            14 -> {
                val song = target as Song
                val progress = arg as Int
                Timber.a.l("download ${song.id} $progress%")
                Unit
            }
            15 -> {
                val fragment = target as SongInfoDialogFragment
                // The argument is only type-checked; the song shown is the fragment's currentSong.
                arg as Song
                val song = fragment.currentSong
                val lyricsFragment = LyricsDialogFragment()
                val bundle = Bundle()
                bundle.putParcelable("arg_song", song)
                lyricsFragment.arguments = bundle
                lyricsFragment.m(fragment.requireActivity().v(), "lyrics")
                Unit
            }
            16 -> {
                val activity = target as StartActivity
                // Only an IOException shows the generic error dialog and finishes startup; null
                // and other exceptions do nothing.
                if ((arg as Exception?) is IOException) {
                    KFDialogFactory.create(
                        KFDialog.factory,
                        activity.getString(R.string.apps_alert_generic_error_title),
                        activity.getString(R.string.apps_alert_generic_error_message),
                        null, null, null, 124,
                    ).m(activity.v(), "error")
                    activity.finishStartup(true)
                }
                Unit
            }
            17 -> {
                val callback = target as (Any?, Any?) -> Any?
                val converter = Converters.defaultConverter
                val frame = arg as AnimationFrame
                // The frame vector is converted with the default converter before the callback
                // receives it together with the current state value.
                callback.invoke((frame.valueState as ValueState).value, converter.fromVector.invoke(frame.vector))
                Unit
            }
            18 -> {
                val drawable = target as Drawable
                val scope = arg as DrawingScope
                val canvas = scope.drawContext().canvas()
                // Size packs width in the high 32 bits and height in the low 32 bits as float
                // bits; each is truncated to Int, so a width of 100.7 gives a right edge of 100.
                drawable.setBounds(
                    0, 0,
                    Float.fromBits((scope.size() shr 32).toInt()).toInt(),
                    Float.fromBits((scope.size() and 0xffffffffL).toInt()).toInt(),
                )
                drawable.draw(NativeCanvases.of(canvas))
                Unit
            }
            19 -> {
                val state = target as ReceiverState?
                (arg as (Any?) -> Any?).invoke(state)
                Unit
            }
            20 -> {
                val dispatcher = target as ActionDispatcher2
                val node = arg as TraversableNode?
                if (node is MenuDataNode) {
                    dispatcher.invoke(node.menuData)
                    true
                } else {
                    InternalErrors.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    null
                }
            }
            21 -> {
                val bounds = target as OffsetBounds
                var delta = arg as Float
                val offset = bounds.offset
                // The delta is cut so the offset stays within 0 to limit, and the delta actually
                // applied is returned; for example offset 8 and limit 10 turn delta 5 into 2
                // (offset 10) and delta -12 into -8 (offset 0).
                val newOffset = offset.floatValue() + delta
                val limit = bounds.limit
                if (newOffset > limit.floatValue()) {
                    delta = limit.floatValue() - offset.floatValue()
                } else if (newOffset < 0.0f) {
                    delta = -offset.floatValue()
                }
                offset.setFloatValue(offset.floatValue() + delta)
                delta
            }
            22 -> {
                val styles = target as LinkStyles
                var range = arg as AnnotationRange
                val item = range.item
                // Only links without their own styles receive the target styles; styled links and
                // other items pass through unchanged. A UrlLink returns at once, so the
                // ClickableLink check runs only for other items.
                if (item is UrlLink) {
                    if (item.styles == null) {
                        return AnnotationRange.copyWith(range, UrlLink(item.url, styles), 0, 14)
                    }
                }
                if (item is ClickableLink) {
                    if (item.styles == null) {
                        range = AnnotationRange.copyWith(range, ClickableLink(item.tag, styles), 0, 14)
                    }
                }
                range
            }
            23 -> {
                val triad = target as Triad
                val writer = arg as PropertyWriter
                // Each component's value is written under a fixed name, in first, second, third
                // order.
                PropertyWriter.write(writer, "first", triad.first.value(), 12)
                PropertyWriter.write(writer, "second", triad.second.value(), 12)
                PropertyWriter.write(writer, "third", triad.third.value(), 12)
                Unit
            }
            24 -> {
                val reference = target as TypeReference
                // A null argument returns the result of TypeReference.a; any non-null argument
                // returns null.
                if (arg == null) {
                    TypeReference.a(reference)
                } else {
                    io.sentry.j.h()
                    null
                }
            }
            else -> {
                val viewModel = target as WaitingSettingsViewModel
                val volume = arg as Float
                val manager = viewModel.waitingMusicManager
                val flow = manager.volumeFlow
                // Retries, rereading the flow value each time, until j on the flow returns true
                // for that value and the new volume.
                do {
                    val previous = flow.value
                    (previous as Number).toFloat()
                } while (!flow.j(previous, volume))
                // The volume is stored as given under waitingVolume, while the player receives it
                // divided by 100, so 50 is stored as 50 and applied as 0.5.
                manager.preferences.sharedPreferences.edit().putFloat("waitingVolume", volume).apply()
                manager.playerDelegate.resolve(WaitingMusicManager.delegatedProperties[0])
                    .settingsLegacySetWaitingMusicVolume(volume / 100.0f)
                Unit
            }
        }
    }

    /**
     * The extra argument is accepted but not stored.
     */
    constructor(variant: Int, target: Any?, extra: Any?) {
        this.variant = variant
        this.target = target
    }

    constructor(variant: Int, target: Any?) {
        this.variant = variant
        this.target = target
    }
}
