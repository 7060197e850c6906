package session

import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel

/**
 * Subscription level of a session. Checks run in order, so a verified session ranks BUSINESS even
 * if it also subscribes.
 */
fun KFSession.subscriptionLevel(): SubscriptionLevel = when {
    isVerified -> SubscriptionLevel.BUSINESS
    isSubscriber -> SubscriptionLevel.PRO
    isPlanOne -> SubscriptionLevel.PREMIUM
    else -> SubscriptionLevel.NONE
}
