/*
 * RemoteManager ties the app's session, settings, network state and event bus to a remote-control
 * connection run by a KcsManager. The constructor reads stored permissions and preferences from
 * settings, wires the manager's listeners and seeds its shared RemoteStateData. init() must then
 * be called: it starts collectors that start or stop the remote as the session comes and goes,
 * reconnect when the network returns, and show or hide the engine's QR code as the display
 * changes. The permission methods change that shared state, tell its handler, then push the state
 * through the updater. Preference events from the bus refresh the QR code or the askUserName
 * preference.
 */
package com.syvitro.kfandroid.core.remote

import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.remote.ContentPermission
import com.syvitro.kfandroid.data.model.remote.Permission
import com.syvitro.kfandroid.data.model.remote.Preference
import com.syvitro.kfandroid.data.model.setting.SongTapAction
import com.syvitro.kfandroid.engine.EngineManagerImpl
import com.syvitro.kfandroid.engine.runtime.EngineRuntime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import kotlin.coroutines.CoroutineContext
import unnamed.AppSettings
import unnamed.EventEmitter
import org.greenrobot.eventbus.EventBus
import unnamed.Initializable
import unnamed.LogSetup
import unnamed.LogUtils
import unnamed.ManagedComponent
import unnamed.PreferenceChangeEvent
import unnamed.PreferencesUpdate
import unnamed.RemoteConnection
import unnamed.RemoteDisplay
import unnamed.RemoteHandlerAction
import unnamed.KcsConnectionHandler
import unnamed.KcsManager
import unnamed.PendingListItem
import com.syvitro.kfandroid.engine.EngineManager
import unnamed.UserIdHolder
import unnamed.RemoteState
import unnamed.RemoteStateData
import unnamed.RemoteStateUpdater
import unnamed.RemoteUser
import unnamed.RequestDeferred
import org.greenrobot.eventbus.Subscribe
import com.syvitro.kcs.`Main$Message`
import com.syvitro.kcs.remote.`RequestOuterClass$Request`
import com.syvitro.kfandroid.remote.kcs.handler.remote.SetUserAdminLambda
import com.syvitro.kfandroid.settings.ui.remote.RemoteConnectedUserUpdate

class RemoteManager(
    private val session: SessionManager,
    private val userIdHolder: UserIdHolder,
    private val remoteController: RemoteConnection,
    val settingsStore: AppSettings,
    val engine: EngineManager,
    val network: NetworkStateMonitor,
    private val eventRegistry: EventBus,
    private val eventEmitter: EventEmitter,
    private val remoteHandlers: RemoteState,
    private val scope: CoroutineContext
) : Initializable, ManagedComponent {

    private val cache = LinkedHashMap<Any, Any>()

    /**
     * stopRemote sets this to null; the collector started in init passes each value to
     * updateQrCode, so null always hides the QR code.
     */
    private val remoteDisplayState: MutableStateFlow<RemoteDisplay?> =
        MutableStateFlow(null)
    val remoteDisplay: StateFlow<RemoteDisplay?> = remoteDisplayState

    private val pendingItemsState = MutableStateFlow<List<PendingListItem>>(emptyList())
    val pendingItems: StateFlow<List<PendingListItem>> = pendingItemsState

    /**
     * Reset to null at the start of every startRemote call.
     */
    private val statusState = MutableStateFlow<String?>(null)
    val status: StateFlow<String?> = statusState

    /**
     * Loaded from settings once, at construction; the permission methods below change the handler
     * state, not this flow.
     */
    val permissionsState = MutableStateFlow<Set<Permission>>(emptySet())
    val permissions: StateFlow<Set<Permission>> = permissionsState
    val preferencesState = MutableStateFlow<Set<ContentPermission>>(emptySet())
    val preferences: StateFlow<Set<ContentPermission>> = preferencesState

    /** The users connected to the remote session by id, and the list of them that is published. */
    val users = LinkedHashMap<String, RemoteUser>()
    val usersState = MutableStateFlow<List<RemoteUser>>(emptyList())

    private var forceStarted: Boolean = false
    /**
     * Kept so that launchReconnectionJob starts a new reconnect only when no earlier one is still
     * active.
     */
    var reconnectionJob: Job? = null
    private var pendingRequest: RequestDeferred? = null
    private var remoteJob: Job? = null
    private var forceStartRequested: Boolean? = null
    /**
     * Cancelled at the start of both startRemote and stopRemote, and never reset to null here, so
     * after the first start stopRemote always asks the controller to stop.
     */
    private var startRemoteJob: Job? = null

    init {
        permissionsState.value = loadPermissions()
        preferencesState.value = loadContentPermissions()

        // Throws ClassCastException if the injected RemoteState is not a KcsManager; every method
        // below relies on the same cast.
        val handler = remoteHandlers as KcsManager
        handler.listener = RemoteStatusHandler(this)
        handler.socketHandler.handler = KcsConnectionHandler(handler)
        handler.messageDispatcher.handler = RemoteHandlerAction(7, handler)
        handler.activityEvents.init()
        handler.playerEvents.init()
        handler.quizEvents.init()
        handler.singEvents.start()

        // The listener was assigned just above; if it still reads as null, construction fails with
        // an exception.
        val listener = handler.listener ?: throw Exception("Listener is null")
        val permissions = listener.manager.loadPermissions()
        val contentListener = handler.listener ?: throw Exception("Listener is null")
        val preferences = contentListener.manager.loadContentPermissions()

        val tapListener = handler.listener ?: throw Exception("Listener is null")
        val songTapAction = tapListener.manager.settingsStore.songTapAction.get()
        // With SongTapAction.ASK_OPTIONS this is {askUserName}; with any other action it is empty.
        val ask = if (songTapAction == SongTapAction.ASK_OPTIONS) setOf(Preference.askUserName) else emptySet()

        // Seed the handler state with the stored permissions and preferences
        val state = handler.state as RemoteStateData
        // Content permissions are replaced with a new enum set, while permissions and preferences
        // are cleared and refilled in place, so the state keeps the same set objects.
        state.contentPermissions = RemoteStateData.toEnumSet(preferences)
        state.permissions.clear()
        state.permissions.addAll(permissions)
        state.preferences.clear()
        state.preferences.addAll(ask)
        // A separate KcsConnectionHandler instance from the one given to the socket handler above.
        state.handler = KcsConnectionHandler(handler)
    }

    /**
     * Each collector runs in its own coroutine on the injected context and is not cancelled here.
     * The object is registered on the bus so onPreferencesChange receives events; EventBus throws
     * if the same object is registered twice, so this runs once.
     */
    override fun init() {
        CoroutineScope(scope).launch {
            remoteDisplay.collect { updateQrCode(it) }
        }
        CoroutineScope(scope).launch {
            // Only true starts a reconnect; false and null are ignored.
            network.connected.collect { connected ->
                if (connected == true) launchReconnectionJob()
            }
        }
        CoroutineScope(scope).launch {
            // A non-null session starts the remote and a null one stops it, so every session
            // change restarts or stops the connection.
            session.sessionFlow.collect { if (it != null) startRemote() else stopRemote() }
        }
        eventRegistry.register(this)
    }

    /**
     * Grants every ContentPermission entry. The union ignores duplicates, so repeated calls leave
     * the set unchanged but still notify. The order matters: change the state, tell the handler,
     * then push the state.
     */
    fun addContentPermissions() {
        val permissions = ContentPermission.entries.toSet()
        val handler = remoteHandlers as KcsManager
        val updater = handler.updater as RemoteStateUpdater
        val state = updater.state as RemoteStateData
        state.contentPermissions = RemoteStateData.toEnumSet(state.contentPermissions + permissions)
        // Both placeholders print the same set.
        Timber.d("addContentPermissions ${state.contentPermissions} / ${state.contentPermissions}")
        state.handler?.onContentPermissionsUpdated(state.contentPermissions)
        val updated = updater.state as RemoteStateData
        updater.update(updated.permissions, updated.contentPermissions)
    }

    /**
     * Adds this fixed set of six permissions to the live set in place; permissions already granted
     * stay.
     */
    fun addPermissions() {
        val permissions = setOf(
            Permission.manageQueue,
            Permission.viewQueue,
            Permission.addToQueue,
            Permission.managePlayer,
            Permission.manageKaraoke,
            Permission.uploadPicture
        )

        val handler = remoteHandlers as KcsManager
        val updater = handler.updater as RemoteStateUpdater
        val state = updater.state as RemoteStateData
        val permissionsArray = state.permissions
        permissionsArray.addAll(permissions)
        Timber.d("addPermissions $permissionsArray / $permissionsArray")
        // The handler receives the live mutable set, not a copy.
        state.handler?.onPermissionsUpdated(permissionsArray)
        val updated = updater.state as RemoteStateData
        updater.update(updated.permissions, updated.contentPermissions)
    }

    /** Grants [permission] to the remotes; the settings and the KCS room are told, as addPermissions() does. */
    fun addPermissions(permission: Permission) {
        val updater = (remoteHandlers as KcsManager).updater
        val state = updater.state
        state.permissions.add(permission)
        state.handler?.onPermissionsUpdated(state.permissions)
        updater.update(state.permissions, state.contentPermissions)
    }

    /** Takes [permissions] from the remotes; the settings and the KCS room are told. */
    fun removePermissions(vararg permissions: Permission) {
        val updater = (remoteHandlers as KcsManager).updater
        val state = updater.state
        state.permissions.removeAll(permissions.toSet())
        state.handler?.onPermissionsUpdated(state.permissions)
        updater.update(state.permissions, state.contentPermissions)
    }

    /** Lets the remotes pick [permission]'s contents; the settings and the remote state are told, as addContentPermissions() does. */
    fun addContentPermissions(permission: ContentPermission) {
        val updater = (remoteHandlers as KcsManager).updater
        val state = updater.state
        // A new enum set is built from the union, and the state's field is reassigned to it.
        state.contentPermissions = RemoteStateData.toEnumSet(state.contentPermissions + permission)
        state.handler?.onContentPermissionsUpdated(state.contentPermissions)
        updater.update(state.permissions, state.contentPermissions)
    }

    /** Stops the remotes from picking [permission]'s contents. */
    fun removeContentPermissions(permission: ContentPermission) {
        val updater = (remoteHandlers as KcsManager).updater
        val state = updater.state
        // Removing a permission that is absent gives an equal set; the handler and updater are
        // still told.
        state.contentPermissions = RemoteStateData.toEnumSet(state.contentPermissions - permission)
        state.handler?.onContentPermissionsUpdated(state.contentPermissions)
        updater.update(state.permissions, state.contentPermissions)
    }

    /** Asks the KCS room to make the update's user an admin or not (SetRole); the room tells the users of the change. */
    fun update(update: RemoteConnectedUserUpdate) {
        // The lambda is applied to a fresh Request builder, the result is cast back to Request,
        // and it is sent wrapped as the remote field of a Message request.
        val request = SetUserAdminLambda(update.user.user, update.enabled)(`RequestOuterClass$Request`.newBuilder()).build() as `RequestOuterClass$Request`
        (remoteHandlers as KcsManager).socketHandler.sendRequest(`Main$Message`.Request.newBuilder().setRemote(request))
    }

    /**
     * The flag is only set here. startRemote still checks the remote setting and the session, so a
     * forced start does nothing while either check fails.
     */
    fun forceStartRemote() {
        forceStartRequested = true
        CoroutineScope(scope).launch {
            startRemote()
        }
    }

    /**
     * valueOf throws IllegalArgumentException for any stored name that is not an entry; duplicate
     * names collapse into one.
     */
    fun loadContentPermissions(): Set<ContentPermission> =
        settingsStore.remoteContentPermissions.get().map { ContentPermission.valueOf(it) }.toSet()

    fun loadPermissions(): Set<Permission> =
        settingsStore.remotePermissions.get().map { Permission.valueOf(it) }.toSet()

    /**
     * Runs on Dispatchers.IO rather than the injected context. If an earlier job is still active,
     * the call is dropped.
     */
    fun launchReconnectionJob() {
        if (reconnectionJob?.isActive != true)
            reconnectionJob = CoroutineScope(Dispatchers.IO).launch {
                remoteController.reconnect()
            }
    }

    /**
     * Cancelling the previous job first keeps two starts from running at once when the session is
     * emitted again.
     */
    fun startRemote() {
        startRemoteJob?.cancel()

        statusState.update {
            null
        }

        // Example: with the remote disabled in settings, no job is launched and the status stays
        // null.
        if (settingsStore.isRemoteEnabled && session.getSession() != null) {
            startRemoteJob = CoroutineScope(scope).launch {
                remoteController.start()
            }
        }
    }

    fun stopRemote() {
        startRemoteJob?.cancel()
        // The controller is only told to stop when the remote was started; the display is
        // cleared either way, which hides the QR code through the collector started in init.
        if (startRemoteJob != null) {
            // The stop is launched and not awaited; the display is cleared straight away.
            CoroutineScope(scope).launch {
                remoteController.stop()
            }
        }
        remoteDisplayState.value = null
    }

    /**
     * The code is shown only when the showRemote setting is on and the display has an address.
     * Example: a display with a null address, or a null display, takes the hide branch.
     */
    fun updateQrCode(remoteDisplay: RemoteDisplay?) {
        val networkAddress = remoteDisplay?.address
        if (settingsStore.showRemote.get() && networkAddress != null) {
            val engineManager = engine as EngineManagerImpl
            val logger = LogSetup.timberAndReporterLogger
            // Sets the tag on a shared logger object, so other users of that logger see the
            // change.
            logger.tag = "ENGINE_SCOPE"
            LogUtils.log(logger, "show QR code")
            val runtime = engineManager.runtime as EngineRuntime
            // The data is set before the code is made visible.
            runtime.engine.remoteSetQrCodeData(networkAddress)
            runtime.engine.remoteSetQrCodeIsVisible(true)
        } else {
            val engineManager = engine as EngineManagerImpl
            val logger = LogSetup.timberAndReporterLogger
            logger.tag = "ENGINE_SCOPE"
            LogUtils.log(logger, "hide QR code")
            (engineManager.runtime as EngineRuntime).engine.remoteSetQrCodeIsVisible(false)
        }
    }

    /**
     * ASYNC delivery runs this on a bus background thread, so it can run at the same time as the
     * coroutines started in init.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    fun onPreferencesChange(event: PreferenceChangeEvent) {
        // Events with any other name are ignored.
        when (event.name) {
            "remote_display" -> updateQrCode(remoteDisplay.value)
            "songTapAction" -> {
                val songtapAction = settingsStore.songTapAction.get()
                val set = setOf(Preference.askUserName)
                val handler = remoteHandlers as KcsManager
                val updater = handler.updater as RemoteStateUpdater
                val preferences = (updater.state as RemoteStateData).preferences
                if (songtapAction == SongTapAction.ASK_OPTIONS) {
                    // The live preferences set is changed in place, the same set that was seeded
                    // at construction.
                    preferences.addAll(set)
                } else {
                    preferences.removeAll(set)
                }
                // The whole current preferences set is pushed, not just the change.
                updater.updatePreferences(PreferencesUpdate(29, preferences))
            }
        }
    }
}
