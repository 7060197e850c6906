/*
 * Emits null to the wrapped collector each time it is invoked, ignoring the result passed in.
 */
package com.syvitro.kfandroid.presentation.viewmodel.setlists

import unnamed.MappingCollector

private class SetlistInfoViewModelMapCollector(private val collector: MappingCollector) {
    suspend fun invokeSuspend(result: Any?) {
        collector.emit(null)
    }
}
