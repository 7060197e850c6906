package com.syvitro.kfandroid.presentation.viewmodel.settings.account

import unnamed.ConfirmEmailEffect
import unnamed.sendViewEffect

/**
 * Only asks for confirmation; deletion waits for the typed e-mail.
 */
private suspend fun DeleteAccountViewModel.onDeleteAccountClickedBody() {
        sendViewEffect(ConfirmEmailEffect(sessionManager.getSession()?.userLogin.orEmpty(), false))
    }
