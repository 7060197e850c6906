/*
 * Runs block only after the receiver job is cancelled and has finished, so the two never overlap.
 */
package com.syvitro.kfandroid.core.offline

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

internal suspend fun Job?.relaunchBlock(block: suspend () -> Unit) {
    // A null receiver goes straight to block.
    this?.cancelAndJoin()

    block()
}
