/*
 * Fades between two alpha animatables once the lazy list first lays out visible items. One effect
 * stores the visible item count in a remembered counter. When that counter changes, the second
 * effect restarts and runs both fades in parallel.
 */
package com.syvitro.android_shared.shared_ui.compose.list.helper

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

@Composable
fun enterListAnimationHelper(
    listState: LazyListState,
    animatableAlphaFrom: Animatable<Float, AnimationVector1D>,
    animatableAlphaTo: Animatable<Float, AnimationVector1D>
) {

    // Starts at 0, so the first layout with one or more visible items passes the filter.
    val itemCount = remember { mutableIntStateOf(0) }

    // Waits for the first layout showing more items than recorded, then records its size
    LaunchedEffect(listState) {
        // firstOrNull stops collecting after the first match, so the count is written at most once
        // per listState; while nothing is visible, the effect just stays suspended.
        snapshotFlow {
            listState.layoutInfo
                .visibleItemsInfo
        }.filter { visibleItemInfo -> visibleItemInfo.size > itemCount.intValue }
            .firstOrNull()
            ?.let { visibleItemInfo -> itemCount.intValue = visibleItemInfo.size }
    }

    // Fades out the "from" alpha and fades in the "to" alpha once the list has items
    LaunchedEffect(itemCount.intValue) {
        if (itemCount.intValue > 0) {
            // The fades run concurrently: the "to" alpha reaches 1 at 300 ms while the "from"
            // alpha keeps fading until 600 ms.
            launch {
                animatableAlphaFrom.animateTo(0f, tween(600))
            }
            launch {
                animatableAlphaTo.animateTo(
                    targetValue = 1f,
                    animationSpec = tween(durationMillis = 300)
                )
            }
        }
    }
}
