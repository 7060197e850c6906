package com.syvitro.kfandroid.core.subscription

import android.app.Activity
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.database.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import subscription.Subscription
import unnamed.BillingSubscriptionManager

/**
 * The subscription state of the started application, with billing answered by the unpaid stand-in:
 * a signed-in free account has no subscription, and trying to buy one buys nothing.
 */
class SubscriptionStateTest : StartedApp() {

    @Test
    fun freeAccountHasNoSubscription() = runBlocking {
        openSession("singer@example.com", "letmesing")
        val billing = get<BillingSubscriptionManager>()
        val delegate = billing.billingDelegate
        assertTrue(delegate.ready)
        val listener = delegate.listener
        assertTrue(listener is SubscriptionManager)
        assertTrue(listener.isSessionValid())
        assertFalse(listener.isSubscribed())
        assertEquals(SubscriptionOriginEnum.NONE, listener.getSubscriptionOrigin())

        // The store offers nothing: buying starts no flow and the account stays unsubscribed.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val offered = get<List<Subscription>>()
        assertTrue(offered.isNotEmpty())
        offered.forEach { billing.purchase(activity, SubscriptionId(it.id, it.basePlanId, it.offerId, null, it.label)) }
        assertFalse(listener.isSubscribed())
        assertNull(get<ProfileManager>().userProfileFlow.value?.currentSubscription)
        assertFalse(get<AppDatabase>().sessionDao.getSession()!!.isPlanOne)
    }
}
