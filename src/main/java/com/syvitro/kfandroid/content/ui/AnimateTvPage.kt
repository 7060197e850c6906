/*
 * Scrolls the lazy grid forward by 150 pixels with the default animation and suspends until the
 * scroll ends.
 */
package com.syvitro.kfandroid.content.ui

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun animateTvPage(state: LazyGridState) {
    state.animateScrollBy(150f)
}
