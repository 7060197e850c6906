package com.syvitro.kfandroid.presentation.viewmodel.subscription

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.android_shared.shared_billing_data.models.AccountRequiredForPurchaseException
import com.syvitro.android_shared.shared_billing_data.models.AlreadySubscribedException
import com.syvitro.android_shared.shared_billing_data.models.SubscriptionId
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.SubscriptionEnum
import com.syvitro.kfandroid.subscription.SubscriptionDisplayMode
import com.syvitro.kfandroid.subscription.SubscriptionState
import com.syvitro.kfandroid.utils.GoLinkEnum
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import subscription.Subscription
import timber.log.Timber
import unnamed.AffiliateTrialLoginRequired
import unnamed.BillingSubscriptionManager
import unnamed.LoginRequired
import unnamed.SubscriptionError
import unnamed.SubscriptionOriginNotice

/**
 * The TV subscription screen's view model, over the app's store billing: the offered
 * [subscriptions] are bought through [billing], which asks the store.
 */
class SubscriptionViewModel(
    private val billing: BillingSubscriptionManager,
    private val subscriptions: List<Subscription>,
    private val sessionManager: SessionManager,
    context: Context,
) : ViewModel() {

    val stateHolder = SubscriptionStateHolder(
        SubscriptionState(
            // The offers are bought in the app once the store is connected; without a store only
            // the web page is left.
            displayMode = if (billing.billingDelegate.ready) SubscriptionDisplayMode.IN_APP else SubscriptionDisplayMode.WEB_ONLY,
            qrCode = GoLinkEnum.MYLNK.createGoLink(context),
        ),
        viewModelScope,
    )

    init {
        // The screen follows the session: an account signing in from it is no longer offered the sign-in.
        viewModelScope.launch {
            sessionManager.sessionFlow.collect { session -> stateHolder.update { copy(signedIn = session?.isUserLoginEmpty == false) } }
        }
    }

    /**
     * Buys the offered subscription of [type] in the store from [activity]. Without a signed-in
     * account the login is asked for; a subscription of another store is named; any other failure
     * is shown as an error. An offer the app does not sell does nothing.
     */
    fun startPurchase(activity: Activity, type: SubscriptionEnum) {
        val subscription = subscriptions.firstOrNull { it.id == type.productId } ?: return
        val subscriptionId = SubscriptionId(subscription.id, subscription.basePlanId, subscription.offerId, null, subscription.label)
        viewModelScope.launch {
            try {
                billing.purchase(activity, subscriptionId)
            } catch (e: CancellationException) {
                throw e
            } catch (e: AccountRequiredForPurchaseException) {
                stateHolder.sendSideEffect(LoginRequired)
            } catch (e: AlreadySubscribedException) {
                stateHolder.sendSideEffect(SubscriptionOriginNotice(billing.billingDelegate.listener.getSubscriptionOrigin()))
            } catch (e: Exception) {
                Timber.e(e)
                stateHolder.sendSideEffect(SubscriptionError(e))
            }
        }
    }

    /**
     * The affiliate trial: without a signed-in account the login is asked for first. The app has
     * no call that redeems a trial, so a signed-in account gets nothing more.
     */
    fun subscribeToTrial() {
        if (sessionManager.getSession()?.isUserLoginEmpty != false) {
            stateHolder.sendSideEffect(AffiliateTrialLoginRequired)
        } else {
            Timber.i("No affiliate trial to redeem")
        }
    }

    /** Opens the login screen. */
    fun login() {
        stateHolder.sendSideEffect(LoginRequired)
    }
}
