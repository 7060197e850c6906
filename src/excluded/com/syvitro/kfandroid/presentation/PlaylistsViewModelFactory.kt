/*
 * Produces a PlaylistsViewModel for Koin. It resolves a PlaylistManager, a PlayListCategoryEnum
 * value and a ConnectivityManager by type from the supplied scope, then passes them in that order
 * to the constructor.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.network.ConnectivityManager
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.presentation.viewmodels.playlist.PlaylistsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates [PlaylistsViewModel] with a [PlaylistManager.PlayListCategoryEnum] resolved from the scope. */
class PlaylistsViewModelFactory : Function2<Scope, ParametersHolder, PlaylistsViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PlaylistsViewModel {
        val playlistManager: PlaylistManager = scope.get()
        // The category is resolved by its type alone, so the scope must hold exactly the
        // PlayListCategoryEnum value this view model should use. If none is defined, get throws.
        val playlistType: PlaylistManager.PlayListCategoryEnum = scope.get()
        val connectivityManager: ConnectivityManager = scope.get()
        return PlaylistsViewModel(playlistManager, playlistType, connectivityManager)
    }
}
