/*
 * Base class for handlers that read a remote response as the full current list of remote users.
 * handleResponse finds an EntryWrapper in the handler state and maps the protobuf users. It then
 * replaces the controller's user map and publishes it to usersState. Last, it compares the old and
 * new maps by id to tell the engine which users left and joined. Logging goes through the shared
 * LogSetup.logger, which is retagged before each message.
 */
package com.syvitro.kfandroid.remote.kcs.handler.message

import com.syvitro.kcs.`Main$Message`
import com.syvitro.kfandroid.remote.kcs.models.NotSupportedException
import com.syvitro.kfandroid.engine.EngineManagerImpl
import com.syvitro.kfengine.KFEngine
import kotlinx.coroutines.flow.update
import unnamed.EntrySource
import unnamed.EntryWrapper
import unnamed.LogSetup
import unnamed.LogUtils
import unnamed.UserMapper

// --- Response Handlers ---
abstract class ResponseMessageHandler<T: EntrySource>(
    private val handlerState: T
) {
    abstract fun getResponseType(): `Main$Message`.Response.TypeCase

    suspend fun handleResponse(message: `Main$Message`.Response) {
        val response = message.remote
        val responseType = response.typeCase
        // The lookup key is the remote payload's type case, while the error text names
        // getResponseType.
        val entrySource = handlerState[responseType] as EntryWrapper? ?: throw NotSupportedException("Unsupported response type: ${getResponseType()}", null)
        val state = entrySource.state
        val remoteUsers = response.userList.usersList.map {
            UserMapper.fromProto(it)
        }
        // Without a connection, or below without a remote manager, the update is
        // dropped silently before any user state changes.
        val connectionHandler = state.handler ?: return
        val logger = LogSetup.logger
        // The tag is set on a shared logger object, which is retagged again further down.
        logger.tag = "KCS_SCOPE"
        LogUtils.log(logger, "set users : ${remoteUsers.map { "${it.name}-${it.id}" }}")
        val controller = connectionHandler.kcsManager.listener?.manager ?: return
        val users = controller.users
        // The snapshot has to be taken before clear; without it the comparison would find no old
        // users.
        val oldUsers = users.values.associateBy { it.id }
        val newUsers = remoteUsers.associateBy { it.id }
        users.clear()
        users.putAll(newUsers)
        controller.usersState.update { users.values.toList() }
        // Users that are gone or changed since the last update
        val leftUsers = oldUsers.entries.filter { newUsers[it.key] != it.value }.map { it.value }
        // Users that are new or changed since the last update
        val joinedUsers = newUsers.entries.filter { oldUsers[it.key] != it.value }.map { it.value }
        val runtime = (controller.engine as EngineManagerImpl).runtime
        // Leaves are sent before joins, so a changed user is removed from the engine before being
        // added again.
        for (user in leftUsers) {
            runtime.engine.kcsRemoteUserLeft(user.id)
        }
        for (user in joinedUsers) {
            val engine: KFEngine = runtime.engine
            engine.kcsRemoteUserJoin(user.id, user.remoteId, user.name)
        }
        val engineLogger = LogSetup.logger
        engineLogger.tag = "ENGINE_SCOPE"
        LogUtils.log(
            engineLogger,
            "remote user updated old : ${leftUsers.joinToString("/") { it.name }} new : ${joinedUsers.joinToString("/") { it.name }}"
        )
    }
}
