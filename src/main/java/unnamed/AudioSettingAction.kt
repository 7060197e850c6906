package unnamed

/**
 * User actions of the audio settings screen.
 */
sealed interface AudioSettingAction

/**
 * A value was picked in a list.
 */
data class ValueSelectedAction(@JvmField val value: Any?) : AudioSettingAction

/**
 * The input switch changed to [enabled]; [dismiss] is set when the input setup must be shown first.
 */
data class InputToggledAction(@JvmField val enabled: Boolean, @JvmField val dismiss: Boolean) : AudioSettingAction

/**
 * Open the system settings.
 */
data object OpenSettingsAction : AudioSettingAction

/**
 * Open the input setup.
 */
data object RequestInputSetupAction : AudioSettingAction
