package com.syvitro.kfandroid.remote.kcs.connection

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

/**
 * A Lambda that takes no parameters, returns [Unit], and resumes a continuation parameter when called.
 * @param continuation the continuation to call
 */
private class SuspendingCloseLambda(
    private val continuation: Continuation<Unit>
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Resuming a continuation a second time throws, so this lambda must be invoked at most once
     * per suspension.
     */
    override fun invoke(): Unit = continuation.resume(Unit)
}
