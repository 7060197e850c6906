package com.syvitro.kfandroid.quiz

import androidx.compose.foundation.gestures.k
import androidx.compose.foundation.lazy.grid.b

internal suspend fun scrollGridBackward(listState: b) {
    // Negative offset moves the grid back by 150 pixels; the forward call uses the same magnitude.
    k.b(listState, -150f)
}
