/*
 * Skips null sessions and forwards every other session to a single collector, so any state the
 * collector holds carries over between emissions.
 */
package com.syvitro.kfandroid.presentation.viewmodel.subscription

import kotlinx.coroutines.flow.filterNotNull

internal suspend fun SubscriptionViewModel.observeSessionStates() {
    val stateCollector = SubscriptionStateCollector(this)
    sessionRepository.sessionFlow.filterNotNull().collect(stateCollector::emit)
}
