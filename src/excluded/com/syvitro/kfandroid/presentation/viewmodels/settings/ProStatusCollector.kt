/*
 * Receives each session value and sets OfflineSettingsViewModel.isPro to whether its subscription
 * level is PRO.
 */
package com.syvitro.kfandroid.presentation.viewmodels.settings

import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import kotlinx.coroutines.flow.FlowCollector
import com.syvitro.kfandroid.data.model.session.KFSession as SubscriptionInfo
import session.subscriptionLevel

class ProStatusCollector(
    private val viewModel: OfflineSettingsViewModel,
) : FlowCollector<SubscriptionInfo?> {
    override suspend fun emit(value: SubscriptionInfo?) {
        // A null session is ignored, so isPro keeps its previous value instead of falling back to
        // false.
        value ?: return

        viewModel.isPro.value = value.subscriptionLevel() == SubscriptionLevel.PRO
    }
}
