/*
 * Connects a billing delegate to the app's stored session and the remote subscription service, and
 * hands purchases to it. init gives the delegate a listener whose callbacks either read the
 * locally stored session or fetch a new one from the service and save it. init then registers the
 * delegate with the process lifecycle and asks it to refresh subscriptions. purchaseSubscription
 * passes the activity and plan straight to the delegate, whose callbacks reach the listener that
 * init set.
 */
package com.syvitro.kfandroid.core.subscription

import android.app.Activity
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.syvitro.android_shared.shared_billing.delegate.BillingDelegate
import com.syvitro.android_shared.shared_billing.delegate.BillingListener
import com.syvitro.android_shared.shared_billing_data.models.AccountRequiredForPurchaseException
import com.syvitro.android_shared.shared_billing_data.models.AlreadySubscribedException
import com.syvitro.android_shared.shared_billing_data.models.PlanChangeNotAllowedException
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.kfandroid.core.analytics.AnalyticsTracker
import com.syvitro.kfandroid.core.profile.ProfileRepository
import com.syvitro.kfandroid.database.dao.session.SessionDao
import remote.SubscriptionService
import settings.Settings
import subscriptions.SubscriptionManager

class SubscriptionManagerImpl(
    private val billingDelegate: BillingDelegate,
    analyticsTracker: AnalyticsTracker,
    private val profile: ProfileRepository,
    private val settings: Settings,
    private val sessionDao: SessionDao,
    private val products: List<SubscriptionId>,
    private val subscriptionService: SubscriptionService,
) : SubscriptionManager, LifecycleObserver {
    /**
     * The listener is assigned before the delegate is observed or refreshed, so any callback made
     * during those steps already finds it in place.
     */
    override fun init() {
        // Callbacks the billing delegate uses to reach the app's session and account state
        billingDelegate.listener =
            object : BillingListener {
                override suspend fun createOrder(id: SubscriptionId): String? =
                    subscriptionService.createOrder(id)

                override suspend fun isSubscribed(): Boolean =
                    sessionDao.getSession()?.isSubscribed == true

                override suspend fun isSessionLoggedIn(): Boolean =
                    sessionDao.getSession()?.isLoggedIn == true

                // Replaces the stored session with the one returned by the service, so the checks
                // below read current server state rather than a cached copy.
                override suspend fun updateSession() {
                    val session = subscriptionService.getSession()
                    sessionDao.insert(session)
                }

                // The session is saved first, then the profile is refreshed.
                override suspend fun onSubscriptionPurchased() {
                    updateSession()
                    profile.refresh()
                }

                // The session is refetched before comparing, so a plan change is seen as soon as
                // the server reports it. With no stored session the result is false.
                override suspend fun isSubscriptionLevelUpdated(id: SubscriptionId): Boolean {
                    updateSession()
                    return sessionDao.getSession()?.subscriptionId == id
                }
            }

        // Passing the delegate to addObserver requires it to be a LifecycleObserver, so it
        // receives process-wide foreground and background events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(billingDelegate)
        billingDelegate.refreshSubscriptions()
    }

    @Throws(
        AccountRequiredForPurchaseException::class,
        AlreadySubscribedException::class,
        PlanChangeNotAllowedException::class,
    )
    /**
     * Any of the declared exceptions raised by the delegate propagate unchanged to the caller.
     */
    suspend fun purchaseSubscription(
        activity: Activity,
        id: SubscriptionId,
    ): Unit = billingDelegate.buySubscription(activity, id)
}
