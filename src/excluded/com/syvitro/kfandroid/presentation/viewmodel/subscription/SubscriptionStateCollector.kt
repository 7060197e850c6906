/*
 * Turns each emitted session into affiliate UI and stores the session and that UI together in the
 * view model's stateHolder, preferring a trial button and falling back to a subscribe link built
 * from the session key.
 */
package com.syvitro.kfandroid.presentation.viewmodel.subscription

import com.syvitro.kfandroid.commons_ui.utils.GoLinkEnum
import com.syvitro.kfandroid.data.model.session.KFSession
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AffiliateTrialButton
import unnamed.AffiliateUi

internal class SubscriptionStateCollector(
    private val viewModel: SubscriptionViewModel
) : FlowCollector<KFSession> {
    override suspend fun emit(value: KFSession) {
        updateState(value)
    }

    private suspend fun updateState(session: KFSession) {
        val affiliate = session.affiliate
        // Example: a session that is not plan one, whose affiliate has a name and a non-empty
        // trial result, gets AffiliateTrialButton. An empty result falls back to the link. A
        // missing affiliate, or a missing key when no trial is used, gives null.
        val affiliateUi: AffiliateUi? = affiliate?.let {
            (viewModel.affiliateTrialUseCase.execute(affiliate)?.takeIf {
                !session.isPlanOne() && affiliate.name != null && it.isNotEmpty()
            }?.let {
                AffiliateTrialButton(it)
            }) ?: session.key?.let {
                val subscribeLink = GoLinkEnum.SUBSCRIBELNK.createSecureLink(it, viewModel.linkConfig)
                if (session.isPlanOne()) {
                    AffiliateUi.Subscribed(subscribeLink.toString())
                } else {
                    AffiliateUi.SubscribeButton(subscribeLink.toString())
                }
            }
        }
        viewModel.stateHolder.update {
            copy(session = session, affiliateUI = affiliateUi)
        }
    }
}
