/*
 * Resolves six collaborators and the subscription list, then builds SubscriptionManagerImpl. The
 * subscriptions property is converted into SubscriptionId values before construction. Any missing
 * binding or property makes resolution throw.
 */
package com.syvitro.kfandroid.core

import analytics.AnalyticsTracker
import com.syvitro.android_shared.shared_billing.BillingDelegate
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.kfandroid.core.analytics.AnalyticsService
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.subscription.SubscriptionManagerImpl
import com.syvitro.kfandroid.data.model.SubscriptionEnum
import com.syvitro.kfandroid.database.dao.session.SessionDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import tasks.UiTaskRunner

/**
 * Defines the [SubscriptionManagerImpl] from the [SubscriptionEnum] list in the
 * property `"subscriptions"`, mapped to [SubscriptionId]s.
 */
@Suppress("UNCHECKED_CAST")
internal object SubscriptionManagerDefinition : (Scope, ParametersHolder) -> SubscriptionManagerImpl {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SubscriptionManagerImpl {
        val dao = scope.get<SessionDao>()
        val analytics = scope.get<AnalyticsTracker>()
        val billingDelegate = scope.get<BillingDelegate>()
        val profileManager = scope.get<ProfileManager>()
        val uiTaskRunner = scope.get<UiTaskRunner>()
        val analyticsService = scope.get<AnalyticsService>()
        // The property is cast without a check, hence the suppression. A list holding the wrong
        // element type fails only when the map below reads each element. An empty list yields no
        // subscriptions.
        val subscriptionEnumCollection = scope.getProperty<List<SubscriptionEnum>>("subscriptions")
        val subscriptions = subscriptionEnumCollection.map {
            // The third field is the enum ordinal. For example, the second declared
            // SubscriptionEnum constant gives 1, so reordering the enum changes these values.
            SubscriptionId(it.storeSKU, it.productId, it.ordinal)
        }
        // Arguments follow the constructor's order, not the order of the lookups above. Swapping
        // two same-typed arguments would still compile.
        return SubscriptionManagerImpl(
            billingDelegate,
            analyticsService,
            profileManager,
            uiTaskRunner,
            dao,
            subscriptions,
            analytics
        )
    }
}
