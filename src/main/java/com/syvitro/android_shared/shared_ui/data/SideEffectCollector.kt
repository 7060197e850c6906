/*
 * Collects the holder's side effects, casting each to T unchecked before invoking collector.
 */
package com.syvitro.android_shared.shared_ui.data

import unnamed.ViewModelStateHolder

suspend fun <T> ViewModelStateHolder.collectSideEffects(collector: suspend T.() -> Unit) {
    dataSource.sideEffects.collect { collector(it as T) }
}
