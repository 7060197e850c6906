package com.syvitro.kfandroid.presentation

import analytics.AnalyticsTracker
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.presentation.viewmodels.start.StartViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition: every constructor argument is resolved from the scope, the Boolean from the definition parameters.
class StartViewModelInitializer : (Scope, ParametersHolder) -> StartViewModel {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): StartViewModel {
        // The flag comes from the first definition parameter passed by the caller.
        val flag = parametersHolder.get<Boolean>(0)
        val sessionManager = scope.get<SessionManager>(SessionManager::class, null, null)
        val analyticsTracker = scope.get<AnalyticsTracker>(AnalyticsTracker::class, null, null)
        // The order must match the StartViewModel constructor.
        return StartViewModel(flag, sessionManager, analyticsTracker)
    }
}
