package com.syvitro.android_shared.shared_billing.delegate

import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.syvitro.android_shared.shared_billing_data.models.AccountRequiredForPurchaseException
import com.syvitro.android_shared.shared_billing_data.models.AlreadySubscribedException
import com.syvitro.android_shared.shared_billing_data.models.PlanChangeNotAllowedException
import com.syvitro.android_shared.shared_billing_data.models.PurchaseValidationException
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum
import com.syvitro.kfandroid.core.subscription.SubscriptionListener
import logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * BillingDelegate is an abstract class that defines how clients should interact with the in-app-purchases APIs of a store.
 * @param scope The app's top level [CoroutineScope] instance
 * @param context The [Context] to use to start the purchase flows
 * @param productIds The ids of the products we're going to buy through this delegate
 */
abstract class BillingDelegate(
    internal val scope: CoroutineScope,
    internal val context: Context,
    productIds: ArrayList<String>
): LifecycleEventObserver {

    /**
     * Exposed as a read-only List so callers cannot add or remove product ids.
     */
    internal val productIds: List<String> = productIds

    /**
     * Must be assigned before any purchase, polling or session call, or accessing it throws.
     */
    lateinit var listener: SubscriptionListener

    protected var billingReady = false
    protected var purchases = emptyList<Any>()

    /**
     * An enum describing the source of a subscription.
     */
    internal abstract val subscriptionOrigin: SubscriptionOriginEnum

    /**
     * Called to refresh the subscription data from the store and backend
     */
    internal abstract fun refreshSubscriptions()

    /**
     * Called to check if the user has a new or old session still valid. Called on activity resume.
     */
    internal abstract fun validateSession()

    /**
     * Whenever we receive a [Lifecycle.Event]
     * @param source the [LifecycleOwner]
     * @param event the [Lifecycle.Event]
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            Logger.log("ON_RESUME")

            // Once billing is ready, resuming the activity no longer triggers session validation.
            if (!billingReady) validateSession()
        }
    }
    /**
     * Polls the listener until the subscription level for the given subscription ID is updated
     * @throws PurchaseValidationException if it hasn't observed an updated subscription level after 30 attempts
     */
    suspend fun awaitSubscriptionLevelUpdated(subscriptionId: SubscriptionId) {
        var attempts = 0

        while (attempts < 30) {
            if (listener.isSubscriptionLevelUpdated(subscriptionId)) return

            // Waiting 2000 ms between up to 30 checks gives roughly 60 seconds before giving up.
            delay(2000)
            attempts += 1
        }

        // Reached only when all 30 checks saw no updated level; a success returns early from the
        // loop.
        throw PurchaseValidationException()
    }

    protected abstract suspend fun launchPurchaseFlow(activity: Activity, subscriptionId: SubscriptionId)

    protected abstract fun isPlanChangeAllowed(): Boolean

    @Throws(
        AccountRequiredForPurchaseException::class,
        AlreadySubscribedException::class,
        PlanChangeNotAllowedException::class
    )
    suspend fun buySubscription(activity: Activity, subscriptionId: SubscriptionId) {
        when {
            // A purchase requires a valid session first; without one no refresh or store call
            // happens.
            !listener.isSessionValid() -> {
                Logger.log("Session isn't valid, cancelling")
                throw AccountRequiredForPurchaseException()
            }
        }

        // The session is refreshed before reading subscription state so the checks below use
        // current data.
        listener.refreshSession()

        if (listener.isSubscribed()) {
            val subscriptionStatus = listener.getSubscriptionOrigin()

            when {
                // An existing subscription from a different origin blocks the purchase; this is
                // checked before plan changes.
                subscriptionStatus != subscriptionOrigin -> {
                    Logger.log("Subscription origin is different, cancelling")
                    throw AlreadySubscribedException()
                }

                // When already subscribed through the same origin, the purchase proceeds only as
                // an allowed plan change.
                !isPlanChangeAllowed() -> {
                    throw PlanChangeNotAllowedException()
                }
            }
        }

        // Reached when not subscribed, or when subscribed through the same origin with plan
        // changes allowed.
        launchPurchaseFlow(activity, subscriptionId)
    }
}
