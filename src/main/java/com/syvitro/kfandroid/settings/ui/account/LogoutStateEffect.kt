/*
 * Reads the session once and reports a logout to the listener when there is no session or its user
 * login is empty; later changes are not observed here.
 */
package com.syvitro.kfandroid.settings.ui.account

import androidx.compose.runtime.MutableState
import com.syvitro.kfandroid.data.model.session.KFSession
import unnamed.LogoutListener

internal suspend fun logoutStateEffect(
    logoutListener: LogoutListener,
    sessionFlow: MutableState<KFSession?>,
) {
    val session = sessionFlow.value
    if (session == null || session.isUserLoginEmpty) {
        logoutListener.onLoggedOut()
    }
}
