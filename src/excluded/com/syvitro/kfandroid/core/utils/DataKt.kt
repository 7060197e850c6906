package com.syvitro.kfandroid.core.utils

import unnamed.Callback
import unnamed.LogoFileFailure
import unnamed.LogoFileSuccess
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any exception from invoke, other than cancellation, is returned as a failure value instead of being thrown.
 */
suspend fun <T> Callback.asData(): Any {
    return try {
        LogoFileSuccess(invoke())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        LogoFileFailure(e)
    }
}
