/*
 * Starts the three observers as separate coroutines in the given scope, because each one suspends
 * in collect until its flow ends or the scope is cancelled.
 */
package com.syvitro.kfandroid.presentation.viewmodel.subscription

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal fun SubscriptionViewModel.launchObservers(
    scope: CoroutineScope,
    affiliatesEnabled: Flow<Boolean>,
) {
    scope.launch { observeSessionFlow() }
    scope.launch { observeSessionStates() }
    // The affiliatesEnabled flow drives canBuySubscription.
    scope.launch { observeEnabled(affiliatesEnabled) }
}
