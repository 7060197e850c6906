/*
 * Connects a karaoke player to a remote control service, keeping permissions and preferences,
 * handling requests and pushing player events. The init block seeds the inherited permission and
 * preference collections from the player. After that, the handlers and the socket-backed
 * ConnectionDelegate are created with this client. Each permission or preference change edits the
 * inherited set and then sends a request built by remoteHandler. Queue changes are built and sent
 * on one background thread. Status events and user updates go out on the caller's thread.
 */
package com.syvitro.kfandroid.remote.kcs

import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke
import com.syvitro.kfandroid.data.model.remote.Permission
import com.syvitro.kfandroid.data.model.remote.Preference
import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate
import com.syvitro.kfandroid.remote.kcs.handler.player.PlayerHandler
import com.syvitro.kfandroid.remote.kcs.handler.remote.RemoteHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import okhttp3.OkHttpClient
import client.BaseClient
import client.Player
import user.UserProfile
import java.util.concurrent.TimeUnit
import event.EventHandler

class KcsClient(val clientName: String, val player: Player) : BaseClient() {

    /**
     * Kotlin initializes in declaration order, so this block runs before the handlers and the
     * connection below are created.
     */
    init {
        permissions.addAll(player.permissions())
        preferences.addAll(player.preferences())
    }

    val remoteHandler = RemoteHandler(this)
    val eventHandler = EventHandler(this)
    val playerHandler = PlayerHandler(this)

    // The socket is kept alive with a ping every two seconds
    val connectionDelegate = ConnectionDelegate(
        this, OkHttpClient.Builder().pingInterval(2L, TimeUnit.SECONDS).build()
    )

    override fun clearState() {}

    /**
     * All four permission and preference overrides follow one pattern. They change the inherited
     * collection, then send a request built from permissionList or preferenceList, not from the
     * set passed in.
     */
    override fun addPermissions(permissions: Set<Permission>) {
        this.permissions.addAll(permissions)
        connectionDelegate.sendRequest(remoteHandler.buildPermissionRequest(permissionList))
    }

    override fun removePermissions(permissions: Set<Permission>) {
        this.permissions.removeAll(permissions)
        connectionDelegate.sendRequest(remoteHandler.buildPermissionRequest(permissionList))
    }

    override fun addPreferences(preferences: Set<Preference>) {
        this.preferences.addAll(preferences)
        connectionDelegate.sendRequest(remoteHandler.buildPreferenceRequest(preferenceList))
    }

    override fun removePreferences(preferences: Set<Preference>) {
        this.preferences.removeAll(preferences)
        connectionDelegate.sendRequest(remoteHandler.buildPreferenceRequest(preferenceList))
    }

    override fun sendUserUpdate(user: UserProfile, online: Boolean) {
        connectionDelegate.sendRequest(remoteHandler.buildUserUpdateRequest(user, online))
    }

    /**
     * One thread backs this scope, so coroutines launched on it run one at a time, in the order
     * they were launched.
     */
    private val queueScope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    override fun sendQueue(list: List<QueueEntryAndKaraoke>) {
        // Building the queue event from the list runs off the caller's thread on a single
        // background thread, so queue events are sent in the order the calls were made.
        queueScope.launch {
            connectionDelegate.sendEvent(playerHandler.buildQueueChangeEvent(list))
        }
    }

    /**
     * Unlike sendQueue, the status event is built and sent on the caller's thread.
     */
    override fun sendStatus() {
        connectionDelegate.sendEvent(playerHandler.buildStatusEvent())
    }
}
