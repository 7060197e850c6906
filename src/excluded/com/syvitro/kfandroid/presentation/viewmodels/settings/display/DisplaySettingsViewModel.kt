/*
 * Exposes display-settings state to a screen: two settings read once from preferences, and a pro
 * flag driven by the session's subscription stream. Collection runs in viewModelScope, so it ends
 * when the view model is cleared, and ProStatusCollector writes each result into proStatus.
 */
package com.syvitro.kfandroid.presentation.viewmodels.settings.display

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.preferences.AppPreferences
import com.syvitro.kfandroid.core.session.SessionManager
import analytics.AnalyticsTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DisplaySettingsViewModel(
    prefs: AppPreferences,
    val engineManager: EngineManager,

    analyticsTracker: AnalyticsTracker,
    val sessionManager: SessionManager
) : ViewModel() {
    /**
     * Stays false until the first non-null subscription is emitted.
     */
    val proStatus = MutableStateFlow(false)
    val primarySetting = MutableStateFlow(prefs.primarySetting())
    val secondarySetting = MutableStateFlow(prefs.secondarySetting())

    init {
        // Keeps proStatus in sync with the current subscription for the lifetime of the view model.
        viewModelScope.launch { sessionManager.subscriptionFlow.collect(ProStatusCollector(this@DisplaySettingsViewModel)) }
    }
}
