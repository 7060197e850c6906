/*
 * Continuation that, when resumed, keeps the resumed value, sets the top bit of label and calls
 * the collector's b with itself as the continuation.
 */
package com.syvitro.kfandroid.presentation.usecases.subscription

import androidx.compose.material.ripple.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class GetSubscriptionsEmitContinuation(
    private val collector: c_2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the top bit makes label negative: a label of 1 becomes Int.MIN_VALUE + 1.
        label = label or Int.MIN_VALUE
        return collector.b(null, this)
    }
}
