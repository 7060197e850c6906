/*
 * Implements the billing layer's subscription callbacks using the session DAO, profile repository
 * and services held in the container. A purchase and a session refresh both re-fetch the user
 * profile. The suspending await waits until the profile flow reports the purchased product, while
 * the plain check reads the flow's current value once. The subscription level is derived from
 * session flags. Orders are created through the subscription service and wrapped together with the
 * requested item.
 */
package com.syvitro.kfandroid.core.subscription

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.subscription.NewSubscriptionEvent
import kotlinx.coroutines.flow.first
import unnamed.BillingSubscriptionManager
import unnamed.SubscriptionOrder

class SubscriptionManager(val container: BillingSubscriptionManager) : SubscriptionListener {
    val scope = container.scope

    override suspend fun onSubscriptionPurchased() {
        container.profileRepository.getUserProfile()

        // The profile fetch has already finished when the event is posted, because both calls run
        // in sequence in this suspend function.
        container.dataStore.post(NewSubscriptionEvent())
    }

    override suspend fun awaitSubscriptionLevelUpdated(item: SubscriptionId) {
        // Suspends until the flow emits a profile whose current product matches; if none ever
        // does, this waits until the caller is cancelled.
        container.profileRepository.userProfileFlow.first { profile ->
            profile?.currentSubscription?.product == item.productId
        }
    }

    /**
     * Flags are checked in order, so a session that is both verified and a subscriber is BUSINESS.
     * The result is true for any level declared after NONE, and a missing session gives false.
     */
    override suspend fun isSubscribed() = container.sessionDao.getSession().let { session ->
        when {
            session == null -> SubscriptionLevel.NONE
            session.isVerified -> SubscriptionLevel.BUSINESS
            session.isSubscriber -> SubscriptionLevel.PRO
            session.isPlanOne -> SubscriptionLevel.PREMIUM
            else -> SubscriptionLevel.NONE
        }
    } > SubscriptionLevel.NONE

    suspend fun createOrder(item: SubscriptionId): SubscriptionOrder {
        // The product id is sent as a string; the reply's orderId becomes billingId and its uuid
        // becomes integrationToken.
        return container.subscriptionService.createOrder(
            item.productId.toString()
        ).let {
            SubscriptionOrder(
                id = item,
                billingId = it.orderId,
                integrationToken = it.uuid,
            )
        }
    }

    override suspend fun refreshSession() {
        // Does nothing when no session is stored or the stored one has an empty login.
        container.sessionDao.getSession()?.let { session ->
            if (!session.isUserLoginEmpty) {
                container.profileRepository.getUserProfile()
            }
        }
    }

    // Only a stored session with a user id of 0 counts as logged out
    override suspend fun isSessionValid() = container.sessionDao.getSession().let { session ->
        session == null || session.userId != 0
    }

    // The origin and subscription of the stored profile; no profile yet counts as no origin.
    override suspend fun getSubscriptionOrigin() =
        container.profileRepository.userProfileFlow.value?.subscriptionType ?: SubscriptionOriginEnum.NONE

    /**
     * Reads only the current profile without waiting, so it can be false just before the profile
     * flow updates.
     */
    override suspend fun isSubscriptionLevelUpdated(subscriptionId: SubscriptionId) =
        container.profileRepository.userProfileFlow.value?.currentSubscription?.product == subscriptionId.productId
}
