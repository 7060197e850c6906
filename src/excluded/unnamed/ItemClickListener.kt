/*
 * Routes many unrelated callbacks through one class: each instance carries an integer `kind` and
 * an untyped `target`, and every callback casts `target` to the type it needs. Callbacks shared by
 * several interfaces (onSessionState, accept, onPermissionsResult, invoke, handleEvent,
 * onItemClicked) switch on `kind` and use the `else` branch for any unmatched value. An instance
 * must therefore be built with the kind and target that match the callback it will receive, or the
 * cast in the chosen branch throws ClassCastException. The remaining methods ignore `kind` and
 * cast `target` to a single type. The work covers media session connection and state updates,
 * player command forwarding, window inset tracking, a gzip JSON POST transport, focus routing,
 * item clicks on browse and search screens, diagnostic event logging and billing updates.
 */
package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Bundle
import android.os.Looper
import android.os.Parcelable
import android.os.RemoteException
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BrowseFrameLayout
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ObjectAdapter
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.Row
import androidx.leanback.widget.RowPresenter
import androidx.leanback.widget.SearchBar
import app.rive.runtime.kotlin.core.CDNAssetLoader
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.collect.ImmutableList
import com.google.firebase.encoders.EncodingException
import com.syvitro.android_shared.shared_billing.delegate.BillingDelegate
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.playlists.PlaylistManager.PlayListCategoryEnum
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.data.model.search.Suggestion
import com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexAudioActivity
import com.syvitro.kfandroid.list.BaseListItemFragment
import com.syvitro.kfandroid.main.CatalogFragment
import com.syvitro.kfandroid.main.ListItemActivity
import com.syvitro.kfandroid.main.PlaylistListActivity
import com.syvitro.kfandroid.main.QuizMore
import com.syvitro.kfandroid.main.SongMore
import com.syvitro.kfandroid.presentation.model.UIArtist
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UIRestrictedSong
import com.syvitro.kfandroid.presentation.model.UISong
import com.syvitro.kfandroid.presentation.model.UISuggestion
import com.syvitro.kfandroid.search.KFSearchSupportFragment
import com.syvitro.kfandroid.search.SearchFragment
import com.syvitro.kfandroid.ui.KFDialog
import com.syvitro.kfandroid.ui.KarafunGridFragment
import io.ellarix.data.event.EventLevel
import io.ellarix.data.timeline.TimelineCategory
import timber.log.Timber
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * `kind` picks the branch and `target` holds that branch's payload. Neither is checked when the
 * object is built, so a mismatch only shows up as a failed cast when a callback runs.
 */
class ItemClickListener(
    val kind: Int,
    val target: Any?
)
    : ListenerEvent, ResultCallback2, BrowseFrameLayout.OnFocusSearchListener, ViewCommand, RequestErrorListener,
    OnItemViewClickedListener, SearchBar.SearchBarPermissionListener, ActionCallback, StateTask, EventHandler,
    ValueConsumer, PlayerEventListener, ResponseListener,
    InsetsCallback {

    /**
     * The `i` argument is ignored and kind is fixed at 16, so this instance always takes the
     * session-activity branch of onSessionState with the PendingIntent as its target.
     */
    constructor(i: Int, intent: PendingIntent)
            : this(16, intent as Any?)

    /**
     * Kind 15 applies a position snapshot, 16 replaces the session activity, 17 replaces the
     * session extras, and any other kind applies a connection result.
     */
    override fun onSessionState(state: MediaSessionState) {
        when (kind) {
            15 -> {
                val position = target as PositionSnapshot

                // The snapshot is applied only when the session is connected and has no pending
                // updates; otherwise it is dropped without any retry.
                if (state.isConnected() && state.pendingUpdates.isEmpty()) {
                    val current = state.playerInfo.positionInfo
                    // The newer position wins. For example, if the current eventTime is 1200 and
                    // the snapshot's is 1000, the snapshot is stale and ignored. It is also
                    // ignored when PlayerUtils.canReplace rejects it.
                    if (current.eventTime >= position.eventTime || !PlayerUtils.canReplace(position, current)) {
                        return
                    }
                    // withPositionInfo yields a new player info, and assigning it is what makes
                    // the position take effect.
                    state.playerInfo = state.playerInfo.withPositionInfo(position)
                }
            }
            16 -> {
                val intent = target as PendingIntent?
                if (state.isConnected() && state.sessionActivity != intent) {
                    // The write happens only when connected and the intent differs from the stored
                    // one, so delivering the same intent again does nothing.
                    state.sessionActivity = intent
                    val controller = state.controller
                    // Asserts that the call runs on the controller's application looper; calling
                    // from any other thread fails this check.
                    CommonUtils.checkState(Looper.myLooper() == controller.applicationHandler.looper)
                    controller.listener!!
                }
            }
            17 -> {
                val bundle = target as Bundle?
                if (state.isConnected()) {
                    // The old layout and buttons are captured before recomputing so the new values
                    // can be compared against them afterwards.
                    val oldLayout = state.resolvedLayout
                    val oldButtons = state.resolvedButtons
                    state.sessionExtras = bundle
                    // The layout is rebuilt from the new extras first, and the buttons are then
                    // resolved from that layout, so this order must be kept.
                    val layout = MediaSessionState.resolveLayout(
                        state.playerCommands, state.sessionCommands, bundle, state.sourceLayout, state.commandButtons)
                    state.resolvedLayout = layout
                    state.resolvedButtons = MediaSessionState.resolveButtons(
                        state.playerCommands, state.sessionCommands, state.sessionExtras, layout, state.commandButtons)
                    val layoutUnchanged = state.resolvedLayout == oldLayout
                    val buttonsUnchanged = state.resolvedButtons == oldButtons
                    val controller = state.controller
                    CommonUtils.checkState(Looper.myLooper() == controller.applicationHandler.looper)
                    val listener = controller.listener!!
                    // The listener hears about it only when the resolved layout actually changed;
                    // new extras that leave the layout equal produce no callback.
                    if (!layoutUnchanged) {
                        listener.onCustomLayoutChanged()
                    }
                }
            }
            else -> {
                // Applies the connection result: it stores the session's binder, commands and
                // layout, then announces the connection.
                val connection = target as SessionConnection
                val token = state.token
                val controller = state.controller
                // A session binder is already present, so this is a repeated result. The
                // controller is released instead of being overwritten with the new state.
                if (state.sessionBinder != null) {
                    Logs.warn(
                        "MCImplBase",
                        "Cannot be notified about the connection result many times."
                                + " Probably a bug or malicious app."
                    )
                    controller.release()
                    return
                }
                val binder = connection.sessionBinder
                val customButtons = connection.customButtons
                val extras = connection.sessionExtras
                state.sessionBinder = binder
                state.sessionActivity = connection.sessionActivity
                state.sessionCommands = connection.sessionCommands
                // The usable player commands are the intersection of what the session offers and
                // what the controller allows. Both raw sets are also kept on the state.
                val playerCommands = MediaSessionState.intersectCommands(
                    connection.sessionPlayerCommands.also { state.sessionPlayerCommands = it },
                    connection.controllerPlayerCommands.also { state.controllerPlayerCommands = it }
                )
                state.playerCommands = playerCommands
                state.commandButtons = connection.commandButtons.also { state.commandButtons = it }
                state.sourceLayout = connection.sourceLayout.also { state.sourceLayout = it }
                // The layout and buttons are resolved from the connection's extras, in the same
                // layout-then-buttons order as the extras update above.
                val layout = MediaSessionState.resolveLayout(
                    playerCommands, state.sessionCommands, extras, state.sourceLayout, state.commandButtons)
                state.resolvedLayout = layout
                state.resolvedButtons = MediaSessionState.resolveButtons(
                    state.playerCommands, state.sessionCommands, extras, layout, state.commandButtons)
                val builder = com.google.common.collect.b(4)
                for (index in 0 until customButtons.size) {
                    val button = customButtons[index] as LayoutButton
                    val command = button.command
                    if (command != null && command.code == 0) {
                        builder.b(command.action, button)
                    }
                }
                builder.a()
                state.playerInfo = connection.playerInfo
                val platformToken = connection.platformToken
                // The connection's platform token is preferred and the token's own is the
                // fallback. When both are null, no platform MediaController is created.
                val sessionToken: MediaSession.Token? = platformToken ?: token.impl.platformToken()
                if (sessionToken != null) {
                    state.platformController = MediaController(state.context, sessionToken)
                }
                try {
                    // linkToDeath registers the state's death recipient on the session binder. If
                    // that throws RemoteException, the controller is released and notifyConnected
                    // is never reached.
                    connection.sessionBinder.asBinder().linkToDeath(state.deathRecipient, 0)
                } catch (e: RemoteException) {
                    controller.release()
                    return
                }
                // The connected token is recorded only after the binder link succeeded, combining
                // the token's uid and package name with the connection's versions and extras.
                state.connectedToken = SessionTokenInfo(
                    token.impl.uid(), connection.libraryVersion, connection.interfaceVersion,
                    token.impl.packageName(), connection.sessionBinder, connection.tokenExtras, sessionToken)
                state.sessionExtras = extras
                // This is called last, so listeners see the fully populated state.
                controller.notifyConnected()
            }
        }
    }

    override fun accept(o: Any?) {
        when (kind) {
            20 -> {
                val surface = target as Surface?
                val session = o as PlayerSession
                // Both the session thread and the player's application thread are verified before
                // the player is touched.
                session.verifyThread()
                val player = session.player
                player.verifyApplicationThread()
                // Acts only when the player reports command 27 as available; a null surface clears
                // the video surface.
                if (player.isCommandAvailable(27)) {
                    if (surface == null) {
                        player.clearVideoSurface()
                    } else {
                        Warnings.log("Missing implementation to handle COMMAND_SET_VIDEO_SURFACE")
                    }
                }
            }
            else -> {
                val session = o as PlayerSession
                session.verifyThread()
                val player = session.player
                player.verifyApplicationThread()
                if (player.isCommandAvailable(19)) {
                    Warnings.log("Missing implementation to handle COMMAND_SET_PLAYLIST_METADATA")
                }
            }
        }
    }

    override fun onDragHandleTouch(view: View?): Boolean {
        val handle = target as BottomSheetDragHandleView
        // The result comes straight from the drag handle view, and the touched view is not used.
        return handle.d()
    }

    override fun onError(e: VolleyError?) {
        val loader = target as CDNAssetLoader
        // Passes the error, which may be null, together with the target loader to CDNAssetLoader's
        // static helper.
        CDNAssetLoader.a(loader, e)
    }

    override fun onPermissionsResult(o: Any?) {
        when (kind) {
            1 -> {
                val holder = target as ValueHolder
                (holder.value as ValueCallback).invoke(o)
            }
            else -> {
                val activity = target as ComplexAudioActivity
                @Suppress("UNCHECKED_CAST")
                val map = o as Map<String, Boolean>
                // The permission-to-granted map counts as granted only when every value is true.
                // For example, {A=true, B=false} gives false and is logged. An empty map gives
                // true and logs nothing.
                activity.viewModel.setPermissionsGranted(map.values.all { it })
                if (!map.values.all { it }) {
                    Timber.a.n("Not all permissions granted: $map")
                }
            }
        }
    }

    override fun onApplyWindowInsets(
        view: View?,
        insets: WindowInsetsData?
    ): WindowInsetsData {
        val tracker = target as InsetsTracker
        val groups = tracker.groups
        // `insets` must not be null here, because `!!` throws on null.
        val impl = insets!!.impl
        // The visible insets combine the insets for masks 519 and 64 through InsetValues.max. The
        // next value does the same while ignoring visibility.
        val visible = InsetValues.max(
            impl.getInsets(519),
            impl.getInsets(64)
        )
        val ignoringVisibility = InsetValues.max(
            impl.getInsetsIgnoringVisibility(519),
            impl.getInsetsIgnoringVisibility(64)
        )
        // The tracker is updated only when either combined value differs from the stored one, so
        // repeated identical insets leave it untouched.
        if (visible != tracker.insets || ignoringVisibility != tracker.ignoringVisibilityInsets) {
            tracker.insets = visible
            tracker.ignoringVisibilityInsets = ignoringVisibility
            for (i in groups.size - 1 downTo 0) {
                val listeners = (groups[i] as InsetsGroup).listeners
                val last = listeners.size - 1
                if (last >= 0) {
                    throw ThrowHelpers.indexError(last, listeners)
                }
            }
        }
        // The incoming insets are returned as they are, so they are not consumed here.
        return insets
    }

    override fun invoke(o: Any?) {
        when (kind) {
            13 -> {
                val update = target as TrackUpdate
                val listener = o as PlayerListener
                // Kind 13 delivers the track update to the listener passed in as `o`.
                listener.onTrackUpdate(update)
            }
            else -> {
                val session = target as androidx.media3.session.a
                val listener = o as PlayerListener
                // Any other kind reports the playback state read from the session's current
                // PlayerState.
                listener.onPlaybackStateChanged((session.p.a as PlayerState).playbackState)
            }
        }
    }

    override fun handleEvent(dispatcher: EventDispatcher, events: PlayerEvents, code: Int): Any {
        when (kind) {
            19 -> {
                val immutableList = target as ImmutableList<*>
                // Kind 19 hands the immutable list to the dispatcher and returns whatever the
                // dispatcher returns.
                return dispatcher.dispatch(events, immutableList)
            }
            else -> {
                val listener = target as PlayerEventListener
                // The result is the unit value whether or not any work is done.
                val result = UnitValue.INSTANCE
                // Once the dispatcher is released, neither the listener nor the default routing
                // runs.
                if (!dispatcher.isReleased()) {
                    listener.onPlayerEvent(dispatcher.holder, events)
                    EventRouting.routeDefault(
                        dispatcher,
                        events,
                        code,
                        RoutingMode(0)
                    )
                }
                return result
            }
        }
    }

    @Throws(IOException::class)
    fun sendRequest(request: HttpRequest): HttpResponse {
        val backend = target as TransportBackend

        val url: URL = (request.url as URL)
        val tag = "TRuntime." + "CctTransportBackend"
        // Level 4 is Log.INFO, so the URL is logged only when that tag is loggable at info level.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val httpURLConnection = url.openConnection() as HttpURLConnection
        // The connect timeout is 30 seconds and the read timeout is 130 seconds.
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = 130000
        httpURLConnection.doOutput = true
        // Redirects are not followed automatically; 301, 302 and 307 are returned below with their
        // Location so the caller decides what to do.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/")
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.apiKey as String?
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested `use` blocks close the gzip stream before the connection stream, so the
            // gzip trailer is written before the body ends.
            httpURLConnection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { gZIPOutputStream ->
                    val encoder = backend.encoder
                    val body = request.body as BatchedRequest
                    val bufferedWriter =
                        BufferedWriter(OutputStreamWriter(gZIPOutputStream))
                    val config = encoder.config as EncoderConfig
                    val writer =
                        JsonValueWriter(
                            bufferedWriter,
                            config.objectEncoders,
                            config.valueEncoders,
                            config.fallbackEncoder,
                            config.ignoreNullValues
                        )
                    writer.write(body)
                    // finish completes the JSON, and flushing the buffered writer pushes its
                    // pending characters into the gzip stream before that stream closes; without
                    // the flush, the tail of the body would be lost.
                    writer.finish()
                    writer.writer.flush()
                }
            }
        } catch (e: ConnectException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return HttpResponse(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        } catch (e: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return HttpResponse(400, null, 0L)
        }
        // Reading the status is outside the try block, so an IOException here propagates to the
        // caller.
        val responseCode = httpURLConnection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        var headerField: String? = httpURLConnection.getHeaderField("Content-Type")
        TransportLog.debug(headerField, "CctTransportBackend", "Content-Type: %s")
        headerField = httpURLConnection.getHeaderField("Content-Encoding")
        TransportLog.debug(headerField, "CctTransportBackend", "Content-Encoding: %s")
        // Only 301, 302 and 307 are treated as redirects, and they return the Location URL with a
        // zero next-request delay.
        if ((responseCode == 302 || responseCode == 301) || responseCode == 307) {
            val location = httpURLConnection.getHeaderField("Location")
            return HttpResponse(
                responseCode, URL(location), 0
            )
        }
        // Any other non-200 status returns without reading the body, with a zero delay.
        if (responseCode != 200) {
            return HttpResponse(responseCode, null, 0L)
        }
        val inputStream = httpURLConnection.inputStream
        return inputStream.use {
            // The body is decompressed only when the response declares gzip encoding. Either way,
            // only the parsed nextRequestMillis is kept.
            if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream).use { gZIPInputStream ->
                    val parsed = ResponseParser.parse(BufferedReader(InputStreamReader(gZIPInputStream)))
                    HttpResponse(responseCode, null, parsed.nextRequestMillis)
                }
            } else {
                val parsed = ResponseParser.parse(BufferedReader(InputStreamReader(inputStream)))
                HttpResponse(responseCode, null, parsed.nextRequestMillis)
            }
        }
    }

    override fun onPlayerEvent(v: PlayerSession, q: PlayerEvents) {
        val consumer = target as ValueConsumer
        // The session is forwarded to the target consumer, and the events argument is ignored.
        consumer.accept(v)
    }

    fun removeListener() {
        // Removes the listener under the registry lock by building a new list rather than mutating
        // the current one, so the previous list object stays unchanged.
        val listener = target as RegisteredListener
        synchronized(ListenerRegistry.lock) {
            val current = ListenerRegistry.listeners
            val list = ArrayList<RegisteredListener>()
            var removed = false
            for (o in current) {
                // Only the first entry equal to the listener is dropped. For example, [A, B, A]
                // minus A becomes [B, A]. If no entry matches, an equal copy is stored.
                if (!removed && o == listener) {
                    removed = true
                } else {
                    list.add(o)
                }
            }
            ListenerRegistry.listeners = list
        }
    }

    override fun requestAudioPermission() {
        val fragment = target as KFSearchSupportFragment
        // Request code 0 is what identifies this request when the fragment's permission result
        // comes back.
        fragment.requestPermissions(
            arrayOf("android.permission.RECORD_AUDIO"), 0
        )
    }

    // 130 is View.FOCUS_DOWN, 33 is View.FOCUS_UP
    override fun onFocusSearch(view: View?, direction: Int): View? {
        val fragment = target as BaseListItemFragment
        return if (direction == 130 && !fragment.binding.grid.hasFocus()
            && fragment.binding.grid.isShown
        ) {
            fragment.binding.grid
        } else if (direction == 33 && fragment.binding.grid.hasFocus()
            && fragment.binding.header.isShown
        ) {
            fragment.binding.header
        } else {
            // In any other case the focused position is remembered, and returning null leaves the
            // layout to its default focus search.
            val position = fragment.focusedPosition()
            fragment.lastFocused = position
            Timber.a.a("::FOCUS SEARCH -> Previously focused $position")
            null
        }
    }

    fun logEvent(level: EventLevel, message: String, e: Throwable?, tag: String?) {
        val sdk = target as io.ellarix.sdk.core.b
        // Messages tagged CoreScheduler and errors that ErrorChecks classifies as SDK errors are
        // never recorded.
        if (tag == "CoreScheduler") return
        if (e != null && ErrorChecks.isSdkError(e)) return
        // don't record if diagnostic is disabled
        if (!sdk.k("SDK_DIAGNOSTIC")) return
        val recorder = sdk.f
        val threadName = Thread.currentThread().name
        val time = recorder.clock.now()
        val eventId = AppHelpers.newEventId()
        val category = TimelineCategory.SDK
        // The timeline text is cut to 200 characters, while the full message goes into the event
        // data.
        val text = Strings.truncate(200, message)
        // Details exist only when there is an exception or a tag. The stack trace and description
        // are filled only when an exception is present.
        val details: ErrorDetails? = if (e != null || tag != null) {
            ErrorDetails(
                if (e != null) EventRecorder.formatStackTrace(CommonUtils.stackTraceOf(e)) else null,
                if (e != null) ErrorFormat.describe(e) else null,
                tag
            )

        } else null
        val data = LogEventData(message, level, details)
        val event = TimelineEvent(
            time,
            eventId,
            threadName,
            category, text, data,
            1
        )
        sdk.x(event)
    }

    override fun onItemClicked(
        holder: Presenter.ViewHolder?,
        o: Any?,
        viewHolder: RowPresenter.ViewHolder?,
        o1: Any?
    ) {
        val row: Row
        // Kind 5 handles catalog clicks, kind 10 handles grid clicks, and any other kind handles
        // search clicks. Each branch requires `o1` to be a Row.
        when (kind) {
            5 -> {
                val fragment = target as CatalogFragment
                row = o1 as Row
                // Songs and quizzes open through ItemActions. Playlists, playlist categories,
                // QuizMore and SongMore start activities. Any other item type is ignored.
                if (o is UISong || o is UIQuiz) {
                    val context = fragment.requireContext()
                    ItemActions.open(o, context, null)
                } else if (o is Playlist) {
                    val context = fragment.requireContext()
                    fragment.startActivity(
                        AppHelpers.playlistIntent(
                            context,
                            o
                        )
                    )
                } else if (o is PlaylistCategoryItem) {
                    val context = fragment.requireContext()
                    val category: PlayListCategoryEnum = o.category
                    fragment.startActivity(
                        Intent(
                            context,
                            PlaylistListActivity::class.java
                        ).also {
                            // The category is passed under the "playlist_category" key, so
                            // PlaylistListActivity must read that same key.
                            it.putExtra(
                                "playlist_category",
                                category as Parcelable
                            )
                        })
                } else if (o is QuizMore) {
                    val context = fragment.requireContext()
                    val intent = Intent(
                        context,
                        ListItemActivity::class.java
                    )
                    // QuizMore and SongMore both open ListItemActivity and are told apart only by
                    // the extra keys "quiz" and "song_more".
                    intent.putExtra("quiz", o)
                    fragment.startActivity(intent)
                } else if (o is SongMore) {
                    val context = fragment.requireContext()
                    val intent = Intent(
                        context,
                        ListItemActivity::class.java
                    )
                    intent.putExtra("song_more", o)
                    fragment.startActivity(intent)
                }
            }
            10 -> {
                val fragment = target as KarafunGridFragment
                row = o1 as Row
                val context = fragment.requireContext()
                // The grid opens whatever item was clicked; a null item throws because of `!!`.
                ItemActions.open(o!!, context, null)
            }
            else -> {
                val fragment = target as SearchFragment
                row = o1 as Row
                if (o is UISuggestion) {
                    val viewModel = fragment.viewModel
                    // A restricted session shows the restricted dialog and stops, so suggestions
                    // cannot be voted on there.
                    if (viewModel.session.isRestricted()) {
                        val event = ShowDialogEvent(DialogType.RESTRICTED)
                        viewModel.events.send(event)
                        return
                    }
                    // The adapter is null unless the row is a ListRow whose adapter is an
                    // ArrayObjectAdapter; that null is passed on to the vote state update.
                    var listRow: ListRow? = row as? ListRow
                    val adapter1: ObjectAdapter? = listRow?.adapter
                    val adapter: ArrayObjectAdapter? =
                        if (adapter1 is ArrayObjectAdapter) adapter1 else null
                    val suggestion: Suggestion = o.suggestion
                    val id = suggestion.id
                    // An existing vote is withdrawn at once, and the row's vote state is set to
                    // false. A new vote first asks for confirmation in a dialog tagged "vote",
                    // whose callback receives the suggestion id and adapter.
                    if (suggestion.voted) {
                        fragment.viewModel.toggleVote(id, true)
                        SearchFragment.updateVoteState(adapter, id, false)
                    } else {
                        val dialog = DialogBuilder.build(
                            KFDialog.Companion,
                            fragment.getString(R.string.apps_suggestion),
                            fragment.getString(
                                R.string.apps_alert_suggest_song_message,
                                suggestion.title
                            ),
                            fragment.getString(R.string.apps_vote),
                            fragment.getString(R.string.apps_cancel),
                            VoteCallback(fragment, id, adapter, 2),
                            96
                        )
                        dialog.m(fragment.childFragmentManager, "vote")
                    }
                } else if (o is UIRestrictedSong) {
                    // A restricted song posts an event to the lazily obtained event sink instead
                    // of opening the song.
                    val sink = (fragment.eventSinkLazy.value as EventSink)
                    val event = RestrictedSongEvent(RestrictedSongInfo(o.song))
                    sink.post(event)
                } else if (o is UIArtist) {
                    val context = fragment.requireContext()
                    ItemActions.open(o, context, null)
                } else if (o is UISong) {
                    val context = fragment.requireContext()
                    ItemActions.open(o, context, null)
                } else if (o is Playlist) {
                    val context = fragment.requireContext()
                    ItemActions.open(o, context, null)
                } else if (o is UIQuiz) {
                    val context = fragment.requireContext()
                    ItemActions.open(o, context, null)
                } else {
                    // Any item not matched above is added to the queue; a null item throws because
                    // of `!!`.
                    ItemActions.addToQueue(o!!, fragment.queueManagerLazy.value as QueueManager)
                }
            }
        }
    }

    fun onPurchasesUpdated(result: BillingResponse, list: List<*>?) {
        val delegate = target as BillingDelegate
        // The billing result and the purchase list, which may be null, are wrapped together and
        // sent to the delegate's event channel.
        delegate.events.send(PurchasesUpdate(result, list))
    }
}
