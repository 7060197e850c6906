package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.presentation.viewmodel.subscription.SubscriptionViewModel
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.presentation.usecase.list.GetPagedListItemUseCase
import com.syvitro.kfandroid.presentation.viewmodel.MainViewModel
import com.syvitro.kfandroid.presentation.viewmodel.TVBaseViewModel
import com.syvitro.kfandroid.presentation.viewmodel.player.PlaybackViewModel
import com.syvitro.kfandroid.presentation.viewmodel.playlist.PlaylistsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.search.SearchViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.CatalogViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.CommunityReportIssueViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.CommunityViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.LyricsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel

import kotlinx.coroutines.flow.map
import unnamed.AppNavigator
import unnamed.BannerViewModel
import unnamed.DefaultAppNavigator
import unnamed.FlowProvider
import unnamed.QuizAccessGuard
import unnamed.SongAccessGuard
import unnamed.SongInfoViewModel
import unnamed.QuizInfoViewModel
import rankings.QuizRankingsViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import com.syvitro.kfandroid.presentation.usecase.session.LogoutUseCase
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.AccountViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.account.DeleteAccountViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.audio.AudioSettingViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.logo.LogoSettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.queue.QueueSettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodels.settings.SettingsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteConnectedUsersViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteContentPermissionsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemotePermissionsViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteViewModel
import com.syvitro.kfandroid.input_audio.ui.viewmodel.InputControlViewModel
import com.syvitro.kfandroid.presentation.viewmodel.settings.waiting.WaitingMusicViewModel
import viewmodel.MainViewModel as SharedMainViewModel
import com.syvitro.kfandroid.presentation.viewmodel.login.LoginViewModel as RemoteLoginViewModel
import com.syvitro.kfandroid.presentation.viewmodel.login.ManualLoginViewModel
import com.syvitro.kfandroid.presentation.viewmodel.login.CreateAccountViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import org.koin.android.ext.koin.androidContext

/**
 * Every view model here is resolved by constructor reference, so each constructor argument must
 * itself be declared in this module or in the modules the TV module includes beside it
 * (dependencyModule); adding a dependency to a view model without declaring it fails only when
 * that view model is first requested.
 */
internal val presentationModule = module {
    // What the lists read beside the managers: the platform's browsing restriction (never set on
    // TV) and the id of the item the player is on, which the lists mark as playing.
    single<AppNavigator> { DefaultAppNavigator() }
    single<FlowProvider> {
        val player = get<PlayerManagerImpl>()
        FlowProvider { player.currentItemFlow.map { it?.identifier } }
    }
    // Factory entries build a new instance on every lookup, so each view model gets its own guard.
    factoryOf(::SongAccessGuard)
    factoryOf(::QuizAccessGuard)

    viewModelOf(::CatalogViewModel)
    viewModelOf(::CommunityViewModel)
    viewModelOf(::SearchViewModel)
    viewModelOf(::PlaybackViewModel)
    viewModelOf(::TVBaseViewModel)
    viewModelOf(::MainViewModel)
    // The activity-scoped state that AbstractBaseFragment screens share.
    viewModelOf(::SharedMainViewModel)
    viewModelOf(::CommunityReportIssueViewModel)
    viewModelOf(::PagedListItemViewModel)
    // The setlist name dialog: the song, quiz and setlist to rename (each may be null), in that order.
    viewModel { params ->
        com.syvitro.kfandroid.presentation.viewmodel.setlists.SetlistCreateOrRenameViewModel(
            params.values.getOrNull(0) as com.syvitro.kfandroid.data.model.song.Song?,
            params.values.getOrNull(1) as com.syvitro.kfandroid.data.model.quiz.Quiz?,
            params.values.getOrNull(2) as com.syvitro.kfandroid.data.model.setlist.Setlist?,
            get()
        )
    }
    // The setlist info screen: its request (the setlist and the sort its songs are queued in).
    viewModel { params ->
        com.syvitro.kfandroid.presentation.viewmodel.setlists.SetlistInfoViewModel(
            params.get<com.syvitro.kfandroid.presentation.utils.SetlistInfoRequest>(),
            get()
        )
    }
    // The start screen's login, account creation and lost password (shared by its fragments), and
    // the QR remote login screen with its manual login and sign-up.
    viewModel { com.syvitro.kfandroid.presentation.viewmodels.login.LoginViewModel(false, get(), get(), get()) }
    viewModelOf(::RemoteLoginViewModel)
    viewModelOf(::ManualLoginViewModel)
    viewModelOf(::CreateAccountViewModel)
    // Settings pages: account, logo, queue, remote permissions and users, waiting music, audio, banner.
    factoryOf(::LogoutUseCase)
    viewModelOf(::AccountViewModel)
    viewModelOf(::DeleteAccountViewModel)
    viewModelOf(::LogoSettingsViewModel)
    // The display page's logo choice and extended catalog switch (the UI mode service from the context).
    viewModel {
        com.syvitro.kfandroid.presentation.viewmodel.settings.display.DisplaySettingsViewModel(
            get(), get(), androidContext().getSystemService(android.app.UiModeManager::class.java), get(), get(), get()
        )
    }
    viewModelOf(::QueueSettingsViewModel)
    viewModel(definition = SettingsViewModelFactory())
    viewModelOf(::RemotePermissionsViewModel)
    viewModelOf(::RemoteContentPermissionsViewModel)
    viewModelOf(::WaitingMusicViewModel)
    viewModelOf(::AudioSettingViewModel)
    viewModelOf(::RemoteConnectedUsersViewModel)
    viewModelOf(::BannerViewModel)
    // The remote control hub, and an audio input's detail (the caller's parameter: its index).
    viewModelOf(::RemoteViewModel)
    viewModel { params -> InputControlViewModel(get(), params.get()) }
    // The subscription screen, over the store billing and the offered subscriptions.
    viewModelOf(::SubscriptionViewModel)

    // The list's filter and origin come from the caller's parameters, in that order; the list
    // manager and the session from the graph.
    factory { GetPagedListItemUseCase(get(), get(), get(), get()) }
    // The category comes from the caller's parameters; requesting PlaylistsViewModel without it
    // fails at resolution time.
    viewModel { params -> PlaylistsViewModel(get(), params.get(), get()) }
    // The song info request (any AbstractSongInfoRequest) comes from the caller's parameters, the
    // ten others from the graph.
    viewModel { params ->
        SongInfoViewModel(params.get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The lyrics of the song given in the caller's parameters.
    viewModel { params -> LyricsViewModel(params.get(), get()) }
    // The quiz info request (any AbstractQuizInfoRequest) comes from the caller's parameters, the
    // eight others from the graph.
    viewModel { params ->
        QuizInfoViewModel(params.get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // The history id of the played quiz comes from the caller's parameters.
    viewModel { params -> QuizRankingsViewModel(params.get(), get()) }
}
