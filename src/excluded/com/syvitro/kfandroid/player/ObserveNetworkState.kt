package com.syvitro.kfandroid.player

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import unnamed.CollectorAdapter

internal suspend fun PlayerManagerImpl.observeNetworkState() {
  // Suspends for as long as the network availability flow keeps emitting. The adapter reads each
  // value as an offline flag; an unknown state counts as online.
  @Suppress("UNCHECKED_CAST")
  network.connected.map { it == false }.collect(CollectorAdapter(this) as FlowCollector<Boolean>)
}
