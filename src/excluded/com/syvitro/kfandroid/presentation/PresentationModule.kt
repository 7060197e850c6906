package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.coreModule
import com.syvitro.kfandroid.presentation.viewmodels.login.LoginViewModel
import com.syvitro.kfandroid.presentation.viewmodels.main.MainViewModel
import com.syvitro.kfandroid.presentation.viewmodels.player.OverlayViewModel
import com.syvitro.kfandroid.presentation.viewmodels.player.PlayerViewModel
import com.syvitro.kfandroid.presentation.viewmodels.playlist.PlaylistsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.queue.QueueViewModel
import com.syvitro.kfandroid.presentation.viewmodels.search.SearchViewModel
import com.syvitro.kfandroid.presentation.viewmodels.setlists.SetlistDetailViewModel
import com.syvitro.kfandroid.presentation.viewmodels.setlists.SetlistEditViewModel
import com.syvitro.kfandroid.presentation.viewmodels.settings.ChangePasswordViewModel
import com.syvitro.kfandroid.presentation.viewmodels.settings.OfflineSettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.settings.SettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.settings.account.AccountViewModel
import com.syvitro.kfandroid.presentation.viewmodels.settings.account.DeleteAccountViewModel
import com.syvitro.kfandroid.presentation.viewmodels.settings.catalog.CatalogSettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.settings.display.DisplaySettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.settings.display.logo.LogoSettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.settings.playback.WaitingMusicViewModel
import com.syvitro.kfandroid.presentation.viewmodels.settings.remote.RemoteViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.ArtistViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.CatalogViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.FavoritesViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.FeaturedViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.HistoryViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.MySongsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.OfflineViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.PlaylistViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.SimilarViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.SongInfoViewModel
import com.syvitro.kfandroid.presentation.viewmodels.songs.options.AbstractSongOptionsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.start.StartViewModel
import com.syvitro.kfandroid.presentation.viewmodels.subscription.SubscriptionViewModel
import com.syvitro.kfandroid.presentation.viewmodels.tessitura.TessituraRecordingViewModel
import com.syvitro.kfandroid.presentation.viewmodels.tessitura.VocalMatchViewModel

import subscription.ProfileSubscriptionHandler
import account.AccountRepository
import setlistdetail.SetlistDetailViewModel2
import setlistedit.SetlistEditViewModel2
import filter.FilterViewModel
import profile.ProfileViewModel
import accountsettings.AccountSettingsViewModel
import preferences.FeedbackViewModel
import preferences.LanguageSettingsViewModel
import session.SessionViewModel
import session.SessionDetailViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Every view model here is resolved by constructor reference, so each constructor argument must
 * itself be declared in this module or in coreModule; adding a dependency to a view model without
 * declaring it fails only when that view model is first requested.
 */
internal val presentationModule = module {
    viewModelOf(::CatalogViewModel)
    viewModelOf(::PlaylistViewModel)
    viewModelOf(::PlaylistsViewModel)
    viewModelOf(::FavoritesViewModel)
    viewModelOf(::OfflineViewModel)
    viewModelOf(::QueueViewModel)
    viewModelOf(::SimilarViewModel)
    viewModelOf(::ArtistViewModel)
    viewModelOf(::StartViewModel)
    viewModelOf(::LoginViewModel)
    viewModelOf(::SubscriptionViewModel)
    viewModelOf(::SearchViewModel)
    viewModelOf(::FeaturedViewModel)
    viewModelOf(::FilterViewModel)

    viewModelOf(::SongInfoViewModel)

    viewModelOf(::MainViewModel)
    viewModelOf(::ProfileViewModel)
    viewModelOf(::PlayerViewModel)
    viewModelOf(::SettingsViewModel)
    viewModelOf(::AccountViewModel)
    viewModelOf(::CatalogSettingsViewModel)
    viewModelOf(::DeleteAccountViewModel)
    viewModelOf(::AccountSettingsViewModel)
    viewModelOf(::DisplaySettingsViewModel)
    viewModelOf(::LogoSettingsViewModel)
    viewModelOf(::FeedbackViewModel)
    viewModelOf(::OfflineSettingsViewModel)
    viewModelOf(::LanguageSettingsViewModel)
    viewModelOf(::ChangePasswordViewModel)
    viewModelOf(::WaitingMusicViewModel)
    viewModelOf(::RemoteViewModel)
    viewModelOf(::SessionViewModel)
    viewModelOf(::SessionDetailViewModel)
    viewModelOf(::MySongsViewModel)
    viewModelOf(::SetlistDetailViewModel)
    viewModelOf(::SetlistEditViewModel)
    // SetlistDetailViewModel2 takes its first constructor argument from the parameters passed at
    // injection time and its second from the container, so callers must always supply exactly that
    // one parameter; viewModelOf cannot be used because it would resolve both from the container.
    viewModel { params -> SetlistDetailViewModel2(params.get(), get()) }
    viewModelOf(::SetlistEditViewModel2)
    viewModelOf(::OverlayViewModel)
    viewModelOf(::VocalMatchViewModel)
    viewModelOf(::TessituraRecordingViewModel)
    // Same split as SetlistDetailViewModel2: the first argument comes from the caller's
    // parameters, the second is resolved from the graph. Requesting HistoryViewModel without a
    // parameter fails at resolution time.
    viewModel { params -> HistoryViewModel(params.get(), get()) }

    // The concrete song options view model is handed in through the parameters
    viewModel<AbstractSongOptionsViewModel> { params -> params.get() }

    // Declared as a factory, so each injection point receives a new AccountRepository instance
    // rather than a shared one; any state kept inside it is not seen by other holders.
    factoryOf(::AccountRepository)

    // Also a factory: every view model that asks for ProfileSubscriptionHandler receives its own
    // instance.
    factoryOf(::ProfileSubscriptionHandler)

    // Factory entries build a new instance on every lookup; viewModel entries are tied to the Android
    // ViewModel lifecycle of their owner, so a screen keeps one instance across configuration changes.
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

    // Pulling in coreModule here means loading presentationModule alone is enough to bring in the
    // core declarations the view models above depend on.
    includes(coreModule)
}
