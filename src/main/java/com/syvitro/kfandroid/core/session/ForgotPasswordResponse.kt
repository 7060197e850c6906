package com.syvitro.kfandroid.core.session

/**
 * Response to a forgot password request.
 */
class ForgotPasswordResponse(
    var message: String? = null,
)
