package com.syvitro.kfandroid.settings.ui.banner

import com.syvitro.kfandroid.core.utils.ProOnlyException
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import unnamed.BannerViewModel
import unnamed.ProOnlyPrompt
import unnamed.PromptEvent

/**
 * Writes the new maximum to the banner, then mirrors the value read back from the banner into
 * topBanners.
 */
private fun scrollingBannerMaxEntriesCallback(viewModel: BannerViewModel, value: Int) {
    val banner = viewModel.banner
    try {
        banner.maxEntries = value
        viewModel.topBanners.value = banner.maxEntries
    } catch (e: ProOnlyException) {
        // A null session maps to NONE; the checks run in order, so a verified session counts as
        // BUSINESS even if it also subscribes.
        val subscriptionLevel = viewModel.session.getCurrent().let {
            if (it == null) SubscriptionLevel.NONE
            else if (it.isVerified) SubscriptionLevel.BUSINESS
            else if (it.isSubscriber) SubscriptionLevel.PRO
            else if (it.isPlanOne()) SubscriptionLevel.PREMIUM
            else SubscriptionLevel.NONE
        }
        subscriptionLevel.compareTo(SubscriptionLevel.PREMIUM)
        viewModel.preferences.post(
            PromptEvent(ProOnlyPrompt())
        )
    }
}
