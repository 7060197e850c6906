/*
 * Collects the shared events through MappingCollector2 into a ToastShower, with no lifecycle
 * gating, until the caller's coroutine is cancelled.
 */
package com.syvitro.kfandroid

import unnamed.EventEmitter
import unnamed.MappingCollector2
import unnamed.ToastShower

internal suspend fun AbstractKFFragmentActivity.collectToasts() {
    val events = (eventEmitterLazy.value as EventEmitter).sharedEvents
    val collector = ToastShower(this, 2)
    events.collect(MappingCollector2(collector, 3))
}
