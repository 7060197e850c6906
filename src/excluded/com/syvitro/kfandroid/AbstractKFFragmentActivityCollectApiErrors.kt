/*
 * Feeds the activity's shared events to a ToastShower built with argument 0. The events pass
 * through a CollectorDelegate built with argument 1, and collection pauses whenever the lifecycle
 * drops below STARTED.
 */
package com.syvitro.kfandroid

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import unnamed.CollectorDelegate
import unnamed.EventEmitter
import unnamed.ToastShower

internal suspend fun AbstractKFFragmentActivity.collectApiErrors() {
    val events = (eventEmitterLazy.value as EventEmitter).sharedEvents
    val lifecycleEvents = CollectorDelegate(events, 1).flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
    val collector = ToastShower(this, 0)
    lifecycleEvents.collect(collector)
}
