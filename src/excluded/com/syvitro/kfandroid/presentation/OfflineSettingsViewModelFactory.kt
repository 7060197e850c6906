/*
 * Creates an OfflineSettingsViewModel from a Koin scope. It resolves a KaraokeManager, an
 * OfflineManager, a FavoriteManager, an AnalyticsTracker and a SessionManager by type, then hands
 * all five to the constructor in that order.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.viewmodels.settings.OfflineSettingsViewModel
import analytics.AnalyticsTracker
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Specialized factory for creating [OfflineSettingsViewModel] instances.
 * Resolves dependencies from the scope.
 */
class OfflineSettingsViewModelFactory : Function2<Scope, ParametersHolder, OfflineSettingsViewModel> {
    /**
     * The five lookups run in the order written and all finish before construction. If any type is
     * missing from the scope, get throws there and the view model is never created.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OfflineSettingsViewModel {
        val karaokeManager: KaraokeManager = scope.get()
        val offlineManager: OfflineManager = scope.get()
        val favoriteManager: FavoriteManager = scope.get()
        val analyticsTracker: AnalyticsTracker = scope.get()
        val sessionManager: SessionManager = scope.get()
        // The arguments are positional: karaoke, offline, favorites, analytics, session. They must
        // match the constructor's parameter order.
        return OfflineSettingsViewModel(karaokeManager, offlineManager, favoriteManager, analyticsTracker, sessionManager)
    }
}
