/*
 * Maps each emitted subscription onto the view model's proStatus flag, which this collector sets
 * directly.
 */
package com.syvitro.kfandroid.presentation.viewmodels.settings.display

import com.syvitro.kfandroid.data.model.session.KFSession as SubscriptionInfo
import session.subscriptionLevel
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import kotlinx.coroutines.flow.FlowCollector

class ProStatusCollector<T>(
    private val model: DisplaySettingsViewModel,
) : FlowCollector<SubscriptionInfo?> {
    override suspend fun emit(value: SubscriptionInfo?) {
        // A missing subscription leaves the current status untouched.
        value?.let {
            // Any level other than PRO, such as a later downgrade, resets the flag to false.
            model.proStatus.value = value.subscriptionLevel() == SubscriptionLevel.PRO
        }
    }
}
