/*
 * Drives a device login: requestLogin asks the remote source for a URL and code tagged with this
 * device's brand and model, and remoteLogin checks the login status once, opening a session from
 * the returned credentials when the status is "done". loginInProgress reports whether a status
 * check is running.
 */
package com.syvitro.kfandroid.core.remotelogin

import android.os.Build
import com.syvitro.kfandroid.core.session.SessionManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import timber.log.Timber
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import unnamed.OfflineSource
import unnamed.RemoteLoginSource

class RemoteLoginManager(
        private val sessionManager: SessionManager,
        private val source: RemoteLoginSource,
        @JvmField val scope: CoroutineContext,
        offlineSource: OfflineSource,
) {

    private val mutableLoginInProgress = MutableStateFlow(false)

    val loginInProgress: StateFlow<Boolean> = mutableLoginInProgress
    @JvmField var active = false

    init {
        // Hands the offline source a callback wrapping this manager as soon as the manager is
        // built.
        offlineSource.callback = RemoteLoginCallback(this)
    }

    /**
     * Requests a login URL and code for this device
     */
    suspend fun requestLogin(): LoginUrl {
        val deviceName = "${Build.BRAND} ${Build.MODEL}"
        return source.requestLoginUrl(deviceName).data.run {
            LoginUrl(url, displayUrl, code)
        }
    }

    suspend fun remoteLogin() {
        mutableLoginInProgress.update { true }
        try {
            // A status other than "done", or a "done" response without credentials, leaves the
            // session untouched.
            source.checkLoginStatus().data.let { response ->
                when (response.status) {
                    "done" -> {
                        response.credentials?.run {
                            sessionManager.openSession(s, uid)
                        }
                    }
                }
            }
        } catch (e: CancellationException) {
            Timber.d(e)
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            // Runs after success, cancellation and failure alike, so the flag does not stay true
            // once a check ends.
            mutableLoginInProgress.update { false }
        }
    }
}
