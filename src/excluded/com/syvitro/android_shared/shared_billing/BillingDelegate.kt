/*
 * Defines a billing base that stores a context, a dispatcher and a listener, and leaves
 * connection, products and purchase launch to subclasses. It also lets callers wait until the
 * listener reports a subscription level as updated.
 */
package com.syvitro.android_shared.shared_billing

import android.app.Activity
import android.content.Context

import androidx.lifecycle.s_2

import cj.a_2

import com.syvitro.android_shared.shared_billing_data.models.PurchaseValidationException
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay

import listener.BillingListener

import product.Product

internal abstract class BillingDelegate(
    protected val context: Context?,
    dispatcher: a_2
) : s_2 {

    /**
     * This compiles only because a_2 is a subtype of CoroutineDispatcher.
     */
    protected val dispatcher: CoroutineDispatcher = dispatcher

    abstract fun startConnection()
    abstract fun getAvailableProducts(): List<Product>
    abstract suspend fun launchPurchaseFlow(activity: Activity, subscriptionId: SubscriptionId)

    private lateinit var listener: BillingListener
    fun getListener(): BillingListener = listener

    var subscriptions: List<SubscriptionId>? = null

    suspend fun awaitSubscriptionLevelUpdated(subscriptionId: SubscriptionId) {
        // Each failed check is followed by a 2000 ms delay, including the last one, so the throw
        // comes after 60 seconds. getListener throws if listener was never assigned.
        repeat(30) { // 60 seconds
            if (getListener().isSubscriptionLevelUpdated(subscriptionId)) { return }
            delay(2000)
        }
        throw PurchaseValidationException()
    }
}
