package com.syvitro.kfandroid.solo.core

import unnamed.MappingCollector

/**
 * Emits a single null value into the collector and returns.
 */
private suspend fun soloHostEmitNull(collector: MappingCollector) {
    collector.emit(null)
}
