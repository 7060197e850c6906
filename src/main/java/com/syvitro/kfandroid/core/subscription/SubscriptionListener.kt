package com.syvitro.kfandroid.core.subscription

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum

/**
 * What the shared billing delegate asks of the app about its session and account before and after a
 * store purchase (the calls of BillingDelegate).
 */
interface SubscriptionListener {
    suspend fun isSessionValid(): Boolean

    suspend fun refreshSession()

    suspend fun isSubscribed(): Boolean

    suspend fun getSubscriptionOrigin(): SubscriptionOriginEnum

    suspend fun isSubscriptionLevelUpdated(subscriptionId: SubscriptionId): Boolean

    /** Suspends until the account reports the given subscription (the Play Store delegate waits on it). */
    suspend fun awaitSubscriptionLevelUpdated(subscriptionId: SubscriptionId)

    /** Called once a store purchase has been validated by the account. */
    suspend fun onSubscriptionPurchased()
}
