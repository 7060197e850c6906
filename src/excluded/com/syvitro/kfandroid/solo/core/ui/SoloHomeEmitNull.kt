package com.syvitro.kfandroid.solo.core.ui

import unnamed.MappingCollector

/**
 * Emits a single null value into the collector and returns.
 */
private suspend fun soloHomeEmitNull(collector: MappingCollector) {
    collector.emit(null)
}
