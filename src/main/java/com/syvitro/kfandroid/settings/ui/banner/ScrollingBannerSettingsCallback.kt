package com.syvitro.kfandroid.settings.ui.banner

import com.syvitro.kfandroid.core.utils.ProOnlyException
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.settings.ui.SettingsRoute
import unnamed.BannerViewModel
import unnamed.ProOnlyEvent

/**
 * Writes the new maximum to the banner, then mirrors the value read back from the banner into
 * topBanners.
 */
internal fun scrollingBannerMaxEntriesCallback(viewModel: BannerViewModel, value: Int) {
    val banner = viewModel.banner
    try {
        banner.setMaxEntries(value)
        viewModel.topBanners.value = banner.getMaxEntries()
    } catch (e: ProOnlyException) {
        // A null session maps to NONE; the checks run in order, so a verified session counts as
        // BUSINESS even if it also subscribes.
        val subscriptionLevel = viewModel.session.sessionFlow.value.let {
            if (it == null) SubscriptionLevel.NONE
            else if (it.isVerified) SubscriptionLevel.BUSINESS
            else if (it.isSubscriber) SubscriptionLevel.PRO
            else if (it.isPlanOne) SubscriptionLevel.PREMIUM
            else SubscriptionLevel.NONE
        }
        subscriptionLevel.compareTo(SubscriptionLevel.PREMIUM)
        viewModel.preferences.emit(
            ProOnlyEvent(SettingsRoute.Banner.INSTANCE)
        )
    }
}

/**
 * Writes the new banner message, then mirrors the message read back from the banner into
 * bottomBanners; below PRO a non-empty message is refused with the same prompt as the maximum.
 */
internal fun scrollingBannerMessageCallback(viewModel: BannerViewModel, text: String) {
    val banner = viewModel.banner
    try {
        banner.setBannerMessage(text)
        viewModel.bottomBanners.value = banner.getBannerMessage()
    } catch (e: ProOnlyException) {
        viewModel.preferences.emit(ProOnlyEvent(SettingsRoute.Banner.INSTANCE))
    }
}
