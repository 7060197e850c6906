/*
 * Observes the subscription and keeps LogoSettingsViewModel.isPro in step with the session's
 * subscription level.
 */
package com.syvitro.kfandroid.presentation.viewmodels.settings.display.logo

import com.syvitro.kfandroid.data.model.session.KFSession as SubscriptionInfo
import session.subscriptionLevel
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import kotlinx.coroutines.flow.FlowCollector

class ProStateCollector(private val model: LogoSettingsViewModel) : FlowCollector<SubscriptionInfo?> {
    override suspend fun emit(value: SubscriptionInfo?) {
        // Null values are skipped, so isPro keeps its last value, and a level of PRO or above sets
        // it true.
        if (value != null) {
            model.isPro.value = value.subscriptionLevel() >= SubscriptionLevel.PRO
        }
    }
}
