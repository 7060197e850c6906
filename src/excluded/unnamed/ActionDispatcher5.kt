/*
 * Routes many unrelated callback interfaces through one class. Each instance holds a kind selector
 * and two untyped references, and every entry point casts delegate and act to the types its branch
 * expects before doing the work. The branches cover controller command updates, track override
 * remapping, loading stored events with their metadata, legacy session commands, binder calls to a
 * remote session, executor-backed completers, event deletion and TV focus search. The object holds
 * no mutable state of its own; everything it changes lives in delegate, act or the call arguments.
 * A kind that does not match the entry point used makes the casts fail with ClassCastException, so
 * callers must pair each kind with the method that handles it.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.view.Surface
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.leanback.widget.BrowseFrameLayout
import androidx.media3.session.legacy.MediaDescriptionCompat
import androidx.work.DirectExecutor
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap
import com.syvitro.kfandroid.subscription.SubscriptionFragment
import io.sentry.android.core.ActivityLifecycleIntegration
import io.sentry.android.navigation.SentryNavigationListener
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref

/** Shared callback object; [kind] selects which behaviour each entry point runs. */
class ActionDispatcher5(val kind: Int, val delegate: Any?, val act: Any?) :
    ControllerTask, ObjectConsumer, StoreFunction, LegacySessionTask, PollCondition, RemoteSessionTask,
    SessionTask, CompleterResolver, ListenerEvent, BrowseFrameLayout.OnFocusSearchListener, CriticalSection,
    io.sentry.o3, io.sentry.q3 {

    /**
     * Fixes kind 2, which run(SessionBinder, Int) uses to send the command to the remote session.
     */
    constructor(controller: ControllerImpl, command: CustomCommand) : this(2, controller, command) {
        Bundle.EMPTY
    }

    /**
     * Fixes kind 11 and stores the stub and the extras; run(ConnectedController) reads the extras
     * back from act.
     */
    constructor(stub: LegacySessionStub, command: CustomCommand, extras: Bundle?) : this(11, stub, extras)

    /**
     * Kind 9 forwards a player snapshot. Every other kind treats delegate as the session's
     * available commands and act as its player commands, and merges both into controller state.
     */
    override fun runWith(controller: ControllerImpl) {
        when (kind) {
            9 -> {
                controller.onPlayerSnapshotChanged(delegate as PlayerSnapshot, act as SnapshotExclusions)
                return
            }

            else -> {
                val sessionCommands = delegate as AvailableSessionCommands
                val playerCommands = act as CommandSet
                val owner = controller.sessionController
                // Updates that arrive while the controller is not connected are dropped without
                // touching any state.
                if (controller.isConnected()) {
                    val sameCommands = Objects.equals(controller.commandsFromSession, playerCommands)
                    val sameSessionCommands = Objects.equals(controller.sessionCommands, sessionCommands)
                    // When both command sets equal the stored ones, nothing is written and no
                    // listener runs.
                    if (!sameCommands || !sameSessionCommands) {
                        controller.sessionCommands = sessionCommands
                        val intersectionChanged: Boolean
                        if (!sameCommands) {
                            controller.commandsFromSession = playerCommands
                            val previous = controller.intersectedCommands
                            // The effective command set is the intersection of what the session
                            // allows and what the player reports. intersectionChanged is true only
                            // when the recomputed set differs from the stored one, so a new player
                            // set that yields the same intersection fires no command event.
                            val intersected = ControllerImpl.intersect(playerCommands, controller.commandsFromPlayer)
                            controller.intersectedCommands = intersected
                            intersectionChanged = !intersected.equals(previous)
                        } else {
                            intersectionChanged = false
                        }
                        // Buttons only need resolving again when the commands they depend on changed
                        val layoutChanged: Boolean
                        val preferencesChanged: Boolean
                        if (sameSessionCommands && !intersectionChanged) {
                            layoutChanged = false
                            preferencesChanged = false
                        } else {
                            val previousLayout = controller.resolvedLayout
                            val previousPreferences = controller.resolvedPreferences
                            val customLayout = controller.customLayout
                            val buttonPreferences = controller.buttonPreferences
                            // The layout is resolved first because resolvePreferences takes the
                            // new layout as input, so this order must stay. Both are resolved from
                            // the freshly stored intersection and session commands.
                            val layout = ControllerImpl.resolveLayout(
                                controller.intersectedCommands,
                                sessionCommands,
                                controller.sessionExtras,
                                customLayout,
                                buttonPreferences
                            )
                            controller.resolvedLayout = layout
                            val currentPreferences = controller.buttonPreferences
                            val extras = controller.sessionExtras
                            controller.resolvedPreferences = ControllerImpl.resolvePreferences(
                                controller.intersectedCommands,
                                sessionCommands,
                                extras,
                                layout,
                                currentPreferences
                            )
                            // The change flags compare against values captured before resolution,
                            // so a layout that resolves to an equal value notifies nobody.
                            layoutChanged = !controller.resolvedLayout.equals(previousLayout)
                            preferencesChanged = !controller.resolvedPreferences.equals(previousPreferences)
                        }
                        // Notifications go out in a fixed order: the queued intersection event is
                        // flushed at once, then the available-commands callback runs, then the
                        // layout callback. Example: if only the session commands change and the
                        // intersection stays the same, the layouts are re-resolved, event 13 is
                        // not queued, and onAvailableCommandsChanged runs.
                        if (intersectionChanged) {
                            val listeners = controller.listeners
                            listeners.queueEvent(13, ControllerEventDispatch(controller, 9))
                            listeners.flushEvents()
                        }
                        if (!sameSessionCommands) {
                            // The owner's listener callbacks may only run on the application
                            // handler's looper thread.
                            StateChecks.checkState(Looper.myLooper() == owner.applicationHandler.looper)
                            owner.listener.onAvailableCommandsChanged()
                        }
                        if (preferencesChanged) {
                            StateChecks.checkState(Looper.myLooper() == owner.applicationHandler.looper)
                        }
                        if (layoutChanged) {
                            StateChecks.checkState(Looper.myLooper() == owner.applicationHandler.looper)
                            owner.listener.onCustomLayoutChanged()
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * delegate is always the player host. Kind 13 applies track selection settings to the player,
     * and any other kind reports controller activity to the session.
     */
    override fun accept(value: Any?) {
        val host = delegate as PlayerHost
        when (kind) {
            13 -> {
                var settings = act as TrackSelectionSettings
                val player = value as SessionPlayer
                val overrides: ImmutableMap<*, *> = settings.overrides
                // With no overrides the settings reach the player unchanged. Otherwise a copy is
                // rebuilt with every override re-keyed.
                if (!overrides.isEmpty()) {
                    // Re-point overrides at the track groups currently known under the same id
                    val builder = settings.buildUpon()
                    builder.overrides.clear()
                    val iterator = overrides.f_3().h_3()
                    while (iterator.hasNext()) {
                        val trackOverride = iterator.next() as TrackOverride
                        val group = trackOverride.trackGroup
                        val current = host.trackGroupIndex.byId().get(group.id) as TrackGroupInfo?
                        if (current != null && group.length == current.length) {
                            val remapped = TrackOverride(current, trackOverride.trackIndices)
                            builder.overrides.put(remapped.trackGroup, remapped)
                            continue
                        }
                        builder.overrides.put(group, trackOverride)
                    }
                    settings = TrackSelectionSettings(builder)
                }
                player.setTrackSelectionSettings(settings)
                return
            }

            else -> {
                val controller = act as ConnectedController
                val player = value as SessionPlayer
                // When the session reference returns null or the session is released, the activity
                // report is dropped.
                val sessionImpl = host.sessionRef.get() as SessionImpl?
                if (sessionImpl != null && !sessionImpl.isReleased()) {
                    sessionImpl.handleControllerActivity(controller, false)
                }
                return
            }
        }
    }

    /** Loads events, tops them up with other priorities, then attaches their stored metadata. */
    override fun apply(input: Any?): Any? {
        val store = delegate as LocalEventDatabase
        val target = act as TransportTarget
        val database = input as SQLiteDatabase
        val config = store.config
        // The target's own priority gets the first share of the batch, up to the whole
        // loadBatchSize.
        val events = store.loadEvents(database, target, config.loadBatchSize)
        // The other priorities only fill the space left, in enum order, and the loop stops once
        // the batch is full. Example: with loadBatchSize 200 and 150 events found for the target's
        // priority, the next priority is queried with a limit of 50. If that returns 50, the
        // remaining priorities are skipped.
        for (priority in Priority.values()) {
            if (priority != target.priority) {
                val remaining = config.loadBatchSize - events.size
                if (remaining <= 0) {
                    break
                }
                val builder = TransportTarget.builder()
                builder.setBackendName(target.backendName)
                if (priority == null) {
                    io.sentry.j.k("Null priority")
                    return null
                }
                builder.priority = priority
                builder.extras = target.extras
                events.addAll(store.loadEvents(database, builder.build(), remaining))
            }
        }
        val metadataByEvent = HashMap<Long, MutableSet<MetadataPair>>()
        // Builds a comma-separated id list, so ids 4, 7 and 9 give the selection event_id IN
        // (4,7,9).
        val sb = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            sb.append((events[i] as StoredEvent).id)
            if (i < events.size - 1) {
                sb.append(',')
            }
        }
        val selection = sb.append(')')
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(),
            null, null, null, null
        )
        // The cursor is closed in finally, so it is released even when reading a row throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Metadata rows are grouped per event id, since one event can have many name and
                // value pairs.
                var entries = metadataByEvent[eventId]
                if (entries == null) {
                    entries = HashSet()
                    metadataByEvent[eventId] = entries
                }
                entries.add(MetadataPair(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // Replaces each event in place through the list iterator, which keeps the order. Events
        // with no metadata rows stay as loaded.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as StoredEvent
            val id = event.id
            if (!metadataByEvent.containsKey(id)) {
                continue
            }
            val builder = event.record.toBuilder()
            for (pair in metadataByEvent[id]!!) {
                builder.addMetadata(pair.name, pair.value)
            }
            val eventTarget = event.target
            val record = builder.build()
            iterator.set(StoredEvent(id, eventTarget, record))
        }
        // The returned list is the one loadEvents produced, extended with the other priorities and
        // now carrying metadata.
        return events
    }

    /**
     * Kind 11 forwards a custom command to the session for this controller. Any other kind removes
     * the queue item that matches mediaId.
     */
    override fun run(controller: ConnectedController) {
        val stub = delegate as LegacySessionStub
        when (kind) {
            11 -> {
                val extras = act as Bundle?
                val sessionImpl = stub.sessionImpl
                if (extras == null) {
                    Bundle.EMPTY
                }
                sessionImpl.notifyCustomCommand(controller)
                return
            }

            else -> {
                val mediaId = (act as MediaDescriptionCompat).a
                // A null or empty id only logs a warning, and nothing is removed.
                if (TextUtils.isEmpty(mediaId)) {
                    LogUtil.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null")
                } else {
                    val player = stub.sessionImpl.player
                    // Without command 17 available, the id cannot be looked up, and only the
                    // warning below is logged.
                    if (player.isCommandAvailable(17)) {
                        val timeline = player.currentTimeline()
                        val window = TimelineWindow()
                        // Scans the windows in order and removes only the first one whose media id
                        // matches. Later duplicates stay, and no match removes nothing.
                        for (i in 0 until timeline.windowCount()) {
                            if (TextUtils.equals(timeline.getWindow(i, window).mediaItem.mediaId, mediaId)) {
                                player.removeMediaItem(i)
                                return
                            }
                        }
                        return
                    }
                    LogUtil.warn(
                        "MediaSessionLegacyStub",
                        "Can't remove item by ID without COMMAND_GET_TIMELINE being available"
                    )
                }
                return
            }
        }
    }

    /**
     * Once the tracker is finished, this returns true without touching the tracker or the span.
     * Otherwise it refreshes the tracker, aligns span.start to the tracker origin and writes it
     * back. It then marks the tracker finished when it no longer covers its target at the aligned
     * start plus the span length, and returns that new flag, so each unfinished call moves
     * span.start.
     */
    override fun check(): Boolean {
        val tracker = delegate as ProgressTracker
        val span = act as TimeSpan
        val finished = tracker.finished
        if (!finished) {
            tracker.update()
            val start = TimeSpan.align(tracker.origin, span.start)
            span.start = start
            tracker.finished = !tracker.covers(tracker.target, start + span.length)
            return tracker.finished
        }
        return finished
    }

    /**
     * Each kind makes exactly one call on the remote session, passing the controller's stub and
     * seq. A RemoteException from the binder propagates to the caller.
     */
    @Throws(RemoteException::class)
    override fun run(session: SessionBinder, seq: Int) {
        val controller = delegate as ControllerImpl
        when (kind) {
            1 -> {
                val settings = act as TrackSelectionSettings
                session.setTrackSelectionSettings(controller.stub, seq, settings.toBundle())
                return
            }

            2 -> {
                val command = act as CustomCommand
                // Kind 2 always sends empty extras, whatever the command carries.
                val extras = Bundle.EMPTY
                session.sendCustomCommand(controller.stub, seq, command.toBundle(), extras)
                return
            }

            3 -> {
                val speed = act as SpeedSettings
                val stub = controller.stub
                val bundle = Bundle()
                // Speed and pitch travel as two floats under the SpeedSettings field keys.
                bundle.putFloat(SpeedSettings.FIELD_SPEED, speed.speed)
                bundle.putFloat(SpeedSettings.FIELD_PITCH, speed.pitch)
                session.setPlaybackSpeed(stub, seq, bundle)
                return
            }

            5 -> {
                val items = act as List<*>
                val stub = controller.stub
                ImmutableList.d
                ArgumentChecks.checkNonNegative(4, "initialCapacity")
                // Bundles are collected in an array that starts with four slots. It is copied to a
                // larger array only when expandedCapacity returns more than the current length, so
                // the first size slots hold the bundles in input order. Example: with five items,
                // the fifth is the first whose requested size exceeds the four starting slots.
                var elements = arrayOfNulls<Any>(4)
                var index = 0
                var size = 0
                while (index < items.size) {
                    val bundle = (items[index] as MediaEntry).toBundle(true)
                    val length = elements.size
                    val newSize = size + 1
                    val capacity = CapacityMath.expandedCapacity(length, newSize)
                    if (capacity > elements.size) {
                        elements = Arrays.copyOf(elements, capacity)
                    }
                    elements[size] = bundle
                    index++
                    size = newSize
                }
                val bundles: ImmutableList<*> = ImmutableList.i(size, elements)
                session.setMediaItems(stub, seq, BundleList(bundles), true)
                return
            }

            6 -> {
                val entry = act as MediaEntry
                session.setMediaItem(controller.stub, seq, entry.toBundle(true), true)
                return
            }

            else -> {
                // Any kind not listed above carries a Surface in act and sends it as the video
                // surface.
                val surface = act as Surface
                session.setVideoSurface(controller.stub, seq, surface)
                return
            }
        }
    }

    /**
     * Each kind compares the given transaction with a value held by delegate and calls the scope
     * only on a match. Kinds 24 and 28 compare by reference and the remaining kind uses equals, so
     * a null transaction matches only when the held value is null too.
     */
    override fun e(transaction: io.sentry.i1?) {
        when (kind) {
            24 -> {
                val expected = delegate as io.sentry.z5
                val scope = act as io.sentry.x0
                if (transaction === expected) {
                    scope.r()
                }
                return
            }

            28 -> {
                val tracker = delegate as io.sentry.android.core.internal.gestures.e
                val scope = act as io.sentry.x0
                if (transaction === tracker.e) {
                    scope.r()
                }
                return
            }

            else -> {
                val listener = delegate as SentryNavigationListener
                val scope = act as io.sentry.x0
                if (transaction == listener.f) {
                    scope.r()
                }
                return
            }
        }
    }

    /**
     * Both kinds follow one pattern. A fresh AtomicBoolean is shared by a listener, added when
     * completer.c is non-null, and by the task run on executor, so both see the same flag. The
     * listener runs on DirectExecutor, that is, on whichever thread triggers it. Kind 0 returns a
     * label string and any other kind returns Done.VALUE.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.b): Any? {
        val executor = delegate as Executor
        when (kind) {
            0 -> {
                val details = act as ForegroundDetails
                val cancelled = AtomicBoolean(false)
                val onCancel = CancellationFlag(cancelled, 0)
                val direct = DirectExecutor.INSTANCE
                val future = completer.c
                if (future != null) {
                    future.addListener(onCancel, direct)
                }
                executor.execute(CompleterTask(cancelled, completer, details, 8))
                return "setForegroundAsync"
            }

            else -> {
                val payload = act as WorkPayload
                val cancelled = AtomicBoolean(false)
                val onCancel = CancellationFlag(cancelled, 1)
                val direct = DirectExecutor.INSTANCE
                val future = completer.c
                if (future != null) {
                    future.addListener(onCancel, direct)
                }
                executor.execute(CompleterTask(cancelled, completer, payload, 16))
                return Done.VALUE
            }
        }
    }

    /**
     * Both kinds hand scope a callback built from delegate, this scope and the transaction in act.
     * Only the callback type differs.
     */
    override fun g(scope: io.sentry.x0) {
        when (kind) {
            25 -> {
                val integration = delegate as ActivityLifecycleIntegration
                val transaction = act as io.sentry.i1
                scope.I(io.sentry.android.core.g(integration, scope, transaction))
                return
            }

            else -> {
                val tracker = delegate as io.sentry.android.core.internal.gestures.e
                val transaction = act as io.sentry.i1
                scope.I(TaskCallback(tracker, scope, transaction, 15))
                return
            }
        }
    }

    /**
     * Wraps another SessionTask. A released session gets an immediately completed result with code
     * -100, and the inner task never runs. Otherwise the inner task's pending result is chained
     * through TaskCallback with the handler from act. The two kinds differ only in the handler
     * type and the tag passed to TaskCallback.
     */
    override fun run(sessionImpl: SessionImpl, controller: ConnectedController, seq: Int): Any? {
        val task = delegate as SessionTask
        when (kind) {
            15 -> {
                val handler = act as SessionResultHandler
                val result: Any?
                if (sessionImpl.isReleased()) {
                    val code = SessionResultCode(-100)
                    result = ImmediateFuture(code)
                } else {
                    result = FutureChains.transformAsync(
                        task.run(sessionImpl, controller, seq) as PendingResult,
                        TaskCallback(sessionImpl, controller, handler, 6)
                    )
                }
                return result
            }

            else -> {
                val handler = act as MediaItemsHandler
                val result: Any?
                if (sessionImpl.isReleased()) {
                    val code = SessionResultCode(-100)
                    result = ImmediateFuture(code)
                } else {
                    result = FutureChains.transformAsync(
                        task.run(sessionImpl, controller, seq) as PendingResult,
                        TaskCallback(sessionImpl, controller, handler, 7)
                    )
                }
                return result
            }
        }
    }

    /**
     * Kind 4 passes the entry fixed at construction. Any other kind reads the current entry from
     * the snapshot in builder.payload at the moment each listener is invoked.
     */
    override fun invoke(listener: Any?) {
        when (kind) {
            4 -> {
                val entry = delegate as MediaEntry
                val reason = act as Int?
                (listener as PlayerListener).onMediaEntryChanged(entry, reason)
                return
            }

            else -> {
                val builder = delegate as RecordBuilder
                val reason = act as Int?
                (listener as PlayerListener).onMediaEntryChanged(
                    (builder.payload as PlayerSnapshot).currentEntry(),
                    reason
                )
                return
            }
        }
    }

    /**
     * Kind 21 deletes the given event ids from the worker's event store in a single statement. Any
     * other kind records one dropped-events entry per map pair.
     */
    override fun execute(): Any? {
        val worker = delegate as UploadWorker
        when (kind) {
            21 -> {
                val ids = act as Iterable<*>
                val store = worker.eventStore as LocalEventDatabase
                // An empty id collection skips the database entirely, so no statement with an
                // empty list is compiled.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + LocalEventDatabase.toIdList(ids)
                    store.writableDatabase().compileStatement(sql).execute()
                }
                return null
            }

            else -> {
                // Each key is passed as the last argument and its value as the count, so a pair
                // mapping some key to 3 records 3 for that key.
                for (entry in (act as HashMap<*, *>).entries) {
                    (worker.healthStore as LocalEventDatabase).recordDroppedEvents(
                        entry.value as Int,
                        LogEventDropped.Reason.INVALID_PAYLOD,
                        entry.key as String
                    )
                }
                return null
            }
        }
    }

    /**
     * Saves the focused view into the shared ref first, so the caller sees it whatever is
     * returned. Left and right move into the offers container when it is displayed, and otherwise
     * to startView or endView. Down goes to the continue button only when that button is
     * displayed. Every other case returns null, which leaves the search to the layout's default
     * behaviour.
     */
    override fun onFocusSearch(focused: View?, direction: Int): View? {
        val focusedRef = delegate as Ref.ObjectRef<View?>
        val fragment = act as SubscriptionFragment
        SubscriptionFragment.Companion
        focusedRef.element = focused
        var container: BrowseFrameLayout? = null
        // 17 = left, 66 = right, 130 = down
        if (direction != 17) {
            if (direction != 66) {
                if (direction == 130) {
                    val button: AppCompatButton = fragment.binding.continueButton
                    if (ViewChecks.isDisplayed(button)) {
                        return button
                    }
                }
                return null
            }
            val offers = fragment.binding.offersContainer
            if (ViewChecks.isDisplayed(offers)) {
                container = offers
            }
            if (container == null) {
                return fragment.binding.endView
            }
            return container
        }
        val offers = fragment.binding.offersContainer
        if (ViewChecks.isDisplayed(offers)) {
            container = offers
        }
        if (container == null) {
            return fragment.binding.startView
        }
        return container
    }
}
