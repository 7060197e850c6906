/*
 * Keeps the queue settings screen's state current. It joins the session, profile, start-in-pause
 * value, pending parental value, queue count and song tap action into a settings list and pushes
 * each new list to the event channel. run suspends for the whole collection.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.queue

import kotlinx.coroutines.flow.combine
import com.syvitro.kfandroid.core.profile.UserProfile
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class LoadSettingsCoroutine(private val viewModel: QueueSettingsViewModel) {
    suspend fun run() {
        val viewModel = this.viewModel

        // combine emits nothing until each source has produced a value. filterNotNull holds
        // everything back until a session exists. After that, any change in a source re-emits.
        val settingsFlow = combine(
            viewModel.sessionManager.sessionFlow.filterNotNull(),
            // The stored profile row is read as the profile the settings show.
            viewModel.profile.userProfileFlow.map { stored ->
                stored?.let { UserProfile(it.login, it.email, it.lastName, it.firstName, it.birthday, it.parentalControl) }
            },
            viewModel.startInPause,
            viewModel.pendingDialog,
            viewModel.queueManager.queueTableFlow
        ) { session, profile, startInPause, parentalOverride, count ->
            SettingsCombiner()(session, profile, startInPause, parentalOverride, count)
        }

        // The sixth source joins in a second combine, since combine's typed overloads take at most
        // five flows.
        settingsFlow
            .combine(viewModel.songTapAction) { flowSettings, tapAction ->
                SettingsMapper()(flowSettings, tapAction)
            }
            .collect { settings ->
                // Each settings list replaces the screen's state.
                viewModel.eventChannel.updateState(settings)
            }
    }
}
