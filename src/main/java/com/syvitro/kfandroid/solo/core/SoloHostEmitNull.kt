/*
 * Emits a single null value into the given flow collector.
 */
package com.syvitro.kfandroid.solo.core

import kotlinx.coroutines.flow.FlowCollector

private suspend fun soloHostEmitNull(collector: FlowCollector<Any?>) {
    collector.emit(null)
}
