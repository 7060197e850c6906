/*
 * Connects this device to a remote-control session and forwards local changes to it. startRemote
 * cancels any earlier start job, checks that the remote feature is enabled and that a session
 * exists, then swaps the old RemoteProtocol for a new one and connects it. The permission,
 * preference, queue and status methods only forward to that protocol while one is set, so before a
 * start or after stop they do nothing. Remote users announced by the protocol are kept in
 * remoteUsers by id, and each change passes a snapshot list to legacyRemoteListener.
 */
package com.syvitro.kfandroid.core.remote

import android.content.Context
import callback.RemoteUserListener
import cf.i0_2
import client.RemoteClient
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.preferences.AppPreferences
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke
import com.syvitro.kfandroid.data.model.remote.Permission
import com.syvitro.kfandroid.data.model.remote.Preference
import com.syvitro.kfandroid.database.dao.session.SessionDao
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import repository.SongRepository

class LegacyRemoteClient(
    private val context: Context,
    private val remoteHost: String,
    private val sessionDao: SessionDao,
    private val repository: SongRepository,
    private val preferences: AppPreferences,
    private val karaokeManager: KaraokeManager,
    private val engineManager: EngineManager,
    private val queueManager: QueueManager,
    private val legacyRemoteListener: RemoteListener
) : RemoteClient() {

    private val scope = CoroutineScope(i0_2.b)
    /**
     * The protocol in use, or null when there is none. Every forwarding method calls it with a
     * null-safe call.
     */
    private var connection: RemoteProtocol? = null
    /**
     * Job of the latest startRemote call. It is kept so the next start or stop can cancel it.
     */
    private var job: Job? = null

    init {
        // Restore any permissions previously granted to the client.
        try {
            // Stored names go through Permission.valueOf. One unknown name throws before += runs,
            // so then none of the stored permissions are restored.
            val stored = preferences.remotePermissions
            grantedPermissions += stored.map { Permission.valueOf(it) }
        } catch (e: Exception) {
            ug.a_2.a.m(e)
        }
    }

    override fun addPermissions(permissions: Set<Permission>) {
        // addAll returns true only when the set changes, so permissions already granted send
        // nothing.
        if (grantedPermissions.addAll(permissions)) {
            connection?.sendPermissions()
        }
    }

    override fun addPreferences(preferences: Set<Preference>) {
        connection?.sendPreferences()
    }

    /**
     * The pending start job is cancelled first. The connection is then dropped, so later
     * forwarding calls do nothing.
     */
    override fun stop() {
        job?.cancel()
        connection?.disconnect()
        connection = null
    }

    override fun removePermissions(permissions: Set<Permission>) {
        // The protocol is only told when at least one permission was actually removed.
        if (grantedPermissions.removeAll(permissions.toSet())) {
            connection?.sendPermissions()
        }
    }

    override fun removePreferences(preferences: Set<Preference>) {
        connection?.sendPreferences()
    }

    override fun sendQueue(list: List<QueueEntryAndKaraoke>) {
        connection?.sendQueue()
    }

    override fun sendStatus() {
        connection?.sendStatus()
    }

    fun startRemote(remote: XmlRemote) {
        job?.cancel()
        job = scope.launch {
            try {
                // When the feature is disabled, or no session exists, the job ends and any
                // existing connection stays as it is.
                if (!preferences.isRemoteEnabled())
                    return@launch
                val session = sessionDao.getSession()
                if (session != null) {
                    ug.a_2.a.g(remote.toString())
                    // The previous protocol is disconnected and cleared before the new one is
                    // built, so two connections are never held here at once.
                    connection?.disconnect()
                    connection = null
                    preferences.remoteId = remote.id
                    ug.a_2.a.a("Start Remote, current : $connection, job : $job")
                    val protocol = RemoteProtocol(
                        context = context,
                        scope = scope,
                        remoteHost = remoteHost,
                        songRepository = repository,
                        engineManager = engineManager,
                        queueManager = queueManager,
                        listener = RemoteUserListener(
                            users = { remoteUsers },
                            state = { remoteState },
                            addUser = { remoteUser ->
                                ug.a_2.a.g("add remote user $remoteUser")
                                remoteUsers[remoteUser.id] = remoteUser
                                legacyRemoteListener.onRemoteUsersListUpdated(
                                    remoteUsers.values.toList()
                                )
                            },
                            removeUser = { remoteUserId ->
                                ug.a_2.a.g("remove remote user $remoteUserId")
                                remoteUsers.remove(remoteUserId)
                                legacyRemoteListener.onRemoteUsersListUpdated(
                                    remoteUsers.values.toList()
                                )
                            }),
                        karaokeManager = karaokeManager,
                        preferences = preferences
                    )
                    // The field is set before connect runs, so stop can still disconnect a
                    // protocol that is midway through connecting.
                    connection = protocol
                    protocol.connect(remote.id)
                }
            } catch (e: CancellationException) {
                // Cancellation only logs here and leaves connection untouched. stop or the next
                // startRemote deals with it.
                ug.a_2.a.g("Remote connection job cancelled")
            } catch (e: Exception) {
                // Any other failure, including one thrown by connect, disconnects the protocol and
                // clears the field.
                ug.a_2.a.e(e)
                connection?.disconnect()
                connection = null
            }
        }
    }
}
