/*
 * Starts a billing purchase for one subscription offer and shows Loading while the call runs. Each
 * billing exception type gets its own event. The finally block makes sure the content state ends
 * as Base on every path, including failures.
 */
package com.syvitro.kfandroid.presentation.viewmodel.subscription

import android.app.Activity
import com.syvitro.android_shared.shared_billing_data.models.AccountRequiredForPurchaseException
import com.syvitro.android_shared.shared_billing_data.models.AlreadySubscribedException
import com.syvitro.android_shared.shared_billing_data.models.PlanChangeNotAllowedException
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum
import com.syvitro.kfandroid.presentation.model.ContentState
import timber.log.Timber
import unnamed.AccountRequiredForPurchaseEvent
import unnamed.AlreadySubscribedEvent
import unnamed.PlanChangeNotAllowedEvent
import unnamed.PurchaseFailedEvent
import unnamed.sendEvent

internal suspend fun SubscriptionViewModel.purchaseSubscription(
    activity: Activity,
    productOfferToken: SubscriptionId,
    subType: SubscriptionOriginEnum,
) {
    try {

        // Loading is set before the purchase call, so the UI shows progress while
        // billingDelegate.purchase suspends.
        updateContentState(ContentState.Loading)
        billingDelegate.purchase(activity, productOfferToken)

        // Clears any remembered subscription once the purchase call returns normally.
        tracker.setProperty(null, "launched_subscription")
        updateContentState(ContentState.Base)

    } catch (e: AccountRequiredForPurchaseException) {
        sendEvent(
            this,
            AccountRequiredForPurchaseEvent,
        )
        // Remember the requested subscription so it can be resumed after sign-in
        tracker.setProperty(productOfferToken, "launched_subscription")
    } catch (e: PlanChangeNotAllowedException) {
        // Falls back to NONE when no profile is loaded or the profile has no subscription type, so
        // the event always carries a value.
        val currentSub =
            profileStore.profile.value?.subscriptionType ?: SubscriptionOriginEnum.NONE
        sendEvent(
            this,
            PlanChangeNotAllowedEvent(null, currentSub),
        )
    } catch (e: AlreadySubscribedException) {
        sendEvent(
            this@purchaseSubscription,
            AlreadySubscribedEvent(subType),
        )
    } catch (e: Exception) {
        // The specific catches must stay above this one, because a catch for Exception would
        // otherwise take them all. On this path the remembered subscription is also cleared before
        // the failure event is sent.
        Timber.Forest.b(e)
        tracker.setProperty(null, "launched_subscription")
        sendEvent(
            this@purchaseSubscription,
            PurchaseFailedEvent(e),
        )
    } finally {
        updateContentState(ContentState.Base)
    }
}

/**
 * Only contentState is replaced; the rest of the current state is kept.
 */
private fun SubscriptionViewModel.updateContentState(contentState: ContentState) {
    stateHolder.update { state -> state.copy(contentState = contentState,) }
}
