package com.syvitro.android_shared.shared_ui.compose.list.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * When [enabled], waits [index] * [delayMillis] and then, concurrently in [scope], animates
 * [scaleAnimatable] to 0 with a [spring], animates [settleAnimatable] to 1 with a 300 ms [tween],
 * and after 500 ms adds [index] to [visibleItems].
 */
internal suspend fun animateListItem(
    scope: CoroutineScope,
    enabled: Boolean,
    index: Int,
    delayMillis: Long,
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    settleAnimatable: Animatable<Float, AnimationVector1D>,
    visibleItems: SnapshotStateList<Int>
) {
    if (!enabled) return
    // Staggers items by position, e.g. index 4 with delayMillis 50 starts after 200 ms; index 0
    // starts at once.
    delay(index * delayMillis)
    // Launched separately so the scale, settle and visibility steps run together and this function
    // returns without waiting for them.
    scope.launch {
        scaleAnimatable.animateTo(
            targetValue = 0f,
            animationSpec = spring(
                dampingRatio = 0.75f,
                stiffness = 200f
            )
        )
    }
    scope.launch {
        settleAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 300
            )
        )
    }
    scope.launch {
        // 500 ms outlasts the 300 ms settle tween, so the index is added after settling ends; the
        // spring may still be running.
        delay(500)
        visibleItems.add(index)
    }
}
