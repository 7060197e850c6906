package com.syvitro.android_shared.shared_ui.compose.list

import androidx.compose.foundation.lazy.LazyListState

/**
 * Keyed on [listState]; currently performs no work.
 *
 * **Must be called in a [LaunchedEffect] block.**
 */
internal suspend fun observeListState(listState: LazyListState) {
}
