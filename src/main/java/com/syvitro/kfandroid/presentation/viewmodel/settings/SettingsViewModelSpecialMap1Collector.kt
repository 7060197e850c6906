/*
 * Private inline helper that hands one value straight to the collector's emit.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun <T> FlowCollector<T>.emitSettingsValue(value: T) {
    emit(value)
}
