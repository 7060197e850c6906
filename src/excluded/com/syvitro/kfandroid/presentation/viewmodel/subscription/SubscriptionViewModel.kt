/*
 * Backs the subscription screen through a StateHolder built with the saved state handle and
 * viewModelScope, holding the subscription list, session and affiliate UI. init hands this view
 * model to subscriptionService.subscriptionSetup. Clicks on a subscription are checked against the
 * user's current subscription origin, then either start a store purchase or are passed to action.
 * Redeeming a trial sets the Loading state and asks the session manager to redeem.
 * affiliateTrialUseCase and linkConfig are public so SubscriptionStateCollector can read them.
 */
package com.syvitro.kfandroid.presentation.viewmodel.subscription

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.model.ContentState
import com.syvitro.kfandroid.presentation.usecase.subscription.GetAffiliationTrialUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AccountStore
import unnamed.BillingRepository
import unnamed.BillingSubscriptionManager
import unnamed.EventEmitter
import unnamed.OriginState
import unnamed.StateHolder
import unnamed.StateHolderProvider
import unnamed.SubscriptionDisplay
import unnamed.SubscriptionOriginHolder
import unnamed.SubscriptionService
import unnamed.Tracker
import unnamed.action

/**
 * Handles affiliation & subscriptions
 */
class SubscriptionViewModel(
    private val origin: SubscriptionOriginEnum,
    private val savedStateHandle: SavedStateHandle,
    private val sessionRepository: SessionManager,
    private val profileStore: ProfileManager,
    val affiliateTrialUseCase: GetAffiliationTrialUseCase,
    private val tracker: Tracker,
    private val billingClient: BillingRepository,
    private val resources: BillingSubscriptionManager,
    subscriptionService: SubscriptionService,
    val linkConfig: AccountStore,
    private val dispatchers: EventEmitter,
): ViewModel(), StateHolderProvider {

    override val stateHolder = StateHolder(
        SubscriptionViewState(
            state = ContentState.Base,
            subscriptions = listOf(),
            session = null,
            affiliateUI = null,
            isUxRestricted = false
        ),
        savedStateHandle,
        viewModelScope
    )

    init {
        // Writes each key back so it is present in the handle: launched_subscription keeps its
        // stored id or null, and launched_affiliation defaults to false when absent.
        savedStateHandle["launched_subscription"] = savedStateHandle.get<SubscriptionId>("launched_subscription")
        savedStateHandle["launched_affiliation"] = savedStateHandle.get<Boolean>("launched_affiliation") ?: false

        viewModelScope.launch {
            subscriptionService.subscriptionSetup(this@SubscriptionViewModel)
        }
    }


    fun onSubscriptionClick(activity: FragmentActivity, id: SubscriptionId) {
        // A missing profile or subscription type counts as NONE.
        val subscriptionStatus = profileStore.userProfileFlow.value?.subscriptionType ?: SubscriptionOriginEnum.NONE
        // Example: with origin X, a user with no subscription or one from X goes on; a user
        // subscribed through another origin Y gets OriginState(Y) below.
        if (subscriptionStatus in listOf(
                SubscriptionOriginEnum.NONE,
                origin
            )) {
            // Matches on the display's resource id; an id not in the list makes the click do
            // nothing.
            val detail = stateHolder.stateFlow.value.subscriptions.find {
                it.second.resource.resource == id
            }
            if (detail != null) {
                if (detail.second.state == SubscriptionDisplay.InactiveState) {
                    // This scope is not viewModelScope, so the purchase launch is not cancelled
                    // when the view model is cleared.
                    CoroutineScope(Dispatchers.IO).launch {
                        billingClient.launchSubscribe(activity, id, subscriptionStatus)
                    }
                } else {
                    // Any state other than InactiveState is passed to action with the store SKU
                    // and this origin.
                    action(SubscriptionOriginHolder(id.storeSku, origin))
                }
            }
        } else {
            action(OriginState(
                subscriptionStatus
            ))
        }
    }

    fun redeemAffiliationTrial() {
        stateHolder.update {
            copy(state = ContentState.Loading)
        }
        // This method never resets the Loading state itself; the redeem call runs on IO outside
        // viewModelScope.
        CoroutineScope(Dispatchers.IO).launch {
            sessionRepository.redeemTrial()
        }
    }
}
