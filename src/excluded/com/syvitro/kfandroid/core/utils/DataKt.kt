package com.syvitro.kfandroid.core.utils

import unnamed.Callback
import unnamed.LogoFileFailure
import unnamed.LogoFileSuccess

/**
 * Any exception from invoke is returned as a failure value instead of being thrown.
 */
suspend fun <T> Callback.asData(): Any {
    return try {
        LogoFileSuccess(invoke())
    } catch (e: Exception) {
        LogoFileFailure(e)
    }
}
