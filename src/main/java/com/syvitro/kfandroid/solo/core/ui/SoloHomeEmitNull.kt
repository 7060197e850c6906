/*
 * Suspends until the collector accepts one null emission, then returns.
 */
package com.syvitro.kfandroid.solo.core.ui

import kotlinx.coroutines.flow.FlowCollector

private suspend fun soloHomeEmitNull(collector: FlowCollector<Any?>) {
    collector.emit(null)
}
