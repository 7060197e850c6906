package com.syvitro.android_shared.shared_billing

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingStandIn
import com.syvitro.android_shared.shared_billing.delegate.PlayStoreBillingDelegate
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum
import com.syvitro.kfandroid.core.subscription.SubscriptionListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayStoreBillingDelegateTest {

    /** The app's side as the delegate sees it: a logged-in account without a subscription. */
    private class AccountWithoutSubscription : SubscriptionListener {
        var purchased = 0
        var refreshed = 0
        override suspend fun isSessionValid() = true
        override suspend fun refreshSession() { refreshed++ }
        override suspend fun isSubscribed() = false
        override suspend fun getSubscriptionOrigin() = SubscriptionOriginEnum.NONE
        override suspend fun isSubscriptionLevelUpdated(subscriptionId: SubscriptionId) = false
        override suspend fun awaitSubscriptionLevelUpdated(subscriptionId: SubscriptionId) {}
        override suspend fun onSubscriptionPurchased() { purchased++ }
    }

    @Test
    fun standInStoreReportsNoSubscription() {
        BillingStandIn.reset()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val monthly = SubscriptionId(1, 1, "monthly", null, "monthly")
        val delegate = PlayStoreBillingDelegate(Dispatchers.Unconfined, context, arrayListOf(monthly))
        val account = AccountWithoutSubscription()
        val updates = mutableListOf<BillingResult>()

        // As the app sets it up: listener first, then the client, then the connection.
        delegate.listener = account
        delegate.billingClient = BillingClient.newBuilder(context)
            .setListener { result, _ -> updates.add(result) }
            .enablePendingPurchases()
            .build()
        delegate.billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) = delegate.onBillingSetupFinished(billingResult)
            override fun onBillingServiceDisconnected() = delegate.retryBillingServiceConnectionWithExponentialBackoff()
        })
        assertTrue(delegate.ready)

        // Coming back to the foreground refreshes the purchases again; the store still has none.
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        delegate.onStateChanged(owner, Lifecycle.Event.ON_RESUME)
        assertEquals(0, account.purchased)

        // Buying finds no product in the store: no billing flow starts and nothing is bought.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        runBlocking { delegate.buySubscription(activity, monthly) }
        assertEquals(1, account.refreshed)
        assertEquals(0, account.purchased)
        assertTrue(updates.isEmpty())
    }
}
