/*
 * Holds the logo settings state: the chosen logo preference, whether the subscription is Pro, and
 * which logo to show. The displayed state merges local upload progress with the logo manager's
 * updates, then combines that with the selected preference. NONE yields null, DEFAULT yields the
 * default logo, and any other choice follows the file resource. Both actions switch the selection
 * at once, before their coroutine runs, and restore the previous value if it throws. The Pro flag
 * is fed by a collector subscribed in init.
 */
package com.syvitro.kfandroid.presentation.viewmodels.settings.display.logo

import androidx.activity.result.b_2
import androidx.activity.result.g_2
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import resource.Resource
import com.syvitro.kfandroid.core.engine.LogoManager
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.preferences.AppPreferences
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.Data
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class LogoSettingsViewModel(
    private val profileManager: ProfileManager,
    private val preferences: AppPreferences,
    logoManager: LogoManager,
    private val sessionManager: SessionManager
) : BaseViewModel() {
    val isPro = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // ProStateCollector writes into isPro on each non-null subscription value, and
            // collection lasts as long as viewModelScope.
            sessionManager.subscriptionInfo.collect(ProStateCollector(this@LogoSettingsViewModel))
        }
    }

    /**
     * Starts from the stored preference, and the !! throws at construction if none is stored.
     */
    private val selectedLogo = MutableStateFlow(
        LogoManager.LogoPreferenceEnum.fromValue(preferences.logoPreference!!)
    )

    private val logoState: MutableStateFlow<Resource<File>> = MutableStateFlow(Resource.Loading())

    /**
     * Emits once both sources have a value; for example, CUSTOM with a Loading resource gives
     * LoadingLogo, while an Error gives null, the same as NONE.
     */
    val logoToDisplayState = merge(
        logoState,
        // Map the updates coming from the logoManager to the exposed value
        logoManager.logoUpdates.transform {
            when (it) {
                is Data.Failure -> emit(Resource.Error(it.exception))
                is Data.Success -> emit(Resource.Success(it.data))
            }
        }
    ).combine(selectedLogo) { resource, preference ->
        when (preference) {
            LogoManager.LogoPreferenceEnum.NONE -> null
            LogoManager.LogoPreferenceEnum.DEFAULT -> LogoDisplayState.DefaultLogo()
            else -> when(resource) {
                is Resource.Error -> null
                is Resource.Loading -> LogoDisplayState.LoadingLogo()
                is Resource.Success -> LogoDisplayState.CustomLogo(resource.data)
            }
        }
    }

    fun saveLogoPreference(preference: LogoManager.LogoPreferenceEnum) {
        // Change the logo preference right away, change back if the change fails
        val current = selectedLogo.value
        selectedLogo.value = preference

        viewModelScope.launch {
            try {
                // Only NONE and DEFAULT are sent to the profile manager, and any other preference
                // is just stored locally.
                if (preference == LogoManager.LogoPreferenceEnum.NONE
                    || preference == LogoManager.LogoPreferenceEnum.DEFAULT)
                    profileManager.selectStandardLogo(preference.value)
                preferences.logoPreference = preference.value
            } catch (e: OfflineException) {
                selectedLogo.value = current
                errorEvents.post(e)
            } catch (e: Exception) {
                errorEvents.post(e)
                selectedLogo.value = current
            }
        }
    }

    fun fileSelected(stream: InputStream?, fileName: String) {
        // Change the logo preference right away, change back if the change fails
        val current = selectedLogo.value
        // Reset to Loading so the display shows LoadingLogo while the upload runs.
        logoState.value = Resource.Loading()
        selectedLogo.value = LogoManager.LogoPreferenceEnum.CUSTOM
        viewModelScope.launch {
            try {
                profileManager.uploadCustomLogo(stream, fileName)
            } catch (e: OfflineException) {
                selectedLogo.value = current
                errorEvents.post(e)
            } catch (e: Exception) {
                // Other failures are stored in logoState rather than errorEvents, while offline
                // failures are posted as events.
                logoState.value = Resource.Error(e)
                selectedLogo.value = current
            }
        }
    }

    sealed class LogoDisplayState {
        class LoadingLogo : LogoDisplayState()
        class CustomLogo(val file: File) : LogoDisplayState()
        class DefaultLogo : LogoDisplayState()
    }

    lateinit var fileLauncher: b_2<g_2>
}
