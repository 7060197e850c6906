/*
 * Maps each billing purchase state to a subscription state and hands it to
 * onSubscriptionStateChanged, suspending for as long as the flow runs.
 */
package com.syvitro.kfandroid.presentation.viewmodel.subscription

import kotlinx.coroutines.flow.map

internal suspend fun SubscriptionViewModel.observeSessionFlow() {
    billingClient.purchaseState
        .map { billingClient.toSubscriptionState(it) }
        .collect { onSubscriptionStateChanged(it) }
}
