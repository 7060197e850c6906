/*
 * Copies each value from the given flow into canBuySubscription, leaving the latest emitted value
 * in state and keeping every other field.
 */
package com.syvitro.kfandroid.presentation.viewmodel.subscription

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun SubscriptionViewModel.observeEnabled(enabledFlow: Flow<Boolean>) {
    enabledFlow.collectLatest { current ->
        stateHolder.update { state ->
            state.copy(canBuySubscription = current,)
        }
    }
}
