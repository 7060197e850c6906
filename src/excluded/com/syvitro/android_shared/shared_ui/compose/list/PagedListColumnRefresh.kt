package com.syvitro.android_shared.shared_ui.compose.list

import kotlinx.coroutines.delay

/**
 * Waits 300 ms and then refreshes [pager].
 */
internal suspend fun refreshAfterDelay(pager: Pager) {
    // Fixed 300 ms wait before the pager is refreshed.
    delay(300)
    refreshPager(pager)
}
