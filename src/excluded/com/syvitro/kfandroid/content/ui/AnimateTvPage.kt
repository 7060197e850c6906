package com.syvitro.kfandroid.content.ui

import androidx.compose.foundation.gestures.b
import androidx.compose.foundation.lazy.grid.b

internal suspend fun animateTvPage(state: b) {
    // Moves the state by a fixed 150 pixels each time it is called.
    state.b(150f)
}
