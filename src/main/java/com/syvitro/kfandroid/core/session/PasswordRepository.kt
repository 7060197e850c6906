package com.syvitro.kfandroid.core.session

import org.greenrobot.eventbus.EventBus

/**
 * Written from its caller (LostPasswordFragment, no file held it): hands the backend's reply to a
 * password reset to the screens as a ForgotPasswordResponse on the EventBus; the start screen then
 * shows the confirmation with the reply's message.
 */
class PasswordRepository(private val eventBus: EventBus) {

    fun process(result: XmlForgotPassword) {
        eventBus.post(ForgotPasswordResponse(result.message))
    }
}
