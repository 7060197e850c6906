package com.syvitro.kfandroid.core.utils

import kotlin.coroutines.cancellation.CancellationException

/**
 * Simple class for Result Monad
 */

internal sealed class Data<out T> {
    class Success<out T>(val data: T) : Data<T>()
    class Failure<out T>(val exception: Exception) : Data<T>()
}

/**
 * Catches only Exception, so Errors still propagate; any exception thrown by block, other than
 * cancellation, becomes a Failure instead of escaping.
 */
internal suspend fun <T> asData(block: suspend () -> T): Data<T> {
    return try {
        Data.Success(block())
    }
    catch (e: CancellationException){
        throw e
    }
    catch (e: Exception){
        Data.Failure(e)
    }
}
