/*
 * Packs one emission from each of five settings sources into a LoadedSettings. It renames
 * parentalOverride to pendingParentalOverride and count to songCount, and it keeps no state and
 * does no checks.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.queue

import com.syvitro.kfandroid.data.model.session.KFSession
import unnamed.LoadedSettings
import com.syvitro.kfandroid.core.profile.UserProfile

internal class SettingsCombiner {
    operator fun invoke(
        session: KFSession,
        profile: UserProfile?,
        startInPause: Boolean,
        parentalOverride: Boolean?,
        count: Int
    ): LoadedSettings {
        return LoadedSettings(
            session = session,
            profile = profile,
            startInPause = startInPause,
            pendingParentalOverride = parentalOverride,
            songCount = count
        )
    }
}
