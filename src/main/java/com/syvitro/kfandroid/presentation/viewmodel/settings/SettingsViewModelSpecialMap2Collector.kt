/*
 * Private inline helper that passes a single value directly to emit.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun <T> FlowCollector<T>.emitSettingsValueSecond(value: T) {
    emit(value)
}
