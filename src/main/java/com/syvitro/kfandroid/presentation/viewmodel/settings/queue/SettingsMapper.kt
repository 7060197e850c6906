/*
 * Turns loaded settings plus the tap action into the ordered rows of the queue settings screen.
 * The rows are parental control (if shown), start in pause, default action and clear queue, so the
 * list has three or four entries.
 */
package com.syvitro.kfandroid.presentation.viewmodel.settings.queue

import com.syvitro.kfandroid.data.model.setting.SongTapAction
import com.syvitro.kfandroid.presentation.model.settings.QueueSettingModel
import unnamed.LoadedSettings

internal class SettingsMapper {
    operator fun invoke(
        loadedSettings: LoadedSettings,
        tapAction: SongTapAction
    ): List<QueueSettingModel> {
        // The pending value wins over the profile flag, and false is used when both are null. For
        // example, pending null with profile flag true gives true.
        val isParentalControlEnsured = loadedSettings.pendingParentalOverride
            ?: loadedSettings.profile?.parentalControl ?:  false
        // The parental control row appears only when the session is not verified.
        val parentalControlSetting =
            if (loadedSettings.session.isVerified) {
                null
            } else {
                QueueSettingModel.ParentalControl(isParentalControlEnsured)
            }

        val startInPauseSetting = QueueSettingModel.StartInPause(loadedSettings.startInPause)
        val defaultActionSetting = QueueSettingModel.DefaultAction(tapAction)
        // The clear queue row is always present. A song count of 0 yields ClearQueue(false), and a
        // count of 3 yields ClearQueue(true).
        val isClearQueueVisible = loadedSettings.songCount > 0
        val clearQueueSetting = QueueSettingModel.ClearQueue(isClearQueueVisible)

        return listOfNotNull(
            parentalControlSetting,
            startInPauseSetting,
            defaultActionSetting,
            clearQueueSetting
        )
    }
}
