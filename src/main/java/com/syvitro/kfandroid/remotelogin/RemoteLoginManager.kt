/*
 * Drives a device-based remote login. requestLogin starts it with the device model and returns the
 * token data. waitLogin then polls the server every second until a user is reported as done, and
 * opens a session for that user. waitLogin returns false on any failure but rethrows cancellation.
 */
package com.syvitro.kfandroid.remotelogin

import android.content.Context
import android.os.Build
import com.syvitro.kfandroid.core.session.SessionManager
import api.RemoteLoginApi
import api.RemoteLoginResult
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException
import logging.Logger

class RemoteLoginManager(
    context: Context,
    private val sessionManager: SessionManager,
    private val api: RemoteLoginApi,
) {

    suspend fun requestLogin(): RemoteLoginResult {
        val data = api.startLogin(Build.MODEL)
        // The response carries tokens, so only a marker is logged
        Logger.info("Remote login requested")
        return RemoteLoginResult(data.data.accessToken,data.data.refreshToken,data.data.expiresAt)
    }

    suspend fun waitLogin(): Boolean = try {

        delay(1000)
        var loginResponse = api.checkLogin()
        // Both a user and a status of "done" are required, otherwise polling goes on with no
        // attempt limit.
        while (loginResponse.data.user == null || loginResponse.data.status != "done") {
            delay(1000)
            loginResponse = api.checkLogin()
        }

        loginResponse.data.user!!.let {
            sessionManager.openSession(it.username, it.token, notify = false)
            true
        }
    } catch (e: CancellationException) {
        Logger.error(e)
        throw e
    } catch (e: Exception) {
        Logger.warn(e)
        false
    }
}
