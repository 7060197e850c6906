/*
 * Requests e-mail confirmation, prefilled with the session's login, or an empty string when no
 * session exists.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.account

import unnamed.ConfirmEmailEffect

internal suspend fun DeleteAccountViewModel.onDeleteAccountClickedBody() {
        deleteAccountState.sendEvent(ConfirmEmailEffect(sessionManager.getSession()?.userLogin.orEmpty(), false))
    }
