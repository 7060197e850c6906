/*
 * Redeems an affiliate trial for the current session's affiliate and turns each known failure into
 * a UI event or error. The finally block returns the screen to the base content state whether the
 * redeem succeeds or fails.
 */
package com.syvitro.kfandroid.presentation.viewmodel.subscription

import com.syvitro.android_shared.shared_billing_data.models.AccountRequiredForPurchaseException
import com.syvitro.android_shared.shared_billing_data.models.AlreadySubscribedException
import com.syvitro.kfandroid.presentation.model.ContentState
import timber.log.Timber
import unnamed.AccountRequiredForAffiliationEvent
import unnamed.AffiliationTrialRedeemedEvent
import unnamed.AlreadySubscribedError
import unnamed.sendEvent

internal suspend fun SubscriptionViewModel.redeemAffiliationTrial() {
    try {
        // This is null when there is no session or the session has no affiliate, and it is passed
        // to redeem unchanged.
        val affiliate = sessionRepository.getSession()?.affiliate
        affiliateTrialUseCase.redeem(affiliate)
        sendEvent(
            this,
            AffiliationTrialRedeemedEvent,
        )
        // This runs only after a successful redeem, so a failure here falls into the generic catch
        // after the success event has already been sent.
        sessionRepository.refreshSession()
    } catch (e: AccountRequiredForPurchaseException) {
        tracker.setProperty(true, "launched_affiliation")
        sendEvent(
            this,
            AccountRequiredForAffiliationEvent,
        )
    } catch (e: AlreadySubscribedException) {
        errorDispatcher.dispatch(AlreadySubscribedError())
    } catch (e: Exception) {
        Timber.Forest.b(e)
    } finally {
        stateHolder.update { current ->
            current.copy(contentState = ContentState.Base,)
        }
    }
}
