/*
 * Creates a BannerViewModel from a Koin scope. It resolves a BannerManager, a SessionManager and
 * an AnalyticsTracker by type and passes them positionally to the constructor.
 */
package com.syvitro.kfandroid.presentation

import com.syvitro.kfandroid.core.engine.BannerManager
import com.syvitro.kfandroid.core.session.SessionManager
import kotlin.jvm.functions.Function2
import settings.BannerViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import analytics.AnalyticsTracker

/** Specialized factory for creating [BannerViewModel] instances. */
class BannerViewModelFactory : Function2<Scope, ParametersHolder, BannerViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BannerViewModel {
        val bannerManager: BannerManager = scope.get()
        val sessionManager: SessionManager = scope.get()
        val analyticsTracker: AnalyticsTracker = scope.get()
        // The three values are passed by position, so their order here must follow the
        // constructor's parameter order.
        return BannerViewModel(bannerManager, sessionManager, analyticsTracker)
    }
}
