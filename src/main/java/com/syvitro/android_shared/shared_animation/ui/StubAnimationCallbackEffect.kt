package com.syvitro.android_shared.shared_animation.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that runs the captured block once.
 */
internal class StubAnimationCallbackEffect(
    @JvmField val block: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is ignored. The block runs synchronously on the calling coroutine.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        block.invoke()
        return Unit
    }
}
