/*
 * Shows the scrolling-banner settings screen. It gets its view model from Koin and collects three
 * of the view model's state flows inside MdcTheme. It then passes those values and the view
 * model's setters down to ScrollingBannerContent, so edits go to the view model and come back as
 * new state.
 */
package com.syvitro.kfandroid.settings.scrollingbanner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.syvitro.kfandroid.utils.compose.MdcTheme
import org.koin.androidx.compose.koinViewModel
import viewmodel.ScrollingBannerViewModel

internal object ScrollingBannerScreen {
    @Composable
    operator fun invoke() {
        val vm = koinViewModel<ScrollingBannerViewModel>()
        MdcTheme {
            // collectAsState recomposes this block whenever any of the three flows emits.
            val messagesPerHour by vm.messagesPerHour.collectAsState()
            val customMessage by vm.customMessage.collectAsState()
            val customMessageEnabled by vm.customMessageEnabled.collectAsState()

            ScrollingBannerContent(
                currentMessage = customMessage,
                onMessageChange = vm::setCustomMessage,
                onPreview = vm::showProUpgrade,
                isEnabled = customMessageEnabled,
                messagesPerHour = messagesPerHour,
                maxMessagesPerHour = 5,
                onMessagesPerHourChange = vm::setMessagesPerHour
            )
        }
    }
}
