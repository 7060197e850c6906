/*
 * Holds the state of a subscription screen and runs purchases from it. On creation it restores a
 * saved subscription id from SavedStateHandle and starts two collectors on viewModelScope. One
 * fills the state's list by pairing each profile subscription with its SubscriptionEnum entry. The
 * other feeds the session's subscribed flag into the loading field. onSubscriptionClick first
 * checks the profile's subscription origin, then finds the clicked id in that list, and calls
 * billing only for Purchasable entries.
 */
package com.syvitro.kfandroid.presentation.viewmodels.subscription

import analytics.AnalyticsTracker
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BackgroundTaskRunner
import com.syvitro.android_shared.shared_billing_data.models.AccountRequiredForPurchaseException
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.SubscriptionEnum
import com.syvitro.kfandroid.data.model.profile.SubscriptionOriginEnum
import com.syvitro.kfandroid.presentation.model.ContentState
import com.syvitro.kfandroid.presentation.utils.ViewStateContainer
import extensions.sendEvent
import extensions.setState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import logging.Logger
import purchases.Subscription
import usecase.ProfileSubscriptionHandler
import viewstate.ViewStateOwner

class SubscriptionViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val sessionManager: SessionManager,
    private val profileManager: ProfileManager,
    private val subscriptionsUseCase: ProfileSubscriptionHandler,
    private val billingManager: BackgroundTaskRunner,
    analyticsTracker: AnalyticsTracker
) : ViewStateOwner<SubscriptionViewState, SubscriptionViewEvent>,
    ViewModel() {

    private companion object {
        /**
         * Key under which the id of a purchase that needed an account is kept in saved state, so
         * it outlasts process recreation.
         */
        private const val LAUNCHED_SUBSCRIPTION: String = "launched_subscription"
    }

    override val viewStateContainer: ViewStateContainer<SubscriptionViewState, SubscriptionViewEvent> =
        ViewStateContainer.create(this, SubscriptionViewState(), savedStateHandle)

    /**
     * Set to the clicked id when billing throws AccountRequiredForPurchaseException, and reset to
     * null on success or any other error, always together with the saved-state key.
     */
    private var launchedSubscription: SubscriptionId? = null

    init {
        launchedSubscription = savedStateHandle[LAUNCHED_SUBSCRIPTION]
        savedStateHandle[LAUNCHED_SUBSCRIPTION] = launchedSubscription

        viewModelScope.launch {
            launch {
                // Each emission replaces the whole subscriptions list in state.
                subscriptionsUseCase.execute().collect { subList ->
                    setState {
                        it.copy(
                            subscriptions = subList.mapNotNull { profileSubscription ->
                                val productId = profileSubscription.details.subscriptionId.productId
                                // A subscription whose productId matches no enum entry is dropped
                                // by mapNotNull. A match becomes an (enum, subscription) pair,
                                // using the first enum with that productId.
                                SubscriptionEnum.values().find { enum ->
                                    enum.productId == productId
                                }?.let { enum ->
                                    enum to profileSubscription
                                }
                            }
                        )
                    }
                }
            }

            launch {
                // Null info or a null isSubscribed result is skipped, so loading keeps its last
                // value. Otherwise loading is set to true when subscribed and false when not.
                sessionManager.subscriptionInfo.mapNotNull { it?.isSubscribed() }
                    .collect { isSubscribed ->
                        setState { it.copy(loading = isSubscribed) }
                    }
            }
        }
    }

    /**
     * Called when clicking on a subscription product.
     * Launches a billing flow if the subscription is purchasable on Android.
     */
    fun onSubscriptionClick(activity: FragmentActivity, subscriptionId: SubscriptionId) {
        // Check subscription origin is right
        val requiredOrigin = profileManager.userProfile.value?.subscriptionOrigin
            ?: SubscriptionOriginEnum.NONE
        // A missing profile or origin counts as NONE. Any origin other than NONE or ANDROID ends
        // with a NotAllowed event carrying that origin.
        if (requiredOrigin !in listOf(SubscriptionOriginEnum.NONE, SubscriptionOriginEnum.ANDROID)) {
            sendEvent(SubscriptionViewEvent.NotAllowed(requiredOrigin))
            return
        }

        // Check subscription is really purchasable
        val profileSubscription = viewStateContainer.stateFlow.value.subscriptions.find {
            it.second.details.subscriptionId == subscriptionId
        }?.second
        // An id that is not in the current state list returns without sending any event.
        if (profileSubscription == null) return
        if (profileSubscription.type != Subscription.Type.Purchasable) {
            sendEvent(SubscriptionViewEvent.NotPurchasable(subscriptionId.id))
            return
        }

        // Launch purchase flow
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // State is set to Loading before billing is called, and the finally block always
                // puts it back to Base.
                setState { it.copy(contentState = ContentState.Loading) }
                billingManager.purchase(activity, subscriptionId)

                launchedSubscription = null
                savedStateHandle[LAUNCHED_SUBSCRIPTION] = null

                setState { it.copy(contentState = ContentState.Base) }
            } catch (e: AccountRequiredForPurchaseException) {
                sendEvent(SubscriptionViewEvent.AccountRequired)

                // Remembers the id after the AccountRequired event is sent, both in memory and in
                // saved state.
                launchedSubscription = subscriptionId
                savedStateHandle[LAUNCHED_SUBSCRIPTION] = subscriptionId
            } catch (e: Exception) {
                // Every other exception is logged and clears the remembered id before the Error
                // event is sent.
                Logger.log(e)

                launchedSubscription = null
                savedStateHandle[LAUNCHED_SUBSCRIPTION] = null

                sendEvent(SubscriptionViewEvent.Error(e))
            } finally {
                setState { it.copy(contentState = ContentState.Base) }
            }
        }
    }
}
