package com.syvitro.kfandroid.player

import unnamed.CollectorAdapter
import unnamed.MappingCollector2

internal suspend fun PlayerManagerImpl.observeNetworkState() {
  // Suspends for as long as the network availability flow keeps emitting.
  network.onAvaliableFlow.collect(CollectorAdapter(MappingCollector2(this), 10))
}
