package com.syvitro.kfandroid.presentation

import analytics.AnalyticsTracker
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.viewmodels.start.StartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition: every constructor argument is resolved from the scope, the Boolean from the definition parameters.
class StartViewModelInitializer : (Scope, ParametersHolder) -> StartViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StartViewModel {
        // The flag comes from the scope by type, not from parametersHolder, so it is whatever
        // Boolean definition the scope holds.
        val flag = scope.get<Boolean>(Boolean::class, null, null)
        val sessionManager = scope.get<SessionManager>(SessionManager::class, null, null)
        val analyticsTracker = scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)
        // The order must match the StartViewModel constructor.
        return StartViewModel(flag, sessionManager, analyticsTracker)
    }
}
