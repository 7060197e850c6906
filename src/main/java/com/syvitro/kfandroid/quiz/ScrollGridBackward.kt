/*
 * Animates the grid 150 pixels back toward its start and suspends until the scroll ends.
 */
package com.syvitro.kfandroid.quiz

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun scrollGridBackward(listState: LazyGridState) {
    listState.animateScrollBy(-150f)
}
