package com.syvitro.kfandroid.quiz

import androidx.compose.foundation.gestures.k
import androidx.compose.foundation.lazy.grid.b

internal suspend fun scrollGridForward(listState: b) {
    // Positive offset moves the grid forward by 150 pixels, mirroring the backward call.
    k.b(listState, 150f)
}
