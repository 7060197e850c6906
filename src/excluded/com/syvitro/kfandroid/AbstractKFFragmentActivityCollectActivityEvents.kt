/*
 * Feeds the activity's shared events to a ToastShower. The events pass through a CollectorDelegate
 * built with argument 2, and are collected only while the lifecycle is at least RESUMED.
 */
package com.syvitro.kfandroid

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import unnamed.CollectorDelegate
import unnamed.EventEmitter
import unnamed.ToastShower

internal suspend fun AbstractKFFragmentActivity.collectActivityEvents() {
    val events = (eventEmitterLazy.value as EventEmitter).sharedEvents
    val lifecycleEvents = CollectorDelegate(events, 2).flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
    val collector = ToastShower(this, 1)
    lifecycleEvents.collect(collector)
}
