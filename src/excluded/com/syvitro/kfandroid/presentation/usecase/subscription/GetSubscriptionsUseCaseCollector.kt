/*
 * Forwards every emitted subscription value, including null, unchanged to the wrapped collector.
 */
package com.syvitro.kfandroid.presentation.usecase.subscription

import kotlinx.coroutines.flow.FlowCollector

class GetSubscriptionsUseCaseCollector(private val collector: FlowCollector<Subscription?>) : FlowCollector<Subscription?> {
    override suspend fun emit(value: Subscription?) {
        collector.emit(value)
    }
}
