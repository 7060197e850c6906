/*
 * Builds a HistoryViewModel from a Date that callers must pass as the first Koin parameter, plus
 * five dependencies resolved by their inferred constructor types.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.presentation.viewmodels.songs.HistoryViewModel

import java.util.Date

import org.koin.core.definition.Definition

val HistoryViewModelDefinition: Definition<HistoryViewModel> = {
    (date: Date) -> HistoryViewModel(date, get(), get(), get(), get(), get())
}
