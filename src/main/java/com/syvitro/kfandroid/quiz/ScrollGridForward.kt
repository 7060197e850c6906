/*
 * Animates the grid 150 pixels forward and suspends until the scroll animation ends.
 */
package com.syvitro.kfandroid.quiz

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun scrollGridForward(listState: LazyGridState) {
    listState.animateScrollBy(150f)
}
