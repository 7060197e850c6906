package com.syvitro.kfandroid.presentation

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Factory entries build a new instance on every lookup; viewModel entries are tied to the Android
 * ViewModel lifecycle of their owner, so a screen keeps one instance across configuration changes.
 */
val presentationModule = module {
    factory(definition = AccountRepositoryDefinition())
    factory(definition = ProfileSubscriptionHandlerDefinition())
    viewModel(definition = CatalogViewModelDefinition())
    viewModel(definition = LoginViewModelDefinition())
    viewModel(definition = SubscriptionViewModelDefinition())
    viewModel(definition = SearchViewModelDefinition())
    viewModel(definition = FeaturedViewModelDefinition())
    viewModel(definition = FilterViewModelDefinition())
    viewModel(definition = SongInfoViewModelDefinition())
    viewModel(definition = MainViewModelDefinition())
    // The last three definitions are values, not classes, so they are passed without parentheses.
    viewModel(definition = SetlistDetailViewModelDefinition)
    viewModel(definition = HistoryViewModelDefinition)
    viewModel(definition = SongOptionsViewModelDefinition)
}
